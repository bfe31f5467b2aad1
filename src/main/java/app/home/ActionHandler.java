/*
 * Kotlin-style callback for a FileListFragment, with two jobs chosen by kind. Kind 0 takes a list
 * and hands it to the fragment's submitItems. Any other kind takes a SyncRecord and opens it,
 * either through an external activity found by the package manager or through the in-app photo
 * preview. Both branches return Unit.INSTANCE, as Function1 callers expect, and the fragment
 * supplies the context and the activity launch.
 */
package app.home;

import android.content.Context;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.belsavio.lioncleaner.activity.PreviewPhotoActivity;

import java.nio.charset.StandardCharsets;
import java.util.List;

import app.activityactions.ActivityComponentConsumer;
import app.model.SyncRecord;



import crypto2.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves several callbacks: kind picks the branch in invoke, and host is the fragment
 * that both branches act on.
 */
public final class ActionHandler implements Function1 {
    public final int kind;
    public final FileListFragment host;

    public ActionHandler(FileListFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Unchecked cast: an argument that is not a List fails here with
                // ClassCastException before the fragment is touched.
                List list = (List) obj;
                byte[] bArr = {};
                byte[] bArr2 = {};
                int i = 0;
                for (int i2 = 0; i < bArr.length; i2++) {
                    if (i2 >= 8) {
                        i2 = 0;
                    }
                    bArr[i] = (byte) (bArr[i] ^ bArr2[i2]);
                    i++;
                }
                FileListFragment host = this.host;
                Intrinsics.checkNotNullParameter(host, new String(bArr, StandardCharsets.UTF_8));
                host.submitItems(list);
                return Unit.INSTANCE;

            default:
                // Every kind other than 0 lands here, so an unexpected kind still needs obj to be
                // a SyncRecord or the cast fails.
                SyncRecord syncRecord = (SyncRecord) obj;
                String name = StringDecoder.decode(new byte[]{}, new byte[]{});
                FileListFragment host2 = this.host;
                Intrinsics.checkNotNullParameter(host2, name);
                Intrinsics.checkNotNullParameter(syncRecord, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // apiKey is parsed as the URI to open, and count selects how it is opened; a count
                // other than 3, 4 or 6 opens nothing and just returns Unit.
                String fullPath = syncRecord.apiKey;
                int i3 = syncRecord.count;
                // types 3 and 4 go through a resolved intent, type 6 to the photo preview
                if (i3 == 3 || i3 == 4) {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    intent.setDataAndType(Uri.parse(fullPath), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    PackageManager packageManager = host2.requireHostContext().getPackageManager();
                    Intrinsics.checkNotNullExpressionValue(packageManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept
                    // the default category are listed.
                    List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 65536);
                    Intrinsics.checkNotNullExpressionValue(queryIntentActivities, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Each resolved activity is handed, together with the same intent, to an
                    // ActivityComponentConsumer before the launch is attempted.
                    queryIntentActivities.forEach(new ActivityComponentConsumer(1, intent));
                    try {
                        host2.launchActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app opens this type of file
                        e.printStackTrace();
                    }
                } else if (i3 == 6) {
                    int i4 = PreviewPhotoActivity.DEFAULT_CODE;
                    Context context = host2.requireHostContext();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Type 6 skips intent resolution and opens the path in PreviewPhotoActivity
                    // through its launcher, using the fragment's context.
                    PreviewPhotoActivity.PreviewLauncher.start(context, fullPath);
                }
                return Unit.INSTANCE;
        }
    }
}
