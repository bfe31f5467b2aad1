/*
 * Runs one of six callbacks, chosen by the kind given at construction, against a target object
 * whose type depends on that kind. Kind 0 finishes an ad load: it forwards the result to a wrapped
 * Function1, clears the shared AppState loading flags and drops the current primary ad. Kinds 1 to
 * 4 act on activities: they open a scan result, refresh the delete-button total, choose between an
 * ad and the completion screen, and start video playback. Any other kind hands a list to a
 * FileListFragment. Casts on target and argument throw ClassCastException if the kind and the
 * objects don't match.
 */
package ads.loader;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.activity.AppScanActivity;
import com.belsavio.lioncleaner.activity.CompleteActivity;
import com.belsavio.lioncleaner.activity.LongUnsedFilesActivity;
import com.belsavio.lioncleaner.activity.RecentAppsActivity;
import com.belsavio.lioncleaner.activity.VideosActivity;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.List;

import ads.AdLauncher;
import app.activityactions.ActivityComponentConsumer;
import app.binding.UnusedFilesBinding;
import app.format.StringParts;
import app.home.FileListFragment;
import app.model.CacheEntry;
import app.model.SyncRecord;
import app.model2.CleanerViewModel;
import kotlin.Lazy;
import app.storage.StorageUtils;
import codec2.Strings;
import crypto2.StringDecoder;
import io.StreamHelper;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TaskDispatcher implements Function1 {
    // Selects which of the actions below this instance runs.
    public final int kind;
    /**
     * Its type follows kind: a Function1 for 0; AppScanActivity, LongUnsedFilesActivity,
     * RecentAppsActivity and VideosActivity for 1 to 4; and a FileListFragment for any other
     * value.
     */
    public final Object target;

    public TaskDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean completed = (Boolean) obj;
                AppState.initialized = false;
                ((Function1) this.target).invoke(completed);
                // The flag is cleared only after the wrapped callback has received the result.
                AppState.loadingFlag.set(false);
                if (AppState.primaryAd != null) {
                    AppState.copyString();
                    AppState.copyString();
                    StringBuilder sb = new StringBuilder();
                    String s = StreamHelper.buildString("", StringParts.appendAll("", Strings.decode(""), sb, "", ""), sb);
                    new StringBuilder(s);
                    // clearState runs only when an ad exists, but primaryAd is set to null below
                    // in either case, so a later kind-0 call sees no ad.
                    AppState.primaryAd.clearState();
                }
                AppState.primaryAd = null;
                // This case returns null, unlike the other cases, which return Unit.INSTANCE.
                return null;
            case 1:
                boolean isActionComplete = ((Boolean) obj).booleanValue();
                byte[] key = {};
                byte[] str = {};
                // Each byte of key is XORed with str at index i % 8, so str repeats every eight
                // bytes; with a 20-byte key, byte 9 would use str[1].
                for (int i = 0; i < key.length; i++) {
                    int i10 = i % 8;
                    key[i] = (byte) (key[i] ^ str[i10]);
                }

                String activityName = new String(key, StandardCharsets.UTF_8);
                AppScanActivity activityInstance = (AppScanActivity) this.target;
                // Throws if the target is null, so openResultActivity never receives a null
                // activity.
                Intrinsics.checkNotNullParameter(activityInstance, activityName);
                AppScanActivity.openResultActivity(activityInstance, isActionComplete);
                return Unit.INSTANCE;
            case 2:
                SyncRecord itemToRemove = (SyncRecord) obj;
                int direction = LongUnsedFilesActivity.INDEX_BASE;
                String s3 = StringDecoder.decodeBytes(new byte[]{}, new byte[]{});
                LongUnsedFilesActivity activity = (LongUnsedFilesActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, s3);
                // The record is only null-checked. The label below depends on the activity's
                // current files, not on this record.
                Intrinsics.checkNotNullParameter(itemToRemove, StringDecoder.decodeBytes(new byte[]{}, new byte[]{}));
                UnusedFilesBinding binding = activity.getBinding();
                String formattedDelete = StorageUtils.getFormattedString(R.string.pmc9dl_st_delete);
                CleanerViewModel viewModel = (CleanerViewModel) activity.viewModel.getValue();
                String sizeText = "" + CleanerViewModel.sumSelectedSize(activity.files) + "";
                // The label text is the delete string followed directly by the selected-size
                // total, with no separator added here.
                String result = formattedDelete + sizeText;
                Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decodeBytes(new byte[]{}, new byte[]{}));
                binding.deleteButton.setText(result);
                return Unit.INSTANCE;
            case 3:
                boolean showCustomDialog = ((Boolean) obj).booleanValue();
                int startX = RecentAppsActivity.DEFAULT_TAB_INDEX;
                byte[] key2 = {};
                byte[] str2 = {};
                for (int j = 0; j < key2.length; j++) {
                    int i11 = j % 8;
                    key2[j] = (byte) (key2[j] ^ str2[i11]);
                }

                String activityName2 = new String(key2, StandardCharsets.UTF_8);
                RecentAppsActivity activityInstance2 = (RecentAppsActivity) this.target;
                Intrinsics.checkNotNullParameter(activityInstance2, activityName2);
                kotlin.Unit result2;
                if (!showCustomDialog) {
                    Lazy currentState = AdLauncher.lazyTask;
                    // The ad launcher gets only a weak reference, so it doesn't keep the activity
                    // from being garbage collected. A ResultHandler of kind 6 wrapping the same
                    // activity is passed as the callback.
                    AdLauncher.showAd((WeakReference) new WeakReference(activityInstance2), new ResultHandler(6, activityInstance2));
                    result2 = Unit.INSTANCE;
                } else {
                    int direction2 = CompleteActivity.defaultIndex;
                    // Opens CompleteActivity with 4, then finishes this activity so it leaves the
                    // back stack.
                    CompleteActivity.Launcher.start(activityInstance2, 4);
                    ((Activity) activityInstance2).finish();
                    result2 = Unit.INSTANCE;
                }
                return result2;
            case 4:
                CacheEntry file = (CacheEntry) obj;
                int position = VideosActivity.DEFAULT_TYPE;
                String s11 = StringDecoder.decodeBytes(new byte[]{}, new byte[]{});
                VideosActivity activity2 = (VideosActivity) this.target;
                Intrinsics.checkNotNullParameter(activity2, s11);
                Intrinsics.checkNotNullParameter(file, StringDecoder.decodeBytes(new byte[]{}, new byte[]{}));
                String actionName = StringDecoder.decodeBytes(new byte[]{}, new byte[]{});
                Intent playIntent = new Intent(actionName);
                playIntent.addCategory(StringDecoder.decodeBytes(new byte[]{}, new byte[]{}));
                // file.name is parsed directly as the data URI of the intent.
                playIntent.setDataAndType(Uri.parse(file.name), StringDecoder.decodeBytes(new byte[]{}, new byte[]{}));
                PackageManager pm = activity2.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(pm, StringDecoder.decodeBytes(new byte[]{}, new byte[]{}));
                // 1 << 16 is 65536, the value of PackageManager.MATCH_DEFAULT_ONLY, so only
                // activities that accept the default category are listed.
                Iterable activities = pm.queryIntentActivities(playIntent, 1 << 16);
                Intrinsics.checkNotNullExpressionValue(activities, StringDecoder.decodeBytes(new byte[]{}, new byte[]{}));
                // Every matching activity is passed, together with the intent, to
                // ActivityComponentConsumer before the intent is started.
                activities.forEach(new ActivityComponentConsumer(0, playIntent));
                try {
                    // If no activity handles the intent, the exception is printed and the case
                    // still returns Unit, so the caller sees no failure.
                    activity2.startActivity(playIntent);
                } catch (ActivityNotFoundException e) {
                    // No installed app plays this video
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                byte[] key3 = {};
                byte[] str3 = {};
                for (int k = 0; k < key3.length; k++) {
                    int i12 = k % 8;
                    key3[k] = (byte) (key3[k] ^ str3[i12]);
                }

                String activityName3 = new String(key3, StandardCharsets.UTF_8);
                FileListFragment activityInstance3 = (FileListFragment) this.target;
                Intrinsics.checkNotNullParameter(activityInstance3, activityName3);
                // Any kind outside 0 to 4 lands here, and the list is passed to submitItems
                // unchanged.
                activityInstance3.submitItems(list);
                return Unit.INSTANCE;
        }
    }
}
