/*
 * Routes one single-argument callback to one of several screen actions. The integer kind chosen at
 * construction picks the action, and target holds the object it works on. The casts of target and
 * of the argument must match kind: 0 takes a Function1 and a Boolean, 1 a
 * NotificationPermissionActivity, 2 a DeviceActivity, 3 a DownloadFilesActivity with a SyncRecord,
 * 4 a LongUnsedFilesActivity with a list, 5 a MediaScanActivity, 6 a ScanActivity, 7 a
 * FileListFragment, and any other kind a RecentFragment. A mismatch fails with ClassCastException
 * at the first cast, and kind 0 returns null where every other branch returns Unit.
 */
package ads.loader;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.activity.CompleteActivity;
import com.belsavio.lioncleaner.activity.DeviceActivity;
import com.belsavio.lioncleaner.activity.DownloadFilesActivity;
import com.belsavio.lioncleaner.activity.LongUnsedFilesActivity;
import com.belsavio.lioncleaner.activity.MediaScanActivity;
import com.belsavio.lioncleaner.activity.PreviewPhotoActivity;
import com.belsavio.lioncleaner.activity.ScanActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;

import crypto2.StringDecoder;

import app.activityactions.JumpOutJobContinuation;
import app.activityactions.NotificationPermissionActivity;
import app.activityactions.ResolveInfoConsumer;
import app.activityactions.ResultDispatcher;
import app.home.FileListFragment;
import app.home.RecentFragment;
import app.binding.UnusedFilesBinding;
import app.model.SyncRecord;
import app.storage.StorageUtils;
import ads.AdLauncher;
import io.StreamHelper;
import codec.Strings;
import string.BuilderEncoder;
import coroutines.CoroutineLauncher;
import scopes.CoroutineScopes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDispatcher implements Function1 {
    /**
     * Selects the branch in invoke: values 0 through 7 each have a case, and any other value,
     * negative ones included, falls through to the RecentFragment branch.
     */
    public final int kind;
    /**
     * Receiver of the selected action, held for the life of this instance; its runtime type must
     * suit kind or invoke throws on the cast.
     */
    public final Object target;


    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (this.kind) {
            case 0: {
                // The raw Boolean is passed on unchanged, so a null argument reaches the wrapped
                // callback as null instead of failing here.
                Boolean result = (Boolean) arg0;
                // The pending flag is cleared before the wrapped callback runs, so anything the
                // callback triggers already sees it reset.
                TokenGate.pendingFlag = false;

                ((Function1) ((Function1) this.target)).invoke(result);

                // The secondary client is destroyed when present and the static field is set to
                // null at the end of this branch, so the next load starts from an empty slot; a
                // null client skips the destroy.
                AdLoader3 currentLoader = TokenGate.secondaryClient;
                if (currentLoader != null) {
                    currentLoader.destroy();
                }

                TokenGate.startIntentA();

                StringBuilder builder = new StringBuilder();
                String path = StreamHelper.appendAndBuild("", BuilderEncoder.appendParts("", Strings.unpack(""), builder, "", ""), builder);
                new File(path);

                TokenGate.startIntentA();

                TokenGate.secondaryClient = null;


                // Returns null rather than Unit, unlike every other branch.
                return null;
            }


            case 1: {

                // Unboxing the argument means a null value throws NullPointerException before any
                // state changes.
                boolean isGranted = (Boolean) arg0;

                NotificationPermissionActivity activity = (NotificationPermissionActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A granted result records that permission was requested, launches
                // JumpOutJobContinuation in the activity's coroutine scope and then opens another
                // activity through an intent built from decoded strings.
                if (isGranted) {
                    activity.permissionRequested = true;

                    CoroutineLauncher.launch(CoroutineScopes.scopeOf(activity), null, null,
                            new JumpOutJobContinuation(activity, null), 3);


                    Intent intent = new Intent();
                    // The package name and uid are added under two pairs of extra keys; if
                    // building or starting fails, the catch block reuses the same Intent object
                    // with another action and the package-name extra, so extras added before the
                    // failure stay on it.
                    try {
                        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName());
                        int sourceUid = activity.getApplicationInfo().uid;
                        intent.putExtra(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                sourceUid
                        );

                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName());
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getApplicationInfo().uid);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // An exception thrown by this fallback start is not caught and leaves the
                        // method.
                        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName());
                        activity.startActivity(intent);
                    }
                } else {
                    // On denial the stored callback runs and is then cleared, so it fires at most
                    // once; a null callback is skipped but the field is still set to null.
                    Function0 listener = activity.pendingCallback;
                    if (listener != null) {
                        listener.invoke();
                    }
                    activity.pendingCallback = null;
                }
                kotlin.Unit unit = Unit.INSTANCE;

                return unit;
            }

            case 2: {
                Boolean adLoaded = (Boolean) arg0;
                int unsetValue = DeviceActivity.UNSET_VALUE;
                // The key index wraps to 0 after 8 steps, so the key repeats every 8 bytes and
                // data is rewritten in place; for example the data byte at index 9 uses key[1].
                // The key needs at least min(8, data.length) bytes or the loop throws
                // ArrayIndexOutOfBoundsException.
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                // XOR-decode the inline string with a repeating key
                while (index < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                String name = new String(data, charset);

                DeviceActivity deviceScanActivity = (DeviceActivity) (Object) this.target;
                Intrinsics.checkNotNullParameter(deviceScanActivity, name);
                // A false result shows an ad through AdLauncher, holding the activity only by
                // WeakReference, and sends the outcome to ResultDispatcher kind 0; true opens
                // CompleteActivity with 1 and finishes this screen.
                if (!adLoaded) {
                    Lazy lazyTask = AdLauncher.lazyTask;
                    AdLauncher.showAd(new WeakReference<>(deviceScanActivity),
                            new ResultDispatcher(0, deviceScanActivity));
                } else {
                    int defaultIndex = CompleteActivity.defaultIndex;
                    CompleteActivity.Launcher.start(deviceScanActivity, 1);
                    deviceScanActivity.finish();
                }
                kotlin.Unit unit = Unit.INSTANCE;

                return unit;
            }


            case 3: {
                SyncRecord item = (SyncRecord) arg0;
                int defaultCode = DownloadFilesActivity.defaultCode;
                DownloadFilesActivity checkForRate = (DownloadFilesActivity) this.target;

                Intrinsics.checkNotNullParameter(checkForRate, StringDecoder.decode(new byte[]{}, new byte[]{}));

                Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The record's apiKey is used as the file location and count as the file type:
                // types 3 and 4 open an external viewer, 6 opens the in-app photo preview, and any
                // other type does nothing.
                String path = item.apiKey;
                int type = item.count;
                if (type == 3 || type == 4) {
                    Intent intent2 = new Intent(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    intent2.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    intent2.setDataAndType(
                            Uri.parse(path),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    PackageManager packageManager = checkForRate.getPackageManager();

                    Intrinsics.checkNotNullExpressionValue(packageManager, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // Only activities matching MATCH_DEFAULT_ONLY are listed, and each one is
                    // handed to a ResolveInfoConsumer built around the same intent before the
                    // launch.
                    List<ResolveInfo> resInfoList = packageManager.queryIntentActivities(
                            intent2, PackageManager.MATCH_DEFAULT_ONLY);

                    Intrinsics.checkNotNullExpressionValue(resInfoList, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    resInfoList.forEach(new ResolveInfoConsumer(intent2));
                    // Only ActivityNotFoundException is caught, so other failures from
                    // startActivity propagate to the caller.
                    try {
                        checkForRate.startActivity(intent2);
                    } catch (ActivityNotFoundException e) {
                        // No installed app opens this type of file
                        e.printStackTrace();
                    }

                } else if (type == 6) {
                    int previewCode = PreviewPhotoActivity.DEFAULT_CODE;
                    PreviewPhotoActivity.PreviewLauncher.start(checkForRate, path);
                }


                kotlin.Unit unit = Unit.INSTANCE;

                return unit;
            }

            case 4: {

                List file = (List) arg0;
                int indexBase = LongUnsedFilesActivity.INDEX_BASE;
                LongUnsedFilesActivity activityDouble = (LongUnsedFilesActivity) this.target;
                Intrinsics.checkNotNullParameter(activityDouble, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // A null list throws here before the current contents are cleared, so the screen
                // keeps its previous files.
                Intrinsics.checkNotNull(file);
                // The list replaces the one shown: a rebuilt screen gets the last list, then a fresh one
                activityDouble.files.clear();
                activityDouble.files.addAll((Collection) file);

                // A null adapter skips the redraw and throws an uninitialized-property exception,
                // even though the files list has already been replaced.
                RecyclerView.Adapter adapter = activityDouble.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    // An empty list shows the empty-state container, sets its icon and message,
                    // and resets the delete button label; a non-empty list only hides the
                    // container.
                    if (!(activityDouble.files != null && !activityDouble.files.isEmpty())) {
                        ((LinearLayout) ((UnusedFilesBinding) activityDouble.getBinding()).emptyState.container).setVisibility(View.VISIBLE);
                        ((ImageView) ((UnusedFilesBinding) activityDouble.getBinding()).emptyState.icon).setImageResource(R.mipmap.icon_empty);
                        ((TextView) ((UnusedFilesBinding) activityDouble.getBinding()).emptyState.message).setText(StorageUtils.getFormattedString(R.string.pmc9dl_st_no_content));
                        ((UnusedFilesBinding) activityDouble.getBinding()).deleteButton.setText(StorageUtils.getFormattedString(R.string.pmc9dl_st_delete));
                    } else {
                        ((LinearLayout) ((UnusedFilesBinding) activityDouble.getBinding()).emptyState.container).setVisibility(View.GONE);
                    }
                    kotlin.Unit unit = Unit.INSTANCE;

                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }

            case 5: {
                boolean pkg = (Boolean) arg0;
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                // XOR-decode the inline string with a repeating key
                while (index < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                String name = new String(data, charset);

                MediaScanActivity activityFloat = (MediaScanActivity) this.target;
                Intrinsics.checkNotNullParameter(activityFloat, name);


                // Forwards the Boolean to a static helper on the activity, which receives the
                // activity explicitly.
                MediaScanActivity.onLateInit$lambda$2$lambda$1$lambda$0(activityFloat, pkg);
                kotlin.Unit unit = Unit.INSTANCE;

                return unit;
            }

            case 6: {
                boolean q = (Boolean) arg0;
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                // XOR-decode the inline string with a repeating key
                while (index < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                String name = new String(data, charset);
                ScanActivity mediaScanActivity = (ScanActivity) this.target;
                Intrinsics.checkNotNullParameter(mediaScanActivity, name);

                // Passes the scan result to ScanActivity.startNextScreen, which chooses what
                // follows.
                ScanActivity.startNextScreen(mediaScanActivity, q);
                kotlin.Unit unit = Unit.INSTANCE;

                return unit;
            }

            case 7: {
                List fileArrays = (List) arg0;
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                // XOR-decode the inline string with a repeating key
                while (index < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                String name = new String(data, charset);
                FileListFragment appList = (FileListFragment) this.target;
                Intrinsics.checkNotNullParameter(appList, name);

                // Unlike the default branch, this list is not null-checked before it is handed to
                // submitItems.
                appList.submitItems(fileArrays);
                kotlin.Unit unit = Unit.INSTANCE;

                return unit;
            }

            default: {
                List it = (List) arg0;
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                // XOR-decode the inline string with a repeating key
                while (index < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                String name = new String(data, charset);
                RecentFragment recenterFragment = (RecentFragment) this.target;
                Intrinsics.checkNotNullParameter(recenterFragment, name);
                // A null list throws here instead of reaching updateApps.
                Intrinsics.checkNotNull(it);
                recenterFragment.updateApps(it);
                kotlin.Unit unit = Unit.INSTANCE;

                return unit;
            }
        }
    }

}
