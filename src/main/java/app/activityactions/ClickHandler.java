/*
 * Serves as one click listener for several screens. The action code chosen at construction decides
 * what a click does and which type the stored target is cast to, and a target of the wrong type
 * fails with a ClassCastException at that cast. Actions 0 and 3 pass the identifiers of a list's
 * enabled records to DoingActivity and close the screen, while 1 and 4 only close their screen.
 * Action 2 opens a system settings page, 5 starts a scan from the home fragment, 6 confirms a
 * permission dialog, and any other code opens the media scan from an app scan item.
 */
package app.activityactions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belsavio.lioncleaner.activity.DoingActivity;
import com.belsavio.lioncleaner.activity.LongUnsedFilesActivity;
import com.belsavio.lioncleaner.activity.MediaScanActivity;
import com.belsavio.lioncleaner.activity.PreviewPhotoActivity;
import com.belsavio.lioncleaner.activity.ScanActivity;
import com.belsavio.lioncleaner.activity.SettingActivity;
import com.belsavio.lioncleaner.activity.SimilarPhotoActivity;
import com.belsavio.lioncleaner.activity.VideosActivity;
import com.belsavio.lioncleaner.base.utils.SPUtilsPmc9dc;

import app.home.AppScanItemHolder;
import app.home.HomeFragment;
import app.home.PermissionDialog;
import app.model.ShortRecord;
import app.model.SyncRecord;
import app.storage.StorageUtils;
import crypto2.StringDecoder;
import listutil.ListCounter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int action;
    /**
     * Owner of the click, typed per action: LongUnsedFilesActivity, PreviewPhotoActivity,
     * SettingActivity, SimilarPhotoActivity, VideosActivity, HomeFragment, PermissionDialog, or
     * AppScanItemHolder for the default branch.
     */
    public final Object target;

    public ClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its work, so no branch falls through into the next.
        switch (this.action) {
            case 0:
                int filesFlag = LongUnsedFilesActivity.DEFAULT_FLAG;
                byte[] encodedFiles = {};
                byte[] filesKey = {};

                for (int i = 0; i < encodedFiles.length; i++) {
                    encodedFiles[i] ^= filesKey[i % 8];
                }

                String filesTag = new String(encodedFiles, StandardCharsets.UTF_8);
                LongUnsedFilesActivity longUnsedFilesActivity = (LongUnsedFilesActivity) this.target;
                Intrinsics.checkNotNullParameter(longUnsedFilesActivity, filesTag);

                // Without storage permission nothing is launched and the activity stays open;
                // openStorageSettings(true) is called instead.
                if (StorageUtils.hasStoragePermission(longUnsedFilesActivity)) {
                    int doingCode = DoingActivity.DEFAULT_CODE;
                    ArrayList selectedFiles = new ArrayList<>();
                    // Only records whose enabled flag is set are passed on; if none are enabled,
                    // DoingActivity still starts, with an empty key list.
                    for (Object file : longUnsedFilesActivity.files) {
                        if (((SyncRecord) file).enabled) {
                            selectedFiles.add(file);
                        }
                    }
                    ArrayList keys = new ArrayList<>(ListCounter.sizeOf(selectedFiles));
                    for (SyncRecord record : (ArrayList<SyncRecord>) selectedFiles) {
                        keys.add(record.apiKey);
                    }
                    // DoingActivity gets mode -1, the selected apiKey values, false, and the
                    // current permission state read from the activity's observable value, cast to
                    // Boolean.
                    DoingActivity.Launcher.start(longUnsedFilesActivity, -1, keys, false,
                            (Boolean) longUnsedFilesActivity.permissionState.getValue());
                    // The source screen is finished after the launch, so going back does not
                    // return to it.
                    longUnsedFilesActivity.finish();
                    return;
                }
                longUnsedFilesActivity.openStorageSettings(true);
                return;
            case 1:
                int previewCode = PreviewPhotoActivity.DEFAULT_CODE;
                byte[] bytes = {};
                byte[] key2 = {};
                for (int i2 = 0; i2 < bytes.length; i2++) {
                    bytes[i2] ^= key2[i2 % 8];
                }
                String loadPath = new String(bytes, StandardCharsets.UTF_8);
                PreviewPhotoActivity previewPhotoActivity = (PreviewPhotoActivity) this.target;
                Intrinsics.checkNotNullParameter(previewPhotoActivity, loadPath);
                // Actions 1 and 4 only finish their activity, acting as a close button.
                previewPhotoActivity.finish();
                return;
            case 2:
                int settingsFlag = SettingActivity.ZERO_FLAG;
                String settingsTag = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                SettingActivity settingActivity = (SettingActivity) this.target;
                Intrinsics.checkNotNullParameter(settingActivity, settingsTag);
                String intentAction = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String uriPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                // The URI is a fixed prefix followed by this app's package name, and the intent is
                // flagged to start in a new task.
                Intent intent = new Intent(intentAction, Uri.parse(uriPrefix + settingActivity.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // resolveActivity checks that some installed activity can handle the intent before
                // it is started. When none can, a second action and URI, also ending in the
                // package name, are started without the NEW_TASK flag and without any resolve
                // check, so that start can still throw ActivityNotFoundException.
                if (intent.resolveActivity(settingActivity.getPackageManager()) != null) {
                    settingActivity.startActivity(intent);
                    return;
                } else {
                    String fallbackAction = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String fallbackPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                    settingActivity.startActivity(new Intent(fallbackAction, Uri.parse(fallbackPrefix + settingActivity.getPackageName())));
                    return;
                }
            case 3:
                int similarFlag = SimilarPhotoActivity.ZERO_FLAG;
                byte[] encodedPhotos = {};
                byte[] photosKey = {};

                for (int j = 0; j < encodedPhotos.length; j++) {
                    encodedPhotos[j] ^= photosKey[j % 8];
                }

                String photosTag = new String(encodedPhotos, StandardCharsets.UTF_8);
                SimilarPhotoActivity similarPhotoActivity = (SimilarPhotoActivity) this.target;
                Intrinsics.checkNotNullParameter(similarPhotoActivity, photosTag);
                int similarDoingCode = DoingActivity.DEFAULT_CODE;
                ArrayList selectedPhotos = new ArrayList<>();
                // Same selection as action 0, but over ShortRecord photos, passing each body with
                // mode 3 and the activity's permissionGranted value.
                for (Object photo : similarPhotoActivity.photoList) {
                    if (((ShortRecord) photo).enabled) {
                        selectedPhotos.add(photo);
                    }
                }
                ArrayList bodies = new ArrayList<>(ListCounter.sizeOf(selectedPhotos));
                for (ShortRecord record : (ArrayList<ShortRecord>) selectedPhotos) {
                    bodies.add(record.body);
                }
                DoingActivity.Launcher.start(similarPhotoActivity, 3, bodies, false,
                        (Boolean) similarPhotoActivity.permissionGranted.getValue());
                similarPhotoActivity.finish();
                return;
            case 4:
                int videosType = VideosActivity.DEFAULT_TYPE;
                byte[] bytes1 = {};
                byte[] key3 = {};
                for (int i3 = 0; i3 < bytes1.length; i3++) {
                    bytes1[i3] ^= key3[i3 % 8];
                }
                String loadPath1 = new String(bytes1, StandardCharsets.UTF_8);
                VideosActivity videosActivity = (VideosActivity) this.target;
                Intrinsics.checkNotNullParameter(videosActivity, loadPath1);
                videosActivity.finish();
                return;
            case 5:
                String homeTag = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                HomeFragment homeFragment = (HomeFragment) this.target;
                Intrinsics.checkNotNullParameter(homeFragment, homeTag);
                int scanFlag = ScanActivity.defaultValue;
                Context scanContext = homeFragment.getContext();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // The scan is started with code 11 from the fragment's current context.
                ScanActivity.Launcher.start(scanContext, 11);
                // Only a layout mode of 0 is written back, stored as 0 + 1 = 1; any other mode is
                // left unchanged.
                if (HomeFragment.getLayoutMode() == 0) {
                    SPUtilsPmc9dc.putInt(StringDecoder.decode(new byte[]{},
                            new byte[]{}), HomeFragment.getLayoutMode() + 1);
                    return;
                }
                return;
            case 6:
                byte[] bytes2 = {};
                byte[] key4 = {};
                for (int i4 = 0; i4 < bytes2.length; i4++) {
                    bytes2[i4] ^= key4[i4 % 8];
                }
                String loadPath2 = new String(bytes2, StandardCharsets.UTF_8);
                PermissionDialog permissionDialog = (PermissionDialog) this.target;
                Intrinsics.checkNotNullParameter(permissionDialog, loadPath2);

                // The callback is optional; when it is unset, the click only dismisses the dialog.
                Function1 resultCallback = permissionDialog.resultCallback;
                if (resultCallback != null) {
                    resultCallback.invoke(Boolean.TRUE);
                }
                permissionDialog.dismiss(false, false);
                return;
            // Every action code not matched above, including negative ones, lands here. The target
            // is treated as an AppScanItemHolder, and MediaScanActivity is started with code 104
            // from the holder's context.
            default:
                String scanItemTag = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                AppScanItemHolder appScanItemHolder = (AppScanItemHolder) this.target;
                Intrinsics.checkNotNullParameter(appScanItemHolder, scanItemTag);
                int mediaScanFlag = MediaScanActivity.ZERO_VALUE;
                Context mediaContext = appScanItemHolder.getContext();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                MediaScanActivity.Companion.start(mediaContext, 104);
                return;
        }
    }
}
