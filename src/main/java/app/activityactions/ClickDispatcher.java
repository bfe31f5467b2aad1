/*
 * Routes a click to one of ten branches picked by the caseId given at construction, each acting on
 * the screen object held in target. Each branch casts target to the type it expects and
 * null-checks it. It then launches another screen, hands selected paths or keys to the work
 * screen, opens settings when a permission is missing, shows a fragment, or finishes a screen. The
 * caseId and the target type must be paired when the listener is built, or the first click throws
 * a ClassCastException.
 */
package app.activityactions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.activity.AppScanActivity;
import com.belsavio.lioncleaner.activity.AppsManagerActivity;
import com.belsavio.lioncleaner.activity.CleanActivity;
import com.belsavio.lioncleaner.activity.DeviceActivity;
import com.belsavio.lioncleaner.activity.DoingActivity;
import com.belsavio.lioncleaner.activity.DownloadFilesActivity;
import com.belsavio.lioncleaner.activity.MainActivity;
import com.belsavio.lioncleaner.activity.MediaScanActivity;
import com.belsavio.lioncleaner.activity.PhotosActivity;
import com.belsavio.lioncleaner.activity.ScanActivity;
import com.belsavio.lioncleaner.base.utils.SPUtils;
import com.belsavio.lioncleaner.beans.CleanBean;

import adapter.AppAdapter;
import app.home.AppScanItemHolder;
import app.home.HomeFragment;
import app.home.StopProcessDialog;
import app.model.SyncRecord;
import app.model2.CleanCategoryModel;
import app.storage.StorageUtils;
import collections.CollectionHelper;
import crypto2.StringDecoder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance stays bound to one caseId and one target, and both are final, so every click on a
 * view runs the same branch on the same object.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * The object the chosen branch works on; its runtime type must match that branch, for example
     * a CleanActivity for caseId 1 or a HomeFragment for caseId 7.
     */
    public final Object target;
    public final int caseId;

    public ClickDispatcher(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        Object target = this.target;
        switch (caseId) {
            case 0: {
                // The decoded text serves only as the message of the null check below, which
                // throws if target is null.
                String decoded = StringDecoder.decode(new byte[]{},new byte[]{});

                AppsManagerActivity activity = (AppsManagerActivity) this.target;
                Intrinsics.checkNotNullExpressionValue(activity, decoded);


                // Without the app-op permission the user is sent to app settings; with it, a
                // package must first have been chosen in the adapter.
                if (activity.hasAppOpPermission()) {
                    AppAdapter adapter1 = activity.adapter;
                    // A null adapter means the property was never set up; the call always throws,
                    // so the throw after it is never reached.
                    if (adapter1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    // With nothing selected, a short toast reminds the user and no intent is sent.
                    if (adapter1.getSelectedPackage() == null) {
                        Toast.makeText(activity, R.string.pmc9dl_st_uninstall_remind,
                                Toast.LENGTH_SHORT).show();
                    } else {
                        AppAdapter adapter2 = activity.adapter;
                        if (adapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        PackageInfo selectedApp = adapter2.getSelectedPackage();
                        Intrinsics.checkNotNull(selectedApp);
                        String selectedAppKey = selectedApp.packageName;
                        Intrinsics.checkNotNullExpressionValue(selectedAppKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The selected package name is appended to a decoded prefix to form the
                        // Uri that the intent carries.
                        Uri packageUri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(selectedAppKey));
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), packageUri);
                        // Request code 6563 identifies this launch when the result comes back to
                        // the activity's onActivityResult.
                        activity.startActivityForResult(intent, 6563);
                    }
                } else {
                    activity.openAppSettings();
                }
                break;
            }

            case 1: {
                byte[] data = {};
                byte[] key = {};
                // XOR each byte with the repeating key
                for (int i = 0, k = 0; i < data.length; i++, k++) {
                    // The key index wraps at 8, so data[i] is combined with key[i % 8]; data[10],
                    // for example, uses key[2].
                    if (k >= 8) {
                        k = 0;
                    }
                    data[i] ^= key[k];
                }
                String decoded = new String(data, StandardCharsets.UTF_8);

                CleanActivity activity = (CleanActivity) target;
                Intrinsics.checkNotNullExpressionValue(activity, decoded);

                // Storage permission gates the whole clean: without it the user goes to storage
                // settings and no paths are collected.
                boolean hasPermission = StorageUtils.hasStoragePermission(activity);
                if (hasPermission) {
                    CleanCategoryModel cleanCategoryModel = activity.getViewModel();
                    // Paths are gathered in a fixed order: system cache, app cache, temp, junk,
                    // then duplicate items.
                    ArrayList<String> paths = new ArrayList<>();

                    for (Object element : cleanCategoryModel.systemCacheItems) {
                        CleanBean it = (CleanBean) element;

                        // Only checked items with a non-null, non-empty path are kept; the list is
                        // not de-duplicated, so a path checked in two lists is added twice.
                        if (it.getChecked()) {
                            String itPath = it.getPath();
                            if (itPath != null && itPath.length() != 0) {
                                paths.add(it.getPath());
                            }
                        }
                    }

                    for (Object element : cleanCategoryModel.appCacheItems) {
                        CleanBean it = (CleanBean) element;

                        if (it.getChecked()) {
                            String itPath = it.getPath();
                            if (itPath != null && itPath.length() != 0) {
                                paths.add(it.getPath());
                            }
                        }
                    }

                    for (Object element : cleanCategoryModel.tempItems) {
                        CleanBean it = (CleanBean) element;

                        if (it.getChecked()) {
                            String itPath = it.getPath();
                            if (itPath != null && itPath.length() != 0) {
                                paths.add(it.getPath());
                            }
                        }
                    }

                    for (Object element : cleanCategoryModel.junkItems) {
                        CleanBean it = (CleanBean) element;
                        if (it.getChecked()) {
                            String itPath = it.getPath();
                            if (itPath != null && itPath.length() != 0) {
                                paths.add(it.getPath());
                            }
                        }
                    }

                    for (Object element : cleanCategoryModel.duplicateItems) {
                        CleanBean it = (CleanBean) element;

                        if (it.getChecked()) {
                            String itPath = it.getPath();
                            if (itPath != null && itPath.length() != 0) {
                                paths.add(it.getPath());
                            }
                        }
                    }

                    // The work screen receives the paths with the int 0, where the download branch
                    // passes -1 with keys; the last argument is the activity's current permission
                    // value.
                    DoingActivity.Launcher.start(
                            activity,
                            0,
                            paths,
                            false,
                            (Boolean) activity.permissionState.getValue()
                    );

                    // Finishing after the launch removes this screen from the back stack, so going
                    // back from the work screen does not return here.
                    activity.finish();
                } else {
                    activity.openStorageSettings(true);
                }
                break;
            }
            case 2:{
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
                DeviceActivity activity = (DeviceActivity) target;
                Intrinsics.checkNotNullExpressionValue(activity, decoded);

                // Goes back to MainActivity and closes this screen.
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                activity.finish();

            }
            break;

            case 3: {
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
                DownloadFilesActivity activity1 = (DownloadFilesActivity) target;
                Intrinsics.checkNotNullExpressionValue(activity1, decoded);
                boolean hasPermission = StorageUtils.hasStoragePermission(activity1);
                // Same gate as the clean branch: without storage permission only the settings
                // screen opens.
                if (hasPermission) {
                    ArrayList fileList = activity1.fileList;
                    ArrayList<SyncRecord> selectedRecords = new ArrayList<>();
                    // Only records whose enabled flag is set are passed on, and each one is
                    // reduced to its apiKey.
                    for (Object item : fileList) {
                        SyncRecord record = (SyncRecord) item;
                        if (record.enabled) {
                            selectedRecords.add(record);
                        }
                    }
                    // The key list is pre-sized to the number of selected records, so it never
                    // grows while being filled.
                    int size = CollectionHelper.collectionSize(selectedRecords);
                    ArrayList<String> apiList = new ArrayList<>(size);

                    for (SyncRecord record : selectedRecords) {
                        apiList.add(record.apiKey);
                    }
                    // The int -1 here differs from the 0 that the clean branch passes with its
                    // path list.
                    DoingActivity.Launcher.start(
                            activity1,
                            -1,
                            apiList,
                            false,
                            (Boolean) activity1.hasPermission.getValue());

                    activity1.finish();
                } else {
                    activity1.openStorageSettings(true);
                }
            }

            break;


            case 4 : {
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

                MediaScanActivity activity = (MediaScanActivity) this.target;
                Intrinsics.checkNotNullExpressionValue(activity, decoded);
                
                // Shows a fragment built from a ScanFlagProvider whose first argument is 1; the
                // ScanActivity branch builds the same kind with 3.
                StorageUtils.showFragment(activity, new ScanFlagProvider(1, activity));
            }
            break;

            case 5: {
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
                PhotosActivity activity = (PhotosActivity) this.target;
                Intrinsics.checkNotNullExpressionValue(activity, decoded);
                // Closes the photo screen and does nothing else.
                activity.finish();
                break;
            }

            case 6: {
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
                ScanActivity activity = (ScanActivity) this.target;
                Intrinsics.checkNotNullExpressionValue(activity, decoded);
                StorageUtils.showFragment(activity, new ScanFlagProvider(3, activity));
                break;

            }
            case 7:{
                String decoded = StringDecoder.decode(new byte[]{}, new byte[]{});
                HomeFragment fragment1 = (HomeFragment) this.target;
                Intrinsics.checkNotNullExpressionValue(fragment1, decoded);

                // getContext returns null when the fragment is not attached, and that value is
                // passed to the launcher unchanged.
                context = fragment1.getContext();
                // The decoded value here is not kept.
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // The home fragment passes 134, where the item holder in the default branch passes
                // 133.
                AppScanActivity.Launcher.start(context, 134);
                // Only when the layout mode is 3 is the stored value advanced, to 4; any other
                // mode leaves the preference unchanged.
                if (HomeFragment.getLayoutMode() == 3) {
                    SPUtils.putInt(StringDecoder.decode(new byte[]{},new byte[]{}), HomeFragment.getLayoutMode() + 1);
                }
            }
            break;

            case 8: {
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
                StopProcessDialog dialog = (StopProcessDialog) this.target;
                Intrinsics.checkNotNullExpressionValue(dialog, decoded);
                // Asks the dialog to observe its view model with both flags set to false.
                dialog.observeViewModel(false, false);
                break;

            }

            default:{
                String decoded = StringDecoder.decode(new byte[]{}, new byte[]{});
                // Every caseId outside 0 to 8 lands here, so target must then be an
                // AppScanItemHolder.
                AppScanItemHolder holder = (AppScanItemHolder) this.target;
                Intrinsics.checkNotNullExpressionValue(holder, decoded);

                context = holder.getContext();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Launches the app scan screen with 133 from the holder's context.
                AppScanActivity.Launcher.start(context, 133);
            }
                break;
        }
    }
}
