/*
 * Examines each resolved activity passed to it. When that activity's application carries the
 * system flag, it becomes the explicit component of the shared intent. Because every match
 * overwrites the component, after a full pass the intent points at the last system activity seen,
 * and it is left unchanged if none matched.
 */
package app.activityactions;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import com.belsavio.lioncleaner.activity.DownloadFilesActivity;

import java.util.function.Consumer;

import crypto2.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ResolveInfoConsumer
        implements Consumer {
    public final Intent intent;

    public ResolveInfoConsumer(final Intent intent) {
        this.intent = intent;
    }

    @Override
    public void accept(final Object item) {
        // The cast throws ClassCastException for any item that is not a ResolveInfo.
        final ResolveInfo info = (ResolveInfo) item;
        int code = DownloadFilesActivity.defaultCode;
        StringDecoder.decode(new byte[]{}, new byte[]{});

        Intrinsics.checkNotNullParameter(info, StringDecoder.decode( new byte[]{}, new byte[]{}));
        // Point the intent at the resolved activity when it belongs to a system app
        if ((info.activityInfo.applicationInfo.flags &
                ApplicationInfo.FLAG_SYSTEM) != 0) {
            intent.setComponent(
                    new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        }
    }
}
