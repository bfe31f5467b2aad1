/*
 * Runs the step after a list screen: its Launcher packs the screen type, the checked paths and two
 * flags into the intent, onPreLoad reads them back, picks the title, and starts either a
 * background thread that deletes the files or a coroutine that compresses them. Both paths report
 * a percentage to the main thread and end in onWorkDone, which opens the result screen directly or
 * through an interstitial; the working flag holds back the back key in between.
 */
package com.belsavio.lioncleaner.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.activityactions.DoingCompleteHandler;
import app.activityactions.ScanBaseActivity;
import app.binding.MediaScanBinding;
import app.model2.CompressFilesCoroutine;
import app.model2.ProgressViewModel2;
import app.storage.StorageUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * The "working" screen: deletes (or, for photo compression, compresses) the files a list screen
 * checked, showing the share done, then opens the result screen. Unless the caller says an ad was
 * already shown, an interstitial comes first.
 */
public final class DoingActivity extends ScanBaseActivity<MediaScanBinding> {
    public static final int DEFAULT_CODE = 0;
    public static final int doingState = 0;

    /**
     * The Launcher writes these keys and onPreLoad, getType and onWorkDone read them, so both
     * sides must use the same strings.
     */
    private static final String EXTRA_TYPE = "doing_type";
    private static final String EXTRA_PATHS = "doing_paths";
    private static final String EXTRA_COMPRESS = "doing_compress";
    private static final String EXTRA_AD_SHOWN = "doing_ad_shown";

    /**
     * The deleting thread and the coroutine completion may run off the main thread, so every view
     * update and onWorkDone is posted through this handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True from the start of the work in onPreLoad until onWorkDone clears it.
     */
    private boolean working;

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * type is the result screen's tool to leave out (0 clean, 3 similar photos, -1 none);
         * compress compresses the photos instead of deleting them.
         */
        public static void start(Context context, int type, List<String> paths, boolean compress,
                boolean adShown) {
            Intent intent = new Intent(context, DoingActivity.class);
            intent.putExtra(EXTRA_TYPE, type);
            // The list is copied into an ArrayList, which this extra requires; a null list becomes
            // an empty one.
            intent.putStringArrayListExtra(EXTRA_PATHS,
                    paths == null ? new ArrayList<>() : new ArrayList<>(paths));
            intent.putExtra(EXTRA_COMPRESS, compress);
            intent.putExtra(EXTRA_AD_SHOWN, adShown);
            context.startActivity(intent);
        }
    }

    @Override
    public final void setupLayout() {
        setComponent(MediaScanBinding.inflate(getLayoutInflater()));
    }

    @Override
    public final void onPreLoad() {
        ArrayList<String> paths = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        if (paths == null) {
            paths = new ArrayList<>();
        }
        boolean compress = getIntent().getBooleanExtra(EXTRA_COMPRESS, false);
        MediaScanBinding binding = getComponent();
        int title;
        // Compression decides the title before the type does: compress with type 0 still shows the
        // compress title.
        if (compress) {
            title = R.string.pmc9dl_st_photo_compress;
        } else if (getType() == 0) {
            title = R.string.pmc9dl_st_cleanup;
        } else {
            title = R.string.pmc9dl_st_delete;
        }
        binding.titleText.setText(StorageUtils.getFormattedString(title));
        binding.scanAnimation.playAnimation();
        showProgress(0);
        working = true;
        if (compress) {
            compress(paths);
        } else {
            delete(paths);
        }
    }

    private int getType() {
        return getIntent().getIntExtra(EXTRA_TYPE, -1);
    }

    private void delete(ArrayList<String> paths) {
        Context appContext = getApplicationContext();
        new Thread(() -> {
            // With no paths the loop never runs, so the division below never sees a zero total,
            // and the thread goes straight to the rescan and onWorkDone.
            int total = paths.size();
            for (int i = 0; i < total; i++) {
                // The result of delete is ignored, so the percentage counts files tried, not files
                // removed.
                new File(paths.get(i)).delete();
                // Integer division: with 3 paths the shown values are 33, 66 and 100, and the last
                // file always gives 100.
                int percent = (i + 1) * 100 / total;
                mainHandler.post(() -> showProgress(percent));
            }
            // Let the media store forget the deleted files.
            MediaScannerConnection.scanFile(appContext, paths.toArray(new String[0]), null, null);
            // The handler runs posts in order, so this lands after every progress update of the
            // loop.
            mainHandler.post(this::onWorkDone);
        }, "DoingActivity-delete").start();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void compress(ArrayList<String> paths) {
        // The model is scoped to this activity, so a recreated activity gets the same one.
        ProgressViewModel2 model = new ViewModelProvider(this).get(ProgressViewModel2.class);
        Function2 block = new CompressFilesCoroutine(paths, model, null);
        Job job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(),
                CoroutineStart.DEFAULT, block);
        // The completion handler may run on any thread, hence the post; a cancelled or failed job
        // has a non-null cause, so the result screen is not opened.
        job.invokeOnCompletion(cause -> {
            if (cause == null) {
                mainHandler.post(() -> {
                    showProgress(100);
                    onWorkDone();
                });
            }
            return Unit.INSTANCE;
        });
    }

    private void showProgress(int percent) {
        getComponent().progressText.setText(percent + "%");
    }

    private void onWorkDone() {
        working = false;
        // working is cleared first; if the activity is already going away, nothing is started from
        // it.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        int type = getType();
        // When the caller has shown an ad, the result screen opens and this screen finishes at
        // once; otherwise the interstitial is shown and DoingCompleteHandler receives this
        // activity and the type.
        if (getIntent().getBooleanExtra(EXTRA_AD_SHOWN, false)) {
            CompleteActivity.Launcher.start(this, type);
            finish();
        } else {
            AppAManagerPmc9dc.INSTANCE.showInterAd(this, new DoingCompleteHandler(this, type));
        }
    }

    /** Back does nothing while files are being changed. */
    @Override
    public final void onBackPressed() {
        // While working is true, back is swallowed.
        if (!working) {
            super.onBackPressed();
        }
    }
}
