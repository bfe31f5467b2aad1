/*
 * Runs one of four callback actions, chosen by the kind fixed at construction, on a Function1
 * value. Kind 0 handles a Boolean result: it forwards the result to a wrapped callback, then
 * resets the shared TokenGate static state and destroys and clears its primary client. Kind 1
 * turns a CompleteItem's action into the launch of a scan screen. Kind 2 opens a SyncRecord's
 * path, either in an outside viewer or in the photo preview. Any other kind opens an AppItem in
 * the compress preview or the photo preview, depending on whether the fragment's view model is
 * scanning.
 */
package ads.loader;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.belsavio.lioncleaner.activity.AppScanActivity;
import com.belsavio.lioncleaner.activity.CompleteActivity;
import com.belsavio.lioncleaner.activity.FileScanActivity;
import com.belsavio.lioncleaner.activity.LongUnsedFilesActivity;
import com.belsavio.lioncleaner.activity.PreviewCompressActivity;
import com.belsavio.lioncleaner.activity.PreviewPhotoActivity;
import com.belsavio.lioncleaner.activity.ScanActivity;

import java.io.File;
import java.io.StringReader;
import java.text.AttributedString;
import java.util.List;
import java.util.function.Consumer;

import app.home.PhotoFragment;
import app.model.AppItem;
import app.model.CompleteItem;
import app.model.SyncRecord;
import app.activityactions.IntentComponentSetter;
import crypto2.StringDecoder;
import decoder.ActionDecoder;
import format.TextBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Callback that performs one of several actions, chosen by {@code kind}, on {@code target}. */
public final class NavigationHandler implements Function1 {
    /**
     * Selects the branch in invoke. Only 0, 1 and 2 have their own branches, and every other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Its required type depends on kind: Function1 for 0, CompleteActivity for 1,
     * LongUnsedFilesActivity for 2, PhotoFragment otherwise. A mismatch only shows up as a
     * ClassCastException when invoke runs.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a kind paired with the wrong target fails only later, inside
     * invoke.
     */
    public NavigationHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The value must match kind in the same way as target. The method returns null for kind 0 and
     * Unit.INSTANCE for every other kind.
     */
    @Override
    public final Object invoke(Object value) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                // Forwards the result to the wrapped callback, then releases the primary client.
                Boolean isScanning = (Boolean) value;
                // The pending flag is cleared before the wrapped callback runs, so the callback
                // sees it as false.
                TokenGate.pendingFlag = false;
                // Throws a NullPointerException on a null result before the wrapped callback is
                // reached.
                isScanning.getClass();
                ((Function1) target).invoke(isScanning);
                // Reset only after the callback returns. If the callback throws, started stays set
                // and the client is neither destroyed nor cleared.
                TokenGate.started.set(false);
                StringBuilder sb = new StringBuilder();
                String val = "";
                new StringBuilder(ActionDecoder.Object("", struct.Struct.attachVal(
                        "", ko.ObjectKt.ofByteId(""), sb, "", ""), sb));
                TokenGate.startIntentA();
                TokenGate.buildStringE();
                TokenGate.buildStringE();
                StringBuilder sb1 = new StringBuilder();
                TextBuilder.appendValue(val, ko.ObjectKt.ofByteId(val), sb1, 31L);
                File cacheFile = new File(ActionDecoder.Object(val, ko.ObjectKt.ofByteId(val), sb1));
                // The field is read once into a local, so the null check and the destroy call act
                // on the same instance.
                AdLoader3 client = TokenGate.primaryClient;
                if (client != null) {
                    client.destroy();
                }
                StringBuilder sb2 = new StringBuilder();
                new StringReader(ActionDecoder.Object(val, struct.Struct.attachVal(
                        val, ko.ObjectKt.ofByteId(val), sb2, val, val), sb2));
                TokenGate.startIntentA();
                StringBuilder sb3 = new StringBuilder();
                new AttributedString(ActionDecoder.Object("", struct.Struct.attachVal(
                        "",
                        ko.ObjectKt.ofByteId(""), sb3, "", ""),
                        sb3
                ));
                // Cleared after destroy, so a later run of this branch finds null and skips
                // destroy.
                TokenGate.primaryClient = null;
                return null;
            }
            case 1: {
                CompleteItem completeItem = (CompleteItem) value;
                int index = CompleteActivity.defaultIndex;
                String name = StringDecoder.decode(new byte[]{}, new byte[] {});
                Activity activity = (CompleteActivity) target;
                // Throws if the activity or the item is null, before any screen is started.
                Intrinsics.checkNotNullParameter(activity, name);
                Intrinsics.checkNotNullParameter(completeItem, StringDecoder.decode(new byte[]{}, new byte[] {}));
                // Every action other than the file scan reads ScanActivity's default first.
                if (completeItem.action != 0) {
                    int scanValue = ScanActivity.defaultValue;
                }
                // Action 0 starts the file scan with 112. Actions 1, 2 and 3 start ScanActivity
                // with 11, 12 and 14. Action 4 starts AppScanActivity with 134. Any other action
                // starts nothing and leaves the activity open. Each launching case finishes the
                // activity, which removes it from the back stack.
                switch (completeItem.action) {
                    case 0:
                        int fileScanType = FileScanActivity.DEFAULT_TYPE;
                        FileScanActivity.Companion.start(activity, 112, false);
                        activity.finish();
                        break;
                    case 1:
                        ScanActivity.Launcher.start(activity, 11);
                        activity.finish();
                        break;
                    case 2:
                        ScanActivity.Launcher.start(activity, 12);
                        activity.finish();
                        break;
                    case 3:
                        ScanActivity.Launcher.start(activity, 14);
                        activity.finish();
                        break;
                    case 4:
                        int appScanValue = AppScanActivity.defaultValue;
                        AppScanActivity.Launcher.start(activity, 134);
                        activity.finish();
                        break;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SyncRecord syncRecord = (SyncRecord) value;
                int index2 = LongUnsedFilesActivity.INDEX_BASE;
                String name = StringDecoder.decode(new byte[]{}, new byte[] {});
                Context context = (LongUnsedFilesActivity) target;
                Intrinsics.checkNotNullParameter(context, name);
                Intrinsics.checkNotNullParameter(syncRecord, StringDecoder.decode(new byte[]{}, new byte[] {}));
                // The same string is the location passed to both branches below.
                String filePath = syncRecord.apiKey;
                int count = syncRecord.count;
                // Counts 3 and 4 go to an outside viewer and count 6 to the photo preview. Any
                // other count does nothing but still returns Unit.INSTANCE.
                if (count == 3 || count == 4)  {

                    String action = StringDecoder.decode(new byte[]{}, new byte[] {});
                    Intent intent = new Intent(action);
                    intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[] {}));
                    String mimeType = StringDecoder.decode(new byte[]{}, new byte[] {});
                    // The path is parsed as a URI and paired with a fixed MIME type. Only apps
                    // that declare a matching filter are returned below.
                    Uri dataUri = Uri.parse(filePath);
                    intent.setDataAndType(dataUri, mimeType);
                    PackageManager packageManager = context.getPackageManager();
                    String managerName = StringDecoder.decode(new byte[]{}, new byte[] {});
                    Intrinsics.checkNotNullExpressionValue(packageManager, managerName);
                    // 65536 is PackageManager.MATCH_DEFAULT_ONLY.
                    List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 65536);
                    String resultName = StringDecoder.decode(new byte[]{}, new byte[] {});
                    Intrinsics.checkNotNullExpressionValue(queryIntentActivities, resultName);
                    Iterable<ResolveInfo> iterable = queryIntentActivities;
                    // The setter is applied to each resolved activity in turn. With an empty list
                    // it is never called, and the intent is started unchanged.
                    Object componentSetter = new IntentComponentSetter(intent);
                    iterable.forEach((Consumer<? super ResolveInfo>) componentSetter);
                    // Only ActivityNotFoundException is caught here. Any other failure from
                    // startActivity reaches the caller.
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app opens this type of file
                        e.printStackTrace();
                    }

                }
                else if (count== 6) {
                    int previewCode = PreviewPhotoActivity.DEFAULT_CODE;
                    // The preview gets the path string directly, without resolving any outside
                    // app.
                    PreviewPhotoActivity.PreviewLauncher.start(context, filePath);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Both the fragment and the item are null-checked below before the scanning flag
                // is read.
                AppItem appItem = (AppItem) value;
                String fragmentName = StringDecoder.decode(new byte[]{}, new byte[] {});
                PhotoFragment fragment = (PhotoFragment) target;
                Intrinsics.checkNotNullParameter(fragment, fragmentName);
                Intrinsics.checkNotNullParameter(appItem, StringDecoder.decode(new byte[]{}, new byte[] {}));
                // The view model's scanning flag decides the target: true opens the compress
                // preview, false opens the photo preview.
                if (fragment.getViewModel().scanning) {
                    int index3 = PreviewCompressActivity.DEFAULT_CODE;
                    Context context = (Context) fragment.getContext();
                    String activity = StringDecoder.decode(new byte[]{}, new byte[] {});
                    StringDecoder.decode(new byte[]{}, new byte[] {});
                    StringDecoder.decode(new byte[]{}, new byte[] {});
                    Class<PreviewCompressActivity> clazz = PreviewCompressActivity.class;
                    // An explicit intent aimed at PreviewCompressActivity. The whole AppItem
                    // travels as an extra, which putExtra accepts only for Parcelable or
                    // Serializable types.
                    Intent intent = new Intent(context, clazz);
                    String modelChart = StringDecoder.decode(new byte[]{}, new byte[] {});
                    intent.putExtra(modelChart, appItem);
                    context.startActivity(intent);
                } else {
                    int previewCode = PreviewPhotoActivity.DEFAULT_CODE;
                    Context context = (Context) fragment.getContext();
                    StringDecoder.decode(new byte[]{}, new byte[] {});
                    // Unlike the compress branch, only the item's path is handed on, not the item
                    // itself.
                    PreviewPhotoActivity.PreviewLauncher.start(context,
                            appItem.path);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
