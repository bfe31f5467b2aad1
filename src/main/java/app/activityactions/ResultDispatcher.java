/*
 * Handles one callback result, passed as p1, in one of six branches chosen by caseId, acting on
 * the screen or fragment held in target. Branches finish a screen and open the completion page,
 * refresh a file list and its empty state, choose between an ad and the result page, open a photo
 * preview, or hand a list to a fragment. As with the click handler, caseId must match the runtime
 * types of both target and p1, or the casts throw.
 */
package app.activityactions;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.activity.CompleteActivity;
import com.belsavio.lioncleaner.activity.DeviceActivity;
import com.belsavio.lioncleaner.activity.DownloadFilesActivity;
import com.belsavio.lioncleaner.activity.FileScanActivity;
import com.belsavio.lioncleaner.activity.PreviewPhotoActivity;
import com.belsavio.lioncleaner.activity.SimilarPhotoActivity;

import ads.AdLauncher;
import app.binding.UnusedFilesBinding;
import app.home.FileListFragment;
import app.home.RecentFragment;
import app.model.ShortRecord;
import app.model.SyncRecord;
import app.storage.StorageUtils;
import kotlin.Lazy;
import crypto2.StringDecoder;
import view.request.RequestDispatcher;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves as a Kotlin one-argument function, so callers invoke it with a single result; each branch
 * returns Unit.INSTANCE.
 */
public final class ResultDispatcher implements Function1 {
    public final Object target;
    public final int caseId;

    public ResultDispatcher(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }


    @Override
    public final Object invoke(Object p1) {
        Object target = this.target;
        switch (caseId) {

            case 0: {
                // Unboxing throws if p1 is null; otherwise the branch opens the completion page
                // with 1 and finishes, whatever the flag says.
                boolean success = (Boolean) p1;

                byte[] data = {};
                byte[] key = {};
                // XOR each byte with the repeating key
                for (int i = 0, k = 0; i < data.length; i++, k++) {
                    // The key index wraps at 8, so data[i] is combined with key[i % 8]; data[9],
                    // for example, uses key[1].
                    if (k >= 8) {
                        k = 0;
                    }
                    data[i] ^= key[k];
                }
                final String decoded = new String(data, StandardCharsets.UTF_8);
                DeviceActivity activity = (DeviceActivity) target;
                Intrinsics.checkNotNullExpressionValue(activity, decoded);

                CompleteActivity.Launcher.start(activity, 1);

                activity.finish();

            }
            break;

            case 1:{
                List<SyncRecord> files = (List) p1;
                String decoded = StringDecoder.decode(new byte[]{}, new byte[]{});
                DownloadFilesActivity activityInstance = (DownloadFilesActivity) target;


                Intrinsics.checkNotNullExpressionValue(activityInstance, decoded);

                ArrayList fileList = activityInstance.fileList;
                // p1 must be a non-null list; this check throws before the shown list is touched.
                Intrinsics.checkNotNull(files);
                // The list replaces the one shown: a rebuilt screen gets the last list, then a fresh one
                fileList.clear();
                fileList.addAll((Collection) files);
                RecyclerView.Adapter adapter = activityInstance.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                // The whole data set is reported as changed, since the list was cleared and
                // refilled rather than edited item by item.
                adapter.notifyDataSetChanged();

                // A non-empty list hides the empty-state layout; an empty one shows it with the
                // empty icon and no-content text, and resets the delete button's label.
                if (fileList != null && !fileList.isEmpty()) {
                    LinearLayout emptyState = (LinearLayout) activityInstance.getComponent().emptyState.layout;
                    emptyState.setVisibility(View.GONE);
                } else {
                    LinearLayout unusedfilesBinding = (LinearLayout) activityInstance.getComponent().emptyState.layout;

                    unusedfilesBinding.setVisibility(View.VISIBLE);

                    ImageView mipmapIcon = (ImageView) activityInstance.getComponent().emptyState.icon;
                    mipmapIcon.setImageResource(R.mipmap.icon_empty);

                    TextView emptyText = (TextView) activityInstance.getComponent().emptyState.text;
                    String noContentText = StorageUtils.getFormattedString(R.string.pmc9dl_st_no_content);
                    emptyText.setText(noContentText);

                    UnusedFilesBinding binding = activityInstance.getComponent();
                    String deleteText = StorageUtils.getFormattedString(R.string.pmc9dl_st_delete);
                    binding.deleteButton.setText(deleteText);
                }

            }
            break;

            case 2: {
                boolean done = (Boolean) p1;
                FileScanActivity activity = (FileScanActivity) target;
                Object result;

                // When not done, an ad is shown with a RequestDispatcher for case 3 on the same
                // activity. The ad launcher holds the activity only through a WeakReference, so it
                // does not keep the activity alive.
                if (!done) {
                    Lazy lazyTask = AdLauncher.lazyTask;
                    AdLauncher.showAd(
                            new WeakReference<>(activity),
                            new RequestDispatcher(
                                    3,
                                    activity
                            )
                    );
                    result = Unit.INSTANCE;
                } else {
                    // When done, the result page opens with the same flag that was passed in p1.
                    FileScanActivity.openResultPage(activity, (Boolean) p1);
                    result = Unit.INSTANCE;
                }

                // This branch returns from inside the switch; every other branch breaks out to the
                // Unit return at the end.
                return result;
            }

            case 3: {
                ShortRecord record = (ShortRecord) p1;
                String decoded = StringDecoder.decode(new byte[]{}, new byte[]{});
                SimilarPhotoActivity activity = (SimilarPhotoActivity) target;

                Intrinsics.checkNotNullExpressionValue(activity, decoded);
                // Both the activity and the record must be non-null, and only the record's body is
                // passed to the preview screen.
                Intrinsics.checkNotNullExpressionValue(record, StringDecoder.decode(new byte[]{},new byte[]{}));

                PreviewPhotoActivity.PreviewLauncher.start(
                        activity,
                        record.body
                );
                break;
            }

            case 4: {
                byte[] data = {};
                byte[] key = {};
                // XOR each byte with the repeating key
                for (int i = 0, k = 0; i < data.length; i++, k++) {
                    if (k >= 8) {
                        k = 0;
                    }
                    data[i] ^= key[k];
                }
                String decoded = new String(data, StandardCharsets.UTF_8);

                FileListFragment fragment = (FileListFragment) target;




                Intrinsics.checkNotNullExpressionValue(fragment, decoded);


                // The list from p1 goes to the fragment without a null check, unlike the default
                // branch, which checks it first.
                fragment.submitItems((List) p1);
            }
            break;

            default: {
                byte[] data = {};
                byte[] key = {};
                // XOR each byte with the repeating key
                for (int i = 0, k = 0; i < data.length; i++, k++) {
                    if (k >= 8) {
                        k = 0;
                    }
                    data[i] ^= key[k];
                }
                String decoded = new String(data, StandardCharsets.UTF_8);
                RecentFragment fragment = (RecentFragment) target;
                Intrinsics.checkNotNullExpressionValue(fragment, decoded);

                List apps = (List) p1;
                // The app list must be non-null before the recent fragment is asked to show it.
                Intrinsics.checkNotNull(apps);
                fragment.updateApps(apps);

            }
            break;

            }

        return Unit.INSTANCE;
    }
}
