/*
 * Routes one callback result to one of eleven screen actions, chosen by the `kind` fixed at
 * construction, and casts `target` to the activity, fragment or function that action needs. The
 * argument changes type with `kind`: a Boolean ad or reward result for 0, 1, 5, 6 and 7, a Long
 * byte count for 2, a SyncRecord for 3, lists for 4, 8 and 9, and an AppUsageItem for the rest.
 * Each branch first null-checks its target and then either moves on to another screen, updates
 * views and adapters, or starts a coroutine in the target's scope. Kind 0 also works on the shared
 * AppState: it resets `initialized` and always ends with `secondaryAd` set to null. A `kind`
 * paired with the wrong target or argument type fails with ClassCastException at the cast.
 */
package ads.loader;

import coil3.ImageLoader;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.belsavio.lioncleaner.activity.BatteryActivity;
import com.belsavio.lioncleaner.activity.CleanActivity;
import com.belsavio.lioncleaner.activity.CompleteActivity;
import com.belsavio.lioncleaner.activity.DownloadFilesActivity;
import com.belsavio.lioncleaner.activity.FileScanActivity;
import com.belsavio.lioncleaner.activity.MediaScanActivity;
import com.belsavio.lioncleaner.activity.RecentAppsActivity;
import com.belsavio.lioncleaner.activity.ScanActivity;
import com.belsavio.lioncleaner.activity.SimilarPhotoActivity;

import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.AttributedString;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ads.AdLauncher;

import app.activityactions.FileScanFinishedRoutine;
import app.binding.UnusedFilesBinding;
import app.binding.ViewHolder;
import kotlin.Lazy;
import kotlin.Pair;
import coroutines.CoroutineLauncher;
import app.home.FileListFragment;
import app.home.RecentFragment;
import app.home.RecentFragment$ForceStopDelayCoroutine;
import app.model.AppUsageItem;
import app.model.SyncRecord;
import app.model2.CleanerViewModel;
import scopes.CoroutineScopes;
import app.storage.StorageUtils;
import app.util.view.ComponentDispatcher;

import codec2.Strings;

import crypto2.StringDecoder;

import io.StreamHelper;

import app.util.Logger;

import string.BuilderEncoder;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResultHandler implements Function1 {

   /**
    * Picks the branch in invoke. Values 0 to 9 have their own cases, and every other value falls
    * to the default branch, which expects an AppUsageItem argument and a RecentFragment target.
    */
   public final int kind;
   /**
    * Stays untyped here and is cast inside each branch, so the caller must pair each `kind` with
    * the matching target type.
    */
   public final Object target;

   /**
    * Does no validation, so a mismatched kind and target only fails later, when invoke runs.
    */
   public ResultHandler(int kind, Object target) {
       this.kind = kind;
       this.target = target;
   }

   @Override
   public final Object invoke(Object isAdAvailable) {
       // Serves only as the null fallback for the photo count in the log line of kind 8.
       Integer integer = null;
       Object targetObject = target;
       switch (this.kind) {
           case 0:
               {
                   Boolean loaded = (Boolean) isAdAvailable;
                   // The flag is cleared before the target runs, so the forwarded callback already
                   // sees `initialized` as false.
                   AppState.initialized = false;
                   ((Function1) targetObject).invoke(loaded);
                   // Logging and clearState run only when a secondary ad exists, but the
                   // assignment after this block nulls the field in both cases.
                   if (AppState.secondaryAd != null) {
                       String tag = StringDecoder.decode(Strings.decode(""),
                               Strings.decode(""));
                       StringBuilder builder = new StringBuilder();
                       Logger.logError(tag,
                               builder.append(StringDecoder.decode(ComponentDispatcher.compose("",
                               Strings.decode(""), builder, 82, ""),
                               Strings.decode(""))).toString());
                       StringBuilder firstBuilder = new StringBuilder();
                       String firstText = StreamHelper.combine("",
                               BuilderEncoder.encode("",
                               Strings.decode(""), firstBuilder, "",
                               ""), firstBuilder);
                       new StringBuilder(firstText);
                       StringBuilder secondBuilder = new StringBuilder();
                       String secondText = StreamHelper.combine("",
                               BuilderEncoder.encode("",
                               Strings.decode(""), secondBuilder, "",
                               ""), secondBuilder);
                       new AttributedString(secondText);
                       AppState.buildStringBuilder();
                       StringBuilder thirdBuilder = new StringBuilder();
                       String thirdText = StreamHelper.combine("",
                               BuilderEncoder.encode("",
                               Strings.decode(""), thirdBuilder, "",
                               ""), thirdBuilder);
                       new StringReader(thirdText);
                       AppState.buildStringBuilder();
                       StringBuilder fourthBuilder = new StringBuilder();
                       BuilderEncoder.encodeTo("",
                               BuilderEncoder.encode("",
                               Strings.decode(""), fourthBuilder, "",
                               ""), fourthBuilder);
                       // Runs after the logging and string steps above, while the field still
                       // refers to the ad.
                       AppState.secondaryAd.clearState();
                   }
                   // Leaves kind 0 with no secondary ad stored, whether or not one was present on
                   // entry.
                   AppState.secondaryAd = null;
                   return null;
               }
           case 1:
               {
                   ((Boolean) isAdAvailable).getClass();
                   int batteryFlags = BatteryActivity.flags;
                   byte[] data = {};
                   byte[] key = {};
                   int index = 0;
                   int keyIndex = 0;
                   // XOR the data with the repeating key
                   while (index < data.length) {
                       // The key index wraps at 8, so data index 8 is XORed with key[0] again. The
                       // key therefore needs at least min(8, data.length) bytes.
                       if (keyIndex >= 8) {
                           keyIndex = 0;
                       }
                       data[index] ^= key[keyIndex];
                       index++;
                       keyIndex++;
                   }
                   Charset charset = StandardCharsets.UTF_8;
                   // The XOR result is read as UTF-8 and used only as the parameter name in the
                   // null-check message on the next step.
                   String name = new String(data, charset);
                   Activity activity = (BatteryActivity) targetObject;
                   // Throws NullPointerException naming that parameter if the activity is null,
                   // before any screen change.
                   Intrinsics.checkNotNullParameter(activity, name);
                   int completeFlags = CompleteActivity.flags;
                   // Code 2 marks this flow for the completion screen, while kind 6 passes 4 from
                   // the recent-apps screen.
                   CompleteActivity.Launcher.start(activity, 2);
                   // Finishing removes the battery screen from the back stack, so Back from the
                   // completion screen does not return to it.
                   activity.finish();
                   return Unit.INSTANCE;
               }
           case 2:
               {
                   Long result = (Long) isAdAvailable;
                   int cleanFlags = CleanActivity.flags;
                   String name = StringDecoder.decode(new byte[]{},
                           new byte[]{});
                   CleanActivity activity = (CleanActivity) targetObject;
                   Intrinsics.checkNotNullParameter(activity, name);
                   // Rejects a null count with an explicit check before the unboxing on the next
                   // line.
                   Intrinsics.checkNotNull(result);
                   long longValue = result;
                   ImageLoader appComponent = StorageUtils.rootComponent;
                   Pair formatted;
                   // Format the byte count as an amount and a unit
                   if (longValue == 0L) {
                       String amount = StringDecoder.decode(new byte[]{}, new byte[]{});
                       String unit = StringDecoder.decode(new byte[]{},
                               new byte[]{});
                       formatted = new Pair<>(amount, unit);
                   } else {
                       String pattern = StringDecoder.decode(new byte[]{},
                               new byte[]{});
                       NumberFormat format = new DecimalFormat(pattern);
                       // The thresholds are powers of 1024: 1024, 1048576 (1024²) and 1073741824
                       // (1024³). Values below 1024, including any negative count, are printed as
                       // the raw integer.
                       if (longValue < 1024L) {
                           String amount = String.valueOf(longValue);
                           String unit = StringDecoder.decode(new byte[]{},
                                   new byte[]{});
                           formatted = new Pair<>(amount, unit);
                       } else if (longValue < 1048576L) {
                           // Converting to double before dividing keeps the fraction. For example,
                           // 1536 gives 1536 / 1024 = 1.5, which is then rendered through the
                           // pattern.
                           String amount = format.format((double) longValue / 1024);
                           String unit = StringDecoder.decode(new byte[]{},
                                   new byte[]{});
                           formatted = new Pair<>(amount, unit);
                       } else if (longValue < 1073741824L) {
                           // For example, 5242880 is at least 1048576 and below 1073741824, so it
                           // yields 5242880 / 1048576 = 5.0 with this branch's unit.
                           String amount = format.format((double) longValue / 1048576);
                           String unit = StringDecoder.decode(new byte[]{},
                                   new byte[]{});
                           formatted = new Pair<>(amount, unit);
                       } else {
                           // There is no larger unit, so every count of 1024³ or more is expressed
                           // in this one. For example, 2199023255552 gives 2048.
                           String amount = format.format((double) longValue / 1073741824);
                           String unit = StringDecoder.decode(new byte[]{},
                                   new byte[]{});
                           formatted = new Pair<>(amount, unit);
                       }
                   }
                   // Amount and unit go to two separate text views of the same binding.
                   ViewHolder binding = activity.getComponent();
                   CharSequence amountText = (CharSequence) formatted.getFirst();
                   binding.sizeText.setText(amountText);
                   ViewHolder unitBinding = activity.getComponent();
                   CharSequence unitText = (CharSequence) formatted.getSecond();
                   unitBinding.unitText.setText(unitText);
                   RecyclerView.Adapter adapter = activity.adapter;
                   // A null adapter means the property was never assigned. The Intrinsics call
                   // always throws UninitializedPropertyAccessException, so `throw null` is never
                   // reached.
                   if (adapter == null) {
                       Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                       throw null;
                   }
                   // Redraws every row, so the list reflects whatever the clean step changed.
                   adapter.notifyDataSetChanged();
                   return Unit.INSTANCE;
               }
           case 3:
               {
                   SyncRecord group = (SyncRecord) isAdAvailable;
                   int downloadFlags = DownloadFilesActivity.flags;
                   String name = StringDecoder.decode(new byte[]{},
                           new byte[]{});
                   DownloadFilesActivity activity = (DownloadFilesActivity) targetObject;
                   Intrinsics.checkNotNullParameter(activity, name);
                   // The record is only null-checked; the button text is built from the activity's
                   // own state.
                   Intrinsics.checkNotNullParameter(group, StringDecoder.decode(new byte[]{}, new byte[]{}));
                   UnusedFilesBinding binding = activity.getComponent();
                   String label = StorageUtils.getFormattedString(com.belsavio.lioncleaner.R.string.pmc9dl_st_delete);
                   // getValue creates the lazily held view model on first access.
                   CleanerViewModel viewModel = (CleanerViewModel) activity.viewModel.getValue();
                   // Sums the selected sizes in the activity's fileList, so the label always
                   // reflects the current selection rather than the incoming record.
                   String size = "" + CleanerViewModel.sumSelectedSize(activity.fileList) + "";
                   // The size is appended directly after the resource label, with no separator
                   // added here.
                   String text = label + size;
                   Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode(new byte[]{}, new byte[]{}));
                   binding.deleteButton.setText(text);
                   return Unit.INSTANCE;
               }
           case 4:
               {
                   ArrayList resultList = (ArrayList) isAdAvailable;
                   int fileScanFlags = FileScanActivity.flags;
                   byte[] data = {};
                   byte[] key = {};
                   int index = 0;
                   int keyIndex = 0;
                   // XOR the data with the repeating key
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
                   FileScanActivity activity = (FileScanActivity) targetObject;
                   Intrinsics.checkNotNullParameter(activity, name);
                   // The flag is set first. The finish routine starts here only when progress is
                   // already 100; otherwise only the flag records that the scan ended.
                   activity.scanFinished = true;
                   if (activity.progress == 100) {
                       CoroutineLauncher.launch(CoroutineScopes.scopeOf(activity), null, null,
                               new FileScanFinishedRoutine(activity, null), 3);
                   }
                   return Unit.INSTANCE;
               }
           case 5:
               {
                   Boolean isReward = (Boolean) isAdAvailable;
                   byte[] data = {};
                   byte[] key = {};
                   int index = 0;
                   int keyIndex = 0;
                   // XOR the data with the repeating key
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
                   MediaScanActivity activity = (MediaScanActivity) targetObject;
                   Intrinsics.checkNotNullParameter(activity, name);
                   kotlin.Unit outcome;
                   // A false result shows an ad through AdLauncher, with ActionDispatcher kind 5
                   // as the follow-up. The WeakReference does not keep the activity from being
                   // garbage-collected while the ad is pending.
                   if (!isReward) {
                       Lazy lazyTask = AdLauncher.lazyTask;
                       AdLauncher.showAd(new WeakReference<>(activity), new ActionDispatcher(5, activity));
                       outcome = Unit.INSTANCE;
                   } else {
                       // A true result skips the ad and hands the value straight to the activity's
                       // own handler.
                       MediaScanActivity.onLateInit$lambda$2$lambda$1$lambda$0(activity, isReward);
                       outcome = Unit.INSTANCE;
                   }
                   return outcome;
               }
           case 6:
               {
                   ((Boolean) isAdAvailable).getClass();
                   int recentFlags = RecentAppsActivity.flags;
                   byte[] data = {};
                   byte[] key = {};
                   int index = 0;
                   int keyIndex = 0;
                   // XOR the data with the repeating key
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
                   Activity activity = (RecentAppsActivity) targetObject;
                   Intrinsics.checkNotNullParameter(activity, name);
                   int completeFlags = CompleteActivity.flags;
                   CompleteActivity.Launcher.start(activity, 4);
                   activity.finish();
                   return Unit.INSTANCE;
               }
           case 7:
               {
                   Boolean didShow = (Boolean) isAdAvailable;
                   byte[] data = {};
                   byte[] key = {};
                   int index = 0;
                   int keyIndex = 0;
                   // XOR the data with the repeating key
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
                   ScanActivity scanActivity = (ScanActivity) targetObject;
                   Intrinsics.checkNotNullParameter(scanActivity, name);
                   kotlin.Unit outcome;
                   // This has the same shape as kind 5: false shows an ad with ActionDispatcher
                   // kind 6 as its follow-up, and true moves on at once through startNextScreen.
                   if (!didShow) {
                       Lazy lazyTask = AdLauncher.lazyTask;
                       AdLauncher.showAd(new WeakReference<>(scanActivity), new ActionDispatcher(6, scanActivity));
                       outcome = Unit.INSTANCE;
                   } else {
                       ScanActivity.startNextScreen(scanActivity, didShow);
                       outcome = Unit.INSTANCE;
                   }
                   return outcome;
               }
           case 8:
               {
                   List result = (List) isAdAvailable;
                   int similarFlags = SimilarPhotoActivity.flags;
                   String name = StringDecoder.decode(new byte[]{},
                           new byte[]{});
                   SimilarPhotoActivity activity = (SimilarPhotoActivity) targetObject;
                   Intrinsics.checkNotNullParameter(activity, name);
                   Collection collection = (Collection) result;
                   ArrayList photoList = activity.photoList;
                   // A null or empty result skips both the append and the refresh, but the size
                   // log below still runs.
                   if (collection != null && !collection.isEmpty()) {
                       // Appends rather than replaces, so repeated callbacks accumulate photos,
                       // and nothing here filters out duplicates.
                       photoList.addAll(collection);
                       RecyclerView.Adapter adapter = activity.adapter;
                       if (adapter == null) {
                           Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                           throw null;
                       }
                       adapter.notifyDataSetChanged();
                   }
                   // Logs at error level the list size after any append.
                   Log.e(StringDecoder.decode(new byte[]{},
                           new byte[]{}),
                           new StringBuilder()
                           .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                           .append(photoList != null ? Integer.valueOf(photoList.size()) : integer).toString());
                   return Unit.INSTANCE;
               }
           case 9:
               {
                   List items = (List) isAdAvailable;
                   byte[] data = {};
                   byte[] key = {};
                   int index = 0;
                   int keyIndex = 0;
                   // XOR the data with the repeating key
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
                   FileListFragment fragment = (FileListFragment) targetObject;
                   Intrinsics.checkNotNullParameter(fragment, name);
                   // Passes the list to the fragment unchanged; this branch does no filtering or
                   // sorting.
                   fragment.submitItems(items);
                   return Unit.INSTANCE;
               }
           default:
               {
                   // Reached for every `kind` outside 0 to 9.
                   AppUsageItem item = (AppUsageItem) isAdAvailable;
                   String name = StringDecoder.decode(new byte[]{},
                           new byte[]{});
                   RecentFragment fragment = (RecentFragment) targetObject;
                   Intrinsics.checkNotNullParameter(fragment, name);
                   Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
                   String action = StringDecoder.decode(new byte[]{},
                           new byte[]{});
                   // The data URI is built from a decoded scheme and the item's package name, with
                   // no fragment part.
                   Intent intent = new Intent(action)
                           .setData(Uri.fromParts(StringDecoder.decode(new byte[]{},
                           new byte[]{}), item.packageName, null));
                   Intrinsics.checkNotNullExpressionValue(intent, StringDecoder.decode(new byte[]{}, new byte[]{}));
                   // 268435456 is 0x10000000, the value of Intent.FLAG_ACTIVITY_NEW_TASK, so the
                   // started activity runs in a new task.
                   intent.addFlags(268435456);
                   fragment.startActivity(intent);
                   // Starts only after startActivity returns, running the fragment's force-stop
                   // delay coroutine in the scope obtained for that fragment.
                   CoroutineLauncher.launch(CoroutineScopes.scopeOf(fragment), null, null,
                           new RecentFragment$ForceStopDelayCoroutine(fragment, null), 3);
                   return Unit.INSTANCE;
               }
       }
   }
}
