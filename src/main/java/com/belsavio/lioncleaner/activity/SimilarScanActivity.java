/*
 * Starts the similar-photo scan: onPreLoad sets the texts, starts a 10-second animation of the
 * percentage from 0 to 99, and launches the scan coroutine on the IO dispatcher in the lifecycle
 * scope, keeping its job. onPostLoad observes the shared ViewModel and passes each value to
 * ActivityCallback kind 3; the finishing steps call stopProgress before showProgress(100), so the
 * animation cannot overwrite the final value.
 */
package com.belsavio.lioncleaner.activity;

import android.animation.ValueAnimator;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.belsavio.lioncleaner.R;

import actions.NetClickListener;
import app.activityactions.ActionDispatcher;
import app.activityactions.ActivityCallback;
import app.activityactions.ScanBaseActivity;
import app.binding.MediaScanBinding;
import app.model2.AppListViewModel;
import app.model2.SimilarScanCoroutine;
import app.storage.StorageUtils;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Scans the photos for similar ones (SimilarScanCoroutine hashes each thumbnail). While it runs the
 * percentage climbs towards 99; when the groups arrive, ScanFinishedCoroutine shows the end and
 * then the similar-photos screen.
 */
public final class SimilarScanActivity extends ScanBaseActivity<MediaScanBinding> {
    public static final int INITIAL_PROGRESS = 0;
    public static final int defaultCode = 0;

    /** The running scan; cancelled once its result has arrived. */
    public Job scanJob;

    /**
     * Set in onPreLoad; stopProgress and onDestroy check it for null in case that never ran.
     */
    private ValueAnimator progressAnimator;

    @Override
    public final void setupLayout() {
        setComponent(MediaScanBinding.inflate(getLayoutInflater()));
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void onPreLoad() {
        MediaScanBinding binding = getComponent();
        binding.titleText.setText(StorageUtils.getFormattedString(R.string.pmc9dl_st_similar_photos_low));
        binding.remindText.setText(StorageUtils.getFormattedString(R.string.pmc9dl_st_scan_all_photos));
        binding.scanTypeIcon.setImageResource(R.mipmap.icon_scan_image);
        binding.scanAnimation.playAnimation();
        // It stops at 99 on its own, about ten points per second, so 100 appears only when the
        // result arrives.
        progressAnimator = ValueAnimator.ofInt(INITIAL_PROGRESS, 99);
        progressAnimator.setDuration(10000L);
        progressAnimator.addUpdateListener(
                animator -> showProgress((Integer) animator.getAnimatedValue()));
        progressAnimator.start();
        AppListViewModel model = new ViewModelProvider(this).get(AppListViewModel.class);
        Function2 scan = new SimilarScanCoroutine(model, null);
        // The lifecycle scope cancels the scan when the activity is destroyed.
        scanJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(),
                CoroutineStart.DEFAULT, scan);
    }

    @Override
    public final void onPostLoad() {
        // Same owner, so this is the model instance the scan coroutine received in onPreLoad.
        AppListViewModel model = new ViewModelProvider(this).get(AppListViewModel.class);
        ActivityCallback onResult = new ActivityCallback(3, this);
        // LiveData delivers values only while this activity is at least started, and replays the
        // current value on observing.
        model.apps.observe(this, photos -> onResult.invoke(photos));
    }

    @Override
    public final void onLateInit() {
        getComponent().titleText.setOnClickListener(new NetClickListener(10, this));
    }

    /** Back asks whether to stop the scan, as the title does. */
    @Override
    public final void onBackPressed() {
        // Back does not finish the screen; it shows a fragment built with ActionDispatcher kind 4.
        StorageUtils.showFragment(this, new ActionDispatcher(4, this));
    }

    /** Stops the climbing percentage and shows the given one. */
    public final void showProgress(int percent) {
        // Only sets the text; the animator keeps calling this, so stopProgress must run first for
        // a fixed value to stay.
        getComponent().progressText.setText(percent + "%");
    }

    final void stopProgress() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super stops further updates reaching the views of a destroyed
        // activity.
        stopProgress();
        super.onDestroy();
    }
}
