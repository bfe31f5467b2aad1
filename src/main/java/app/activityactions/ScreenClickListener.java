/*
 * Dispatches a view click by caseId to the screen or dialog held in target, cast to the type that
 * branch expects. DeviceActivity either moves on to CompleteActivity or shows an interstitial ad.
 * ForceStopActivity, LongUnusedAppsActivity and NetSpeedActivity just finish. PhotosActivity hands
 * the paths of its selected items to DoingActivity. HomeFragment opens SettingActivity,
 * StopProcessDialog notifies and refreshes, and any other caseId opens FileScanActivity from an
 * AppScanItemHolder. Each branch first checks target against null through
 * Intrinsics.checkNotNullParameter, and a caseId paired with the wrong target type throws
 * ClassCastException.
 */
package app.activityactions;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belsavio.lioncleaner.activity.CompleteActivity;
import com.belsavio.lioncleaner.activity.DeviceActivity;
import com.belsavio.lioncleaner.activity.DoingActivity;
import com.belsavio.lioncleaner.activity.FileScanActivity;
import com.belsavio.lioncleaner.activity.ForceStopActivity;
import com.belsavio.lioncleaner.activity.LongUnusedAppsActivity;
import com.belsavio.lioncleaner.activity.NetSpeedActivity;
import com.belsavio.lioncleaner.activity.PhotosActivity;
import com.belsavio.lioncleaner.activity.SettingActivity;
import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import ads.loader.ActionDispatcher;
import listutil.ListCounter;
import crypto2.StringDecoder;
import app.home.AppScanItemHolder;
import app.home.HomeFragment;
import app.home.StopProcessDialog;
import app.model.AppItem;
import kotlin.Lazy;
import app.storage.StorageUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields are fixed at construction, and caseId must agree with the runtime type of target.
 */
public final class ScreenClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 have their own branches; any other value is treated as a file-scan request
     * from an AppScanItemHolder.
     */
    public final int caseId;
    public final Object target;

    public ScreenClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }
    
    @Override
    public final void onClick(View view) {
        Object activity = this.target;
        switch (caseId) {
            case 0: {
                int unsetValue = DeviceActivity.UNSET_VALUE;
                byte[] intArray = new byte[]{
                };
                byte[] keyArray = new byte[]{
                };
                int key = 0;
                // XOR the bytes in place with a repeating 8-byte key
                for (int pos = 0; pos < intArray.length; ++pos) {
                    // Same wrap-at-8 indexing as the other loops: position 8 starts again at key
                    // index 0, position 10 uses key index 2.
                    if (key >= 8) {
                        key = 0;
                    }

                    intArray[pos] ^= keyArray[key];
                    ++key;
                }

                Charset charset = StandardCharsets.UTF_8;
                String message = new String(intArray, charset);
                Intrinsics.checkNotNullParameter((DeviceActivity) activity, message);
                // The activity's launch intent carries the boolean flag that picks the branch
                // below.
                Intent item = ((DeviceActivity) activity).getIntent();
                byte[] extraArray = new byte[]{
                };

                byte[] extraKey = new byte[]{
                };

                int extraKeyPos = 0;

                for (int pos = 0; pos < extraArray.length; ++pos) {
                    if (extraKeyPos >= 8) {
                        extraKeyPos = 0;
                    }

                    extraArray[pos] ^= extraKey[extraKeyPos];
                    ++extraKeyPos;
                }

                Charset extraCharset = StandardCharsets.UTF_8;
                // The extra defaults to false when absent, so a plain launch takes the ad branch;
                // only an explicit true goes straight to CompleteActivity with value 1 and closes
                // this screen.
                if (item.getBooleanExtra(new String(extraArray, extraCharset), false)) {
                    int defaultIndex = CompleteActivity.defaultIndex;
                    CompleteActivity.Launcher.start((DeviceActivity) activity, 1);
                    ((DeviceActivity) activity).finish();
                } else {
                    // This branch does not finish the activity itself; an ActionDispatcher built
                    // from mode 2 and this activity is passed to showInterAd along with the
                    // activity.
                    AppAManagerPmc9dc.INSTANCE.showInterAd((DeviceActivity) activity, new ActionDispatcher(2, (DeviceActivity) activity));
                }
                break;
            }
            case 1: {
                int zero = ForceStopActivity.zero;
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
                    ++key;
                }

                Charset charset = StandardCharsets.UTF_8;
                String message = new String(intArray, charset);
                Intrinsics.checkNotNullParameter((ForceStopActivity) activity, message);
                ((ForceStopActivity) activity).finish();
                break;
            }
            case 2: {
                int defaultIndex = LongUnusedAppsActivity.DEFAULT_INDEX;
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
                    ++key;
                }

                Charset charset = StandardCharsets.UTF_8;
                String message = new String(intArray, charset);
                Intrinsics.checkNotNullParameter((LongUnusedAppsActivity) activity, message);
                ((LongUnusedAppsActivity) activity).finish();
                break;
            }
            case 3: {
                int defaultProgress = NetSpeedActivity.DEFAULT_PROGRESS;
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
                    ++key;
                }

                Charset charset = StandardCharsets.UTF_8;
                String message = new String(intArray, charset);
                Intrinsics.checkNotNullParameter((NetSpeedActivity) activity, message);
                ((NetSpeedActivity) activity).finish();
                break;
            }
            case 4: {
                int initialState = PhotosActivity.INITIAL_STATE;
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
                    ++key;
                }

                Charset charset = StandardCharsets.UTF_8;
                String message = new String(intArray, charset);
                PhotosActivity photos = (PhotosActivity) activity;
                Intrinsics.checkNotNullParameter(photos, message);
                // Without storage permission nothing is launched and the screen stays open;
                // requestPermission(true) runs instead.
                if (StorageUtils.hasStoragePermission(photos)) {
                    // selectAll holds the view model's scanning flag. The two branches below
                    // differ only in the literal passed as the fourth launch argument, which
                    // equals this flag.
                    boolean selectAll = photos.getSettingsViewModel().scanning;
                    int defaultCode = DoingActivity.DEFAULT_CODE;
                    // The lazy is read at launch time, and its value is cast to Boolean, so a
                    // value of another type throws ClassCastException.
                    Lazy permissionLauncher = photos.permissionLauncher;
                    if (selectAll) {
                        // Iterating a null cacheItems value throws NullPointerException; every
                        // element is cast to AppItem.
                        Iterable items = (Iterable) photos.getSettingsViewModel().cacheItems.getValue();
                        ArrayList checkedItems = new ArrayList<>();
                        for (Object item : items) {
                            // Keeps only items whose selected flag is set; for example, three
                            // cached items with just the second selected yield a single path.
                            if (((AppItem) item).selected) {
                                checkedItems.add(item);
                            }
                        }
                        int size = ListCounter.count(checkedItems);
                        // The list is presized from ListCounter.count, then filled with each
                        // selected item's path in cache order.
                        ArrayList paths = new ArrayList<>(size);
                        for (AppItem appItem : (ArrayList<AppItem>) checkedItems) {
                            paths.add(appItem.path);
                        }
                        // Passes -1 as the second argument, the same as the other branch.
                        DoingActivity.Launcher.start(photos, -1, paths, true, (Boolean) permissionLauncher.getValue());
                    } else {
                        Iterable items = (Iterable) photos.getSettingsViewModel().cacheItems.getValue();
                        ArrayList checkedItems = new ArrayList<>();
                        for (Object item : items) {
                            if (((AppItem) item).selected) {
                                checkedItems.add(item);
                            }
                        }
                        int size = ListCounter.count(checkedItems);
                        ArrayList paths = new ArrayList<>(size);
                        for (AppItem appItem : (ArrayList<AppItem>) checkedItems) {
                            paths.add(appItem.path);
                        }
                        DoingActivity.Launcher.start(photos, -1, paths, false,
                                (Boolean) permissionLauncher.getValue());
                    }
                    // Runs only after DoingActivity has been started, so Photos leaves the back
                    // stack once the work screen is up.
                    photos.finish();
                } else {
                    photos.requestPermission(true);
                }
                break;
            }
            case 5: {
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
                    ++key;
                }

                Charset charset = StandardCharsets.UTF_8;
                String message = new String(intArray, charset);
                Intrinsics.checkNotNullParameter((HomeFragment) activity, message);
                // Builds an explicit intent from the fragment's context, so the fragment must be
                // attached for the launch to succeed.
                Context context = ((HomeFragment) activity).getContext();
                ((HomeFragment) activity).startActivity(new Intent(context, SettingActivity.class));
                break;
            }
            case 6: {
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
                    ++key;
                }

                Charset charset = StandardCharsets.UTF_8;
                String message = new String(intArray, charset);
                Intrinsics.checkNotNullParameter((StopProcessDialog) activity, message);
                // The dismiss callback is optional and runs before refresh(false, false) updates
                // the dialog.
                if (((StopProcessDialog) activity).dismissListener != null) {
                    ((StopProcessDialog) activity).dismissListener.invoke();
                }

                ((StopProcessDialog) activity).refresh(false, false);
                break;
            }
            default: {
                String message = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                Intrinsics.checkNotNullParameter((AppScanItemHolder) activity, message);
                int defaultType = FileScanActivity.DEFAULT_TYPE;
                Context context = ((AppScanItemHolder) activity).getContext();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Launches FileScanActivity with value 114 and false from the holder's context.
                FileScanActivity.Companion.start(context, 114, false);
                break;
            }
        }
    }
}
