/*
 * One click listener serves many screens: the kind fixed at construction picks a switch branch,
 * and target is cast to the type that branch expects. Most branches first pass the target to a
 * non-null check, using a label string built from byte arrays as the parameter name. A branch then
 * finishes the screen, starts another one, shows an interstitial ad with a callback object, or
 * hands work to StorageUtils. The cleaning branches gather the enabled or pending entries into a
 * list of strings for DoingActivity. Any kind outside 0 to 13 is handled as a MainTabView.
 */
package actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import ads.AdLauncher;
import app.activityactions.ActionDispatcher;
import app.activityactions.ActivityCallback;
import app.home.AppScanItemHolder;
import app.home.HomeFragment;
import app.launch.ActivityFinishTask;
import app.model.CacheEntry;
import app.model.SyncRecord;
import app.model2.CleanerViewModel;
import app.storage.StorageUtils;
import com.torlalix.emc.ymads.YmAdActivity;
import com.belsavio.lioncleaner.activity.AppScanActivity;
import com.belsavio.lioncleaner.activity.AppsManagerActivity;
import com.belsavio.lioncleaner.activity.BatteryActivity;
import com.belsavio.lioncleaner.activity.CleanActivity;
import com.belsavio.lioncleaner.activity.CompleteActivity;
import com.belsavio.lioncleaner.activity.DoingActivity;
import com.belsavio.lioncleaner.activity.DownloadFilesActivity;
import com.belsavio.lioncleaner.activity.FirstInActivity;
import com.belsavio.lioncleaner.activity.LargeFilesActivity;
import com.belsavio.lioncleaner.activity.NetSpeedActivity;
import com.belsavio.lioncleaner.activity.ScanActivity;
import com.belsavio.lioncleaner.activity.SettingActivity;
import com.belsavio.lioncleaner.activity.SimilarScanActivity;
import com.belsavio.lioncleaner.activity.VideosActivity;
import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;
import com.belsavio.lioncleaner.base.utils.SPUtilsPmc9dc;
import com.belsavio.lioncleaner.views.MainTabView;

import crypto2.StringDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import listutil.ListCounter;
import view.request.RequestDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is immutable, so a listener built for one kind always performs the same action on
 * the same target.
 */
public final class NetClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick; it must agree with the runtime type of target or the cast in
    * that branch throws ClassCastException.
    */
   public final int kind;
   /**
    * The owner of the click (an activity, fragment, view holder or view), cast anew on every click
    * by the branch that kind selects.
    */
   public final Object target;

   public NetClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      Object target = this.target;
      switch (this.kind) {
         case 0: {
            // The text is cleared before holder.clearText runs, so the holder sees an already
            // empty field. A null EditText skips both steps, while a null Editable skips only the
            // clear.
            ClearableTextHolder holder = (ClearableTextHolder) target;
            EditText editText = holder.editText;
            if (editText != null) {
               Editable text = editText.getText();
               if (text != null) {
                  text.clear();
               }

               holder.clearText();
            }
            return;
         }

         case 1: {
            int initialValue = YmAdActivity.INITIAL_VALUE;
            Activity yActivity = (YmAdActivity) target;
            Intrinsics.checkNotNullParameter(yActivity, "");

            // A true result goes to the pending callback, when one is set, before the activity
            // finishes, so the waiting caller is told even though the screen closes right after.
            Function1 callback = AdLauncher.pendingCallback;
            if (callback != null) {
               callback.invoke(Boolean.TRUE);
            }
            yActivity.finish();
            return;
         }

         case 2: {
            int defaultIndex = AppsManagerActivity.DEFAULT_INDEX;

            // XOR-decode the obfuscated label in place
            byte[] labelBytes = new byte[]{};
            byte[] labelKey = new byte[]{};
            // j returns to 0 once it reaches 8, so the key is applied in 8-byte cycles: byte index
            // 9, for example, is XORed with key index 1. The result is read as UTF-8 below.
            for (int i = 0, j = 0; i < labelBytes.length; i++, j++) {
               if (j >= 8) {
                  j = 0;
               }
               labelBytes[i] ^= labelKey[j];
            }
            String label = new String(labelBytes, StandardCharsets.UTF_8);
            AppsManagerActivity adManagerActivity = (AppsManagerActivity) target;
            // Throws when the activity is null, naming it with the label built above; otherwise
            // the screen is simply closed.
            Intrinsics.checkNotNullParameter(adManagerActivity, label);

            adManagerActivity.finish();
            return;
         }

         case 3: {
            int initialValue = BatteryActivity.INITIAL_VALUE;

            byte[] labelBytes = new byte[]{};
            byte[] labelKey = new byte[]{};
            for (int i = 0, j = 0; i < labelBytes.length; i++, j++) {
               if (j >= 8) {
                  j = 0;
               }
               labelBytes[i] ^= labelKey[j];
            }
            String label = new String(labelBytes, StandardCharsets.UTF_8);
            BatteryActivity batteryActivity = (BatteryActivity) target;
            Intrinsics.checkNotNullParameter(batteryActivity, label);

            // A second byte array is XORed the same way to give the name of the boolean intent
            // extra tested below.
            byte[] extraBytes = new byte[]{};
            byte[] extraKey = new byte[]{};
            for (int i = 0, j = 0; i < extraBytes.length; i++, j++) {
               if (j >= 8) {
                  j = 0;
               }
               extraBytes[i] ^= extraKey[j];
            }
            String extraName = new String(extraBytes, StandardCharsets.UTF_8);

            // A missing extra counts as false. True opens the completion screen with code 2 and
            // closes this one. False shows an interstitial, with an ActivityCallback of kind 0
            // bound to this activity as its callback, and does not finish here.
            if (batteryActivity.getIntent().getBooleanExtra(extraName, false)) {
               int defaultIndex = CompleteActivity.defaultIndex;
               CompleteActivity.Launcher.start(batteryActivity, 2);
               batteryActivity.finish();
            } else {
               AppAManagerPmc9dc adManager = AppAManagerPmc9dc.INSTANCE;
               adManager.showInterAd(batteryActivity, new ActivityCallback(0, batteryActivity));
            }
            return;
         }

         case 4: {
            int defaultIndex = CleanActivity.defaultIndex;

            byte[] labelBytes = new byte[]{};
            byte[] labelKey = new byte[]{};
            for (int i = 0, j = 0; i < labelBytes.length; i++, j++) {
               if (j >= 8) {
                  j = 0;
               }
               labelBytes[i] ^= labelKey[j];
            }
            String label = new String(labelBytes, StandardCharsets.UTF_8);
            CleanActivity cleanActivity = (CleanActivity) target;
            Intrinsics.checkNotNullParameter(cleanActivity, label);

            // This activity is not finished here. It is wrapped in an ActivityFinishTask of kind 2
            // and passed with itself to StorageUtils.showFragment.
            StorageUtils.showFragment(cleanActivity, new ActivityFinishTask(2, cleanActivity));
            return;
         }

         case 5: {
            int defaultCode = DownloadFilesActivity.defaultCode;

            byte[] labelBytes = new byte[]{};
            byte[] labelKey = new byte[]{};
            for (int i = 0, j = 0; i < labelBytes.length; i++, j++) {
               if (j >= 8) {
                  j = 0;
               }
               labelBytes[i] ^= labelKey[j];
            }
            String label = new String(labelBytes, StandardCharsets.UTF_8);
            DownloadFilesActivity downloadFilesActivity = (DownloadFilesActivity) target;
            Intrinsics.checkNotNullParameter(downloadFilesActivity, label);

            downloadFilesActivity.finish();
            return;
         }

         case 6: {
            int zero = FirstInActivity.zero;

            byte[] labelBytes = new byte[]{};
            byte[] labelKey = new byte[]{};
            for (int i = 0, j = 0; i < labelBytes.length; i++, j++) {
               if (j >= 8) {
                  j = 0;
               }
               labelBytes[i] ^= labelKey[j];
            }
            String label = new String(labelBytes, StandardCharsets.UTF_8);
            FirstInActivity fIActivity = (FirstInActivity) target;
            Intrinsics.checkNotNullParameter(fIActivity, label);

            int defaultValue = ScanActivity.defaultValue;
            // Starts the scan screen with code 12 before finishing, so the first-run screen is
            // closed only after the next screen has been requested.
            ScanActivity.Launcher.start(fIActivity, 12);
            fIActivity.finish();
            return;
         }

         case 7: {
            int indexBase = LargeFilesActivity.INDEX_BASE;

            byte[] labelBytes = new byte[]{};
            byte[] labelKey = new byte[]{};
            for (int i = 0, j = 0; i < labelBytes.length; i++, j++) {
               if (j >= 8) {
                  j = 0;
               }
               labelBytes[i] ^= labelKey[j];
            }
            String label = new String(labelBytes, StandardCharsets.UTF_8);
            LargeFilesActivity largeFilesActivity = (LargeFilesActivity) target;
            Intrinsics.checkNotNullParameter(largeFilesActivity, label);

            // Nothing is collected without storage permission. The user is sent to storage
            // settings with true instead, and this screen stays open.
            if (StorageUtils.hasStoragePermission(largeFilesActivity)) {
               int defaultCode = DoingActivity.DEFAULT_CODE;
               CleanerViewModel model = largeFilesActivity.getViewModel();
               // Receives the apiKey of every enabled record from six LiveData lists in a fixed
               // order: junk, cache, apk, residual, log, temp. A list whose value is null is
               // skipped, and duplicate keys are kept. For example, two enabled junk records and
               // one enabled log record give three strings, with the junk ones first.
               ArrayList selected = new ArrayList();
               List<SyncRecord> items = model.junkItemsLive.getValue();
               if (items != null) {
                  Iterator junkIterator = items.iterator();

                  while (junkIterator.hasNext()) {
                     SyncRecord record = (SyncRecord) junkIterator.next();
                     if (record.enabled) {
                        String path = record.apiKey;
                        selected.add(path);
                     }
                  }
               }

               List<SyncRecord> cacheItems = model.cacheItemsLive.getValue();
               if (cacheItems != null) {
                  Iterator cacheIterator = cacheItems.iterator();

                  while (cacheIterator.hasNext()) {
                     SyncRecord record = (SyncRecord) cacheIterator.next();
                     if (record.enabled) {
                        String path = record.apiKey;
                        selected.add(path);
                     }
                  }
               }

               List<SyncRecord> apkItems = model.apkItemsLive.getValue();
               if (apkItems != null) {
                  Iterator apkIterator = apkItems.iterator();

                  while (apkIterator.hasNext()) {
                     SyncRecord record = (SyncRecord) apkIterator.next();
                     if (record.enabled) {
                        String path = record.apiKey;
                        selected.add(path);
                     }
                  }
               }

               List<SyncRecord> residualItems = model.residualItemsLive.getValue();
               if (residualItems != null) {
                  Iterator residualIterator = residualItems.iterator();

                  while (residualIterator.hasNext()) {
                     SyncRecord record = (SyncRecord) residualIterator.next();
                     if (record.enabled) {
                        String path = record.apiKey;
                        selected.add(path);
                     }
                  }
               }

               List<SyncRecord> logItems = model.logItemsLive.getValue();
               if (logItems != null) {
                  Iterator logIterator = logItems.iterator();

                  while (logIterator.hasNext()) {
                     SyncRecord record = (SyncRecord) logIterator.next();
                     if (record.enabled) {
                        String path = record.apiKey;
                        selected.add(path);
                     }
                  }
               }

               List<SyncRecord> tempItems = model.tempItemsLive.getValue();
               if (tempItems != null) {
                  Iterator tempIterator = tempItems.iterator();

                  while (tempIterator.hasNext()) {
                     SyncRecord record = (SyncRecord) tempIterator.next();
                     if (record.enabled) {
                        String path = record.apiKey;
                        selected.add(path);
                     }
                  }
               }

               // Unboxing throws NullPointerException if permissionState currently holds null.
               boolean permissionState = (Boolean) largeFilesActivity.permissionState.getValue();
               // The selected keys are passed with -1, false and the permission flag, and the
               // screen closes only after the start call returns.
               DoingActivity.Launcher.start(largeFilesActivity, -1, selected, false, permissionState);
               largeFilesActivity.finish();
            } else {
               largeFilesActivity.openStorageSettings(true);
            }
            return;
         }

         case 8: {
            int defaultProgress = NetSpeedActivity.DEFAULT_PROGRESS;

            byte[] labelBytes = new byte[]{};
            byte[] labelKey = new byte[]{};
            for (int i = 0, j = 0; i < labelBytes.length; i++, j++) {
               if (j >= 8) {
                  j = 0;
               }
               labelBytes[i] ^= labelKey[j];
            }
            String label = new String(labelBytes, StandardCharsets.UTF_8);
            NetSpeedActivity netSpeedActivity = (NetSpeedActivity) target;
            Intrinsics.checkNotNullParameter(netSpeedActivity, label);

            // The lazily read flag picks the branch. True opens the completion screen with code 3
            // and closes this one. False shows an interstitial with a RequestDispatcher of kind 5
            // bound to this activity, leaving the screen open.
            if ((Boolean) netSpeedActivity.lazyExtra.getValue()) {
               int defaultIndex = CompleteActivity.defaultIndex;
               CompleteActivity.Launcher.start(netSpeedActivity, 3);
               netSpeedActivity.finish();
            } else {
               AppAManagerPmc9dc adManager = AppAManagerPmc9dc.INSTANCE;
               adManager.showInterAd(netSpeedActivity, new RequestDispatcher(5, netSpeedActivity));
            }
            return;
         }

         case 9: {
            int zeroFlag = SettingActivity.ZERO_FLAG;
            // Every string in this branch comes from StringDecoder. The second is parsed as the
            // intent's data URI and the third is its action, so the screen that opens depends only
            // on those decoded values.
            String label = StringDecoder.decode(new byte[]{}, new byte[]{});
            Context context = (SettingActivity) target;
            Intrinsics.checkNotNullParameter(context, label);
            String uriText = StringDecoder.decode(new byte[]{}, new byte[]{});
            String action = StringDecoder.decode(new byte[]{}, new byte[]{});
            // startActivity throws ActivityNotFoundException when no installed activity handles
            // that action and data.
            context.startActivity((new Intent(action)).setData(Uri.parse(uriText)));
            return;
         }

         case 10: {
            int initialProgress = SimilarScanActivity.INITIAL_PROGRESS;
            byte[] labelBytes = new byte[]{};
            byte[] labelKey = new byte[]{};
            for (int i = 0, j = 0; i < labelBytes.length; i++, j++) {
               if (j >= 8) {
                  j = 0;
               }
               labelBytes[i] ^= labelKey[j];
            }
            String label = new String(labelBytes, StandardCharsets.UTF_8);
            SimilarScanActivity similarScanActivity = (SimilarScanActivity) target;
            Intrinsics.checkNotNullParameter(similarScanActivity, label);

            // Works like kind 4, but the activity is wrapped in an ActionDispatcher of kind 4
            // rather than an ActivityFinishTask, and it is not finished here.
            StorageUtils.showFragment(similarScanActivity, new ActionDispatcher(4, similarScanActivity));
            return;
         }

         case 11: {
            int defaultType = VideosActivity.DEFAULT_TYPE;
            byte[] labelBytes = new byte[]{};
            byte[] labelKey = new byte[]{};
            for (int i = 0, j = 0; i < labelBytes.length; i++, j++) {
               if (j >= 8) {
                  j = 0;
               }
               labelBytes[i] ^= labelKey[j];
            }
            String label = new String(labelBytes, StandardCharsets.UTF_8);
            VideosActivity activity = (VideosActivity) target;
            Intrinsics.checkNotNullParameter(activity, label);

            int defaultCode = DoingActivity.DEFAULT_CODE;
            List<CacheEntry> items = activity.items;
            Collection pendingEntries = new ArrayList();

            // The first pass keeps the entries whose pending flag is set, in list order. The
            // second pass maps them to their names. If no entry is pending, DoingActivity receives
            // an empty list.
            for (Object item : items) {
               CacheEntry entry = (CacheEntry) item;
               if (entry.pending) {
                  pendingEntries.add(item);
               }
            }

            Iterator<CacheEntry> iterator = ((List) pendingEntries).iterator();
            // The name list is presized with ListCounter.count of the pending entries.
            Collection names = new ArrayList(ListCounter.count(pendingEntries));

            while (iterator.hasNext()) {
               CacheEntry entry = iterator.next();
               String name = entry.name;
               names.add(name);
            }

            List nameList = (List) names;
            // Unboxing throws if interstitial holds null. Its value fills the last DoingActivity
            // argument, the same position that kind 7 fills with permissionState.
            boolean binding = (Boolean) activity.interstitial.getValue();
            DoingActivity.Launcher.start(activity, -1, nameList, false, binding);
            activity.finish();
            return;
         }

         case 12: {
            String label = StringDecoder.decode(new byte[]{}, new byte[]{});
            HomeFragment homeFragment = (HomeFragment) target;
            Intrinsics.checkNotNullParameter(homeFragment, label);

            int defaultValue = ScanActivity.defaultValue;
            Context context = homeFragment.getContext();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Code 14 is passed to the scan screen; the fragment itself is not finished or
            // changed.
            ScanActivity.Launcher.start(context, 14);
            // The layout mode is read twice. Only when it is 2 is the decoded preference key
            // written, with 3 (2 + 1). Any other mode leaves preferences unchanged.
            if (HomeFragment.getLayoutMode() == 2) {
               SPUtilsPmc9dc.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), HomeFragment.getLayoutMode() + 1);
            }
            return;
         }

         case 13: {
            String label = StringDecoder.decode(new byte[]{}, new byte[]{});
            AppScanItemHolder sViewHolder = (AppScanItemHolder) target;
            Intrinsics.checkNotNullParameter(sViewHolder, label);

            int defaultValue = AppScanActivity.defaultValue;
            Context context = sViewHolder.getContext();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Starts AppScanActivity with code 132 from the holder's context; the holder is not
            // changed.
            AppScanActivity.Launcher.start(context, 132);
            return;
         }

         default: {
            int defaultIndex = MainTabView.DEFAULT_INDEX;

            byte[] labelBytes = new byte[]{};
            byte[] labelKey = new byte[]{};
            for (int i = 0, j = 0; i < labelBytes.length; i++, j++) {
               if (j >= 8) {
                  j = 0;
               }
               labelBytes[i] ^= labelKey[j];
            }
            String label = new String(labelBytes, StandardCharsets.UTF_8);
            MainTabView mainTabView = (MainTabView) target;
            Intrinsics.checkNotNullParameter(mainTabView, label);

            // Index 1 is written to the field and also passed through setSelectIndex. onTabChange,
            // when set, receives selectIndex as read after the setter has run.
            mainTabView.selectIndex = 1;
            mainTabView.setSelectIndex(1);
            Function1 onTabChange = mainTabView.onTabChange;
            if (onTabChange != null) {
               onTabChange.invoke(mainTabView.selectIndex);
            }
            return;
         }
      }
   }
}
