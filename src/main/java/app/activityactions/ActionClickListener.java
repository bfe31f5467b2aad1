/*
 * Routes clicks from several screens through one View.OnClickListener. The kind fixed at
 * construction selects a branch, and that branch casts controller to the screen or dialog type it
 * expects, so a kind paired with the wrong controller fails with a ClassCastException on the first
 * click. Kinds 1, 3, 4 and 5 leave an activity, 0 shows a fragment over one, 2 acts on the package
 * picked in an app list, 6 starts a file scan from a home fragment, and any other kind answers a
 * permission dialog with false and dismisses it. Neither field changes after construction.
 */
package app.activityactions;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.activity.FileScanActivity;
import com.belsavio.lioncleaner.activity.LargeAppsActivity;
import com.belsavio.lioncleaner.activity.LongUnusedAppsActivity;
import com.belsavio.lioncleaner.activity.MainActivity;
import com.belsavio.lioncleaner.activity.PreviewCompressActivity;
import com.belsavio.lioncleaner.activity.RecentAppsActivity;
import com.belsavio.lioncleaner.activity.SimilarPhotoActivity;

import java.nio.charset.StandardCharsets;

import adapter.AppAdapter;
import app.binding.ScrollLayoutBinding;
import app.home.HomeFragment;
import app.home.PermissionDialog;
import crypto2.StringDecoder;
import app.storage.StorageUtils;
import app.launch.ActivityTask;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 6 have their own branches and every other value
     * falls to the permission-dialog branch.
     */
    public final int kind;
    /**
     * Screen or dialog the branch acts on; it must be of the type that kind's branch casts to.
     */
    public final Object controller;

    public ActionClickListener(int i, Object obj) {
        this.kind = i;
        this.controller = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int state = FileScanActivity.state;
                byte[] encoded = new byte[]{};
                byte[] key = new byte[]{};
                // XOR with a repeating 8-byte key
                for (int i = 0; i < encoded.length; i++) {
                    int keyByte = key[i % 8];
                    encoded[(byte) i] = (byte) (encoded[(byte) i] ^ keyByte);
                }
                FileScanActivity fileScanActivity = (FileScanActivity) this.controller;
                // checkNotNullParameter throws NullPointerException, with the text built above as
                // its message, if controller is null, before any method on it runs.
                Intrinsics.checkNotNullParameter(fileScanActivity, new String(encoded, StandardCharsets.UTF_8));
                // The activity is passed twice, as the host and inside an ActivityTask of kind 1,
                // whose behaviour is set by that class.
                StorageUtils.showFragment(fileScanActivity, new ActivityTask(1, fileScanActivity));
                return;
            }
            case 1: {
                int state = LargeAppsActivity.state;
                byte[] encoded = new byte[]{};
                byte[] key = new byte[]{};
                for (int i = 0; i < encoded.length; i++) {
                    int keyByte = key[i % 8];
                    encoded[(byte) i] = (byte) (encoded[(byte) i] ^ keyByte);
                }
                LargeAppsActivity largeAppsActivity = (LargeAppsActivity) this.controller;
                Intrinsics.checkNotNullParameter(largeAppsActivity, new String(encoded, StandardCharsets.UTF_8));
                // Only finishes the activity; no other work happens in this branch.
                largeAppsActivity.finish();
                return;
            }
            case 2: {
                int state = LongUnusedAppsActivity.state;
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                LongUnusedAppsActivity longUnusedAppsActivity = (LongUnusedAppsActivity) this.controller;
                Intrinsics.checkNotNullParameter(longUnusedAppsActivity, tag);
                // When hasAppOpPermission is false the selection is never looked at and the branch
                // goes straight to openAppSettings.
                if (longUnusedAppsActivity.hasAppOpPermission()) {
                    AppAdapter appAdapter = longUnusedAppsActivity.adapter;
                    if (appAdapter == null) {
                        // An adapter field that was never set throws here; the following throw
                        // null is never reached and only ends the path for the compiler.
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    if (appAdapter.getSelectedPackage() == null) {
                        // No package selected: a toast with duration 0, which is
                        // Toast.LENGTH_SHORT, shows a reminder text and nothing is started.
                        Toast.makeText(longUnusedAppsActivity, R.string.pmc9dl_st_uninstall_remind, 0).show();
                    } else {
                        // The field is read and null-checked again instead of reusing appAdapter,
                        // so an unset field fails the same way here.
                        AppAdapter selectedAdapter = longUnusedAppsActivity.adapter;
                        if (selectedAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        PackageInfo packageInfo = selectedAdapter.getSelectedPackage();
                        // The selection was just found non-null, so this check only guards against
                        // it changing between the two calls.
                        Intrinsics.checkNotNull(packageInfo);
                        String packageName = packageInfo.packageName;
                        Intrinsics.checkNotNullExpressionValue(packageName, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The URI is the decoded prefix followed directly by the package name,
                        // with no separator added here, so the prefix itself must end where the
                        // package name belongs.
                        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(packageName));
                        String action = StringDecoder.decode(new byte[]{}, new byte[]{});
                        // Request code 6563 is the value the activity's result handling must match
                        // to recognise this return.
                        longUnusedAppsActivity.startActivityForResult(new Intent(action, uri), 6563);
                    }
                } else {
                    longUnusedAppsActivity.openAppSettings();
                }
                return;
            }
            case 3: {
                int state = PreviewCompressActivity.state;
                byte[] encoded = new byte[]{};
                byte[] key = new byte[]{};
                for (int i = 0; i < encoded.length; i++) {
                    int keyByte = key[i % 8];
                    encoded[(byte) i] = (byte) (encoded[(byte) i] ^ keyByte);
                }
                PreviewCompressActivity previewCompressActivity = (PreviewCompressActivity) this.controller;
                Intrinsics.checkNotNullParameter(previewCompressActivity, new String(encoded, StandardCharsets.UTF_8));
                previewCompressActivity.finish();
                return;
            }
            case 4: {
                int state = RecentAppsActivity.state;
                byte[] encoded = new byte[]{};
                byte[] key = new byte[]{};
                for (int i = 0; i < encoded.length; i++) {
                    int keyByte = key[i % 8];
                    encoded[(byte) i] = (byte) (encoded[(byte) i] ^ keyByte);
                }
                RecentAppsActivity recentAppsActivity = (RecentAppsActivity) this.controller;
                Intrinsics.checkNotNullParameter(recentAppsActivity, new String(encoded, StandardCharsets.UTF_8));
                // Calls finishWithAd rather than finish, unlike the other closing branches.
                recentAppsActivity.finishWithAd();
                return;
            }
            case 5: {
                int state = SimilarPhotoActivity.state;
                byte[] encoded = new byte[]{};
                byte[] key = new byte[]{};
                for (int i = 0; i < encoded.length; i++) {
                    int keyByte = key[i % 8];
                    encoded[(byte) i] = (byte) (encoded[(byte) i] ^ keyByte);
                }
                SimilarPhotoActivity similarPhotoActivity = (SimilarPhotoActivity) this.controller;
                Intrinsics.checkNotNullParameter(similarPhotoActivity, new String(encoded, StandardCharsets.UTF_8));
                // An explicit intent to MainActivity is started before finish, so this screen is
                // replaced by the main one rather than just removed.
                similarPhotoActivity.startActivity(new Intent(similarPhotoActivity, MainActivity.class));
                similarPhotoActivity.finish();
                return;
            }
            case 6: {
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                HomeFragment homeFragment = (HomeFragment) this.controller;
                Intrinsics.checkNotNullParameter(homeFragment, tag);
                Animator animator = homeFragment.animator;
                // The animator may not exist, hence the null check; cancelling stops it before its
                // icon is hidden.
                if (animator != null) {
                    animator.cancel();
                }
                ((ScrollLayoutBinding) homeFragment.getBinding()).icon.setVisibility(8);
                int state = FileScanActivity.state;
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives.
                Context context = homeFragment.requireContext();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Starts the scan with 112 and false as arguments; their meaning is defined by
                // FileScanActivity.Companion.start.
                FileScanActivity.Companion.start(context, 112, false);
                return;
            }
            default: {
                byte[] encoded = new byte[]{};
                byte[] key = new byte[]{};
                for (int i = 0; i < encoded.length; i++) {
                    int keyByte = key[i % 8];
                    encoded[(byte) i] = (byte) (encoded[(byte) i] ^ keyByte);
                }
                PermissionDialog permissionDialog = (PermissionDialog) this.controller;
                Intrinsics.checkNotNullParameter(permissionDialog, new String(encoded, StandardCharsets.UTF_8));
                Function1 booleanCallback = permissionDialog.resultCallback;
                // The callback is optional; when set it receives false first, and only then is the
                // dialog dismissed with both flags false.
                if (booleanCallback != null) {
                    booleanCallback.invoke(Boolean.FALSE);
                }
                permissionDialog.dismissDialog(false, false);
                return;
            }
        }
    }
}
