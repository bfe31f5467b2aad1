/*
 * Narrows a shared Intent while ResolveInfo matches are fed through accept: each match whose app
 * has FLAG_SYSTEM set becomes the explicit component, others are ignored. Each system match
 * overwrites the previous one, so the last in iteration order wins; with none, the intent keeps
 * its earlier component. Both kinds act the same.
 */
package app.activityactions;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.belsavio.lioncleaner.activity.VideosActivity;

import java.util.function.Consumer;

import crypto2.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityComponentConsumer implements Consumer {
    public final int kind;
    public final Intent intent;

    public ActivityComponentConsumer(int i, Intent intent) {
        this.kind = i;
        this.intent = intent;
    }

    @Override
    public final void accept(Object obj) {
        Intent intent = this.intent;
        int kind = this.kind;
        // A non-ResolveInfo argument fails with ClassCastException; null passes the cast and is
        // rejected by the check below.
        ResolveInfo resolveInfo = (ResolveInfo) obj;
        switch (kind) {
            case 0: {
                int state = VideosActivity.state;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                Intrinsics.checkNotNullParameter(resolveInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only a system app (ApplicationInfo.FLAG_SYSTEM) becomes the explicit target
                if ((resolveInfo.activityInfo.applicationInfo.flags & 1) != 0) {
                    intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                }
                return;
            }
            default: {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                Intrinsics.checkNotNullParameter(resolveInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if ((resolveInfo.activityInfo.applicationInfo.flags & 1) != 0) {
                    intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                }
                return;
            }
        }
    }
}
