/*
 * Handles a click by running one of several screen actions chosen by caseId, casting target to the
 * type that branch expects. BatteryActivity, CompleteActivity and FirstInActivity targets start
 * MainActivity and close. A LargeFilesActivity target closes. A SettingActivity target sends an
 * implicit intent. HomeFragment and AppScanItemHolder targets launch scan screens. A
 * RecentFragment target may open app settings, and any other caseId resets a MainTabView to its
 * first tab. Every branch first passes target to Intrinsics.checkNotNullParameter, so a null
 * target throws before any side effect. A caseId paired with a target of another type throws
 * ClassCastException at the first cast.
 */
package app.activityactions;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belsavio.lioncleaner.activity.AppScanActivity;
import com.belsavio.lioncleaner.activity.BatteryActivity;
import com.belsavio.lioncleaner.activity.CompleteActivity;
import com.belsavio.lioncleaner.activity.FirstInActivity;
import com.belsavio.lioncleaner.activity.LargeFilesActivity;
import com.belsavio.lioncleaner.activity.MainActivity;
import com.belsavio.lioncleaner.activity.ScanActivity;
import com.belsavio.lioncleaner.activity.SettingActivity;
import com.belsavio.lioncleaner.base.utils.SPUtils;
import com.belsavio.lioncleaner.views.MainTabView;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import crypto2.StringDecoder;
import app.home.AppScanItemHolder;
import app.home.HomeFragment;
import app.home.RecentFragment;
import app.model2.ScanViewModel;
import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance is bound per view, and the pair (caseId, target) is fixed at construction, so a
 * listener cannot be pointed at another screen later.
 */
public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Receiver of the action, typed as Object so one class can serve many screens; its runtime
     * type must match what the branch for caseId casts to.
     */
    public final Object target;
    /**
     * Values 0 to 7 have their own branches, and every other value falls to the MainTabView
     * branch.
     */
    public final int caseId;

    public ActivityClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }
    
    @Override
    public final void onClick(View view) {
        Object activity = target;
        switch (caseId) {
            case 0: {
                int defaultIndex = BatteryActivity.defaultIndex;
                byte[] intArray = new byte[]{
                };
                byte[] keyArray = new byte[]{
                };
                int key = 0;
                // XOR the bytes in place with a repeating 8-byte key
                for (int pos = 0; pos < intArray.length; ++pos) {
                    // Wraps the key index at 8, so data byte i is combined with keyArray[i % 8];
                    // for example, byte 9 uses key index 1. keyArray needs at least min(8, data
                    // length) entries or the indexing throws.
                    if (key >= 8) {
                        key = 0;
                    }

                    intArray[pos] ^= keyArray[key];
                    key++;
                }

                Charset charset = StandardCharsets.UTF_8;
                // The combined bytes are read as UTF-8, and the result serves only as the
                // parameter name reported by the null check.
                String message = new String(intArray, charset);
                // Throws if the activity is null, naming message as the parameter, so nothing
                // below runs on a null target.
                Intrinsics.checkNotNullParameter((BatteryActivity) activity, message);
                // Starts MainActivity before finishing this screen, so back navigation from
                // MainActivity does not return here.
                Intent mainIntent = new Intent((BatteryActivity) activity, MainActivity.class);
                ((BatteryActivity) activity).startActivity(mainIntent);
                ((BatteryActivity) activity).finish();
                break;
            }
            case 1: {
                int defaultIndex = CompleteActivity.defaultIndex;
                byte[] intArray = new byte[]{
                };
                byte[] keyArray = new byte[]{
                };
                int key = 0;
                for (int pos = 0; pos < intArray.length; ++pos) {
                    if (key >= 8) {
                        key = 0;
                    }

                    intArray[pos] ^= keyArray[key];
                    key++;
                }

                Charset charset = StandardCharsets.UTF_8;
                String message = new String(intArray, charset);
                // The same null check and return-to-MainActivity sequence as case 0, applied to a
                // CompleteActivity target.
                Intrinsics.checkNotNullParameter((CompleteActivity) activity, message);
                Intent mainIntent2 = new Intent((CompleteActivity) activity, MainActivity.class);
                ((CompleteActivity) activity).startActivity(mainIntent2);
                ((CompleteActivity) activity).finish();
                break;
            }
            case 2: {
                int zero = FirstInActivity.zero;
                byte[] intArray2 = new byte[]{
                };
                byte[] keyArray2 = new byte[]{
                };
                int key2 = 0;
                for (int pos2 = 0; pos2 < intArray2.length; ++pos2) {
                    if (key2 >= 8) {
                        key2 = 0;
                    }

                    intArray2[pos2] ^= keyArray2[key2];
                    key2++;
                }

                Charset charset = StandardCharsets.UTF_8;
                String message = new String(intArray2, charset);
                // The same sequence again, here for the FirstInActivity target.
                Intrinsics.checkNotNullParameter((FirstInActivity) activity, message);
                Intent mainIntent3 = new Intent((FirstInActivity) activity, MainActivity.class);
                ((FirstInActivity) activity).startActivity(mainIntent3);
                ((FirstInActivity) activity).finish();
                break;
            }
            case 3: {
                int indexBase = LargeFilesActivity.INDEX_BASE;
                byte[] intArray = new byte[]{
                };
                byte[] keyArray = new byte[]{
                };
                int key = 0;
                for (int pos = 0; pos < intArray.length; ++pos) {
                    if (key >= 8) {
                        key = 0;
                    }

                    intArray[pos] ^= keyArray[key];
                    key++;
                }

                Charset charset = StandardCharsets.UTF_8;
                String message = new String(intArray, charset);
                // Only closes the screen; no activity is started, so the user lands on whatever
                // lies beneath it in the task.
                Intrinsics.checkNotNullParameter((LargeFilesActivity) activity, message);
                ((LargeFilesActivity) activity).finish();
                break;
            }
            case 4: {
                int zeroFlag = SettingActivity.ZERO_FLAG;
                // Each StringDecoder.decode call turns a data array and a key array into a string;
                // this first one only names the parameter in the null check.
                String message = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                Context context = (SettingActivity) activity;
                Intrinsics.checkNotNullParameter(context, message);
                String action = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                // The intent names no component, only an action and a MIME type from decoded
                // strings, so the system chooses which app receives it.
                Intent intent = new Intent(action);
                intent.setType(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // The extra's value is a decoded prefix with this app's package name appended, so
                // it differs per installed package.
                intent.putExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + context.getPackageName());
                // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiver
                // read any content URI the intent carries.
                intent.addFlags(1);
                // If no installed app matches the action and type, startActivity throws
                // ActivityNotFoundException, which propagates out of onClick.
                context.startActivity(intent);
                break;
            }
            case 5: {
                String message = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                Intrinsics.checkNotNullParameter((HomeFragment) activity, message);
                int defaultValue = ScanActivity.defaultValue;
                // getContext() is null while the fragment is detached, and the value is handed to
                // the launcher as is.
                Context context = ((HomeFragment) activity).getContext();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Opens the scan screen with request value 12; case 7 uses 131 for AppScanActivity
                // in the same way.
                ScanActivity.Launcher.start(context, 12);
                // Only layout mode 1 is advanced: it stores 2 (mode + 1) under a decoded
                // preference key, and any other mode leaves preferences untouched.
                if (HomeFragment.getLayoutMode() == 1) {
                    SPUtils.putInt(StringDecoder.decode(new byte[]{},
                            new byte[]{}), HomeFragment.getLayoutMode() + 1);
                }
                break;
            }
            case 6: {
                byte[] intArray4 = new byte[]{
                };
                byte[] keyArray4 = new byte[]{
                };
                int key4 = 0;
                for (int pos4 = 0; pos4 < intArray4.length; ++pos4) {
                    if (key4 >= 8) {
                        key4 = 0;
                    }

                    intArray4[pos4] ^= keyArray4[key4];
                    key4++;
                }

                Charset charset = StandardCharsets.UTF_8;
                String message = new String(intArray4, charset);
                Intrinsics.checkNotNullParameter((RecentFragment) activity, message);
                // areEqual against true is false for both false and a null LiveData value, so only
                // an explicit true takes the branch.
                boolean loading = Intrinsics.areEqual(((ScanViewModel) ((RecentFragment) activity).viewModelLazy.getValue()).loading.getValue(), true);
                if (loading) {
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // to an activity.
                    Activity holder = ((RecentFragment) activity).requireActivity();
                    BaseStoragePermissionActivity permissionActivity;
                    // Only a host that extends BaseStoragePermissionActivity can open app
                    // settings; with any other host the click does nothing.
                    if (holder instanceof BaseStoragePermissionActivity) {
                        permissionActivity = (BaseStoragePermissionActivity) holder;
                    } else {
                        permissionActivity = null;
                    }

                    if (permissionActivity != null) {
                        permissionActivity.openAppSettings();
                    }
                }
                break;
            }
            case 7: {
                String message = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                Intrinsics.checkNotNullParameter((AppScanItemHolder) activity, message);
                int defaultValue = AppScanActivity.defaultValue;
                Context context = ((AppScanItemHolder) activity).getContext();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Opens AppScanActivity with request value 131 from the holder's context.
                AppScanActivity.Launcher.start(context, 131);
                break;
            }
            default: {
                // Reached for every caseId outside 0 to 7, so target must then be a MainTabView.
                int defaultIndex = MainTabView.DEFAULT_INDEX;
                byte[] intArray = new byte[]{
                };
                byte[] keyArray = new byte[]{
                };
                int key = 0;
                for (int pos = 0; pos < intArray.length; ++pos) {
                    if (key >= 8) {
                        key = 0;
                    }

                    intArray[pos] ^= keyArray[key];
                    key++;
                }

                Charset charset = StandardCharsets.UTF_8;
                String message = new String(intArray, charset);
                Intrinsics.checkNotNullParameter((MainTabView) activity, message);
                ((MainTabView) activity).selectIndex = 0;
                ((MainTabView) activity).setSelectIndex(0);
                // The callback is optional. Without it the tab still switches to index 0, but no
                // listener is told.
                if (((MainTabView) activity).onTabChange != null) {
                    ((MainTabView) activity).onTabChange.invoke(((MainTabView) activity).selectIndex);
                }
                // return has the same effect as break here, because nothing follows the switch.
                return;
            }
        }
    }
}
