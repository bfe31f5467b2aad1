/*
 * Fed ResolveInfo matches one at a time, points its Intent at the activity of each match whose app
 * has FLAG_SYSTEM set, so after a full pass the last such match is the explicit target and
 * non-system matches change nothing.
 */
package app.activityactions;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.belsavio.lioncleaner.activity.LongUnsedFilesActivity;

import java.util.function.Consumer;

import crypto2.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class IntentComponentSetter implements Consumer {
    public final Intent intent;

    public IntentComponentSetter(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void accept(Object obj) {
        ResolveInfo resolveInfo = (ResolveInfo) obj;
        int state = LongUnsedFilesActivity.state;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Intent intent = this.intent;
        // A null match throws NullPointerException here, before any of its fields is read.
        Intrinsics.checkNotNullParameter(resolveInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only a system app (ApplicationInfo.FLAG_SYSTEM) becomes the explicit target
        if ((resolveInfo.activityInfo.applicationInfo.flags & 1) != 0) {
            intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
        }
    }
}
