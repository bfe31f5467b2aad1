/*
 * Routes a click by kind. Kind 0 casts payload to a CompleteAdapter and extra to a CompleteItem
 * and hands the item to the adapter's NavigationHandler; every other kind casts payload to a
 * YmAdBean and extra to a YmAdActivity and starts a view intent for the ad's adJump target from
 * that activity. The untyped fields are cast only inside their own branch, so objects that do not
 * match the kind fail with a ClassCastException at click time, not at construction.
 */
package adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ads.YmAdBean;
import ads.loader.NavigationHandler;
import app.model.CompleteItem;
import com.torlalix.emc.ymads.YmAdActivity;
import crypto2.StringDecoder;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchClickListener implements View.OnClickListener {
    public final Object payload;
    public final Object extra;

    /**
     * 0 forwards the item to the adapter's handler; any other value opens the ad's target.
     */
    public final int kind;

    public DispatchClickListener(Object payload, int kind, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Object extra = this.extra;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                String name = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                CompleteAdapter adapter = (CompleteAdapter) payload;
                Intrinsics.checkNotNullParameter(adapter, name);
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                CompleteItem item = (CompleteItem) extra;
                NavigationHandler handler = adapter.listener;
                // With no handler set the click is dropped.
                if (handler != null) {
                    handler.invoke(item);
                }
                break;
            }
            default: {
                int classInitMarker = YmAdActivity.classInitMarker;
                YmAdBean data = (YmAdBean) payload;
                final YmAdActivity ac = (YmAdActivity) extra;
                Intrinsics.checkNotNullParameter(ac, "");
                Intrinsics.checkNotNull(data);
                String adJump = data.adJump;
                // The prefix check is case-sensitive, so values starting with "https" also open
                // directly, while a value starting with "HTTP" falls to the store branch.
                if (StringsKt.startsWith(adJump, "http", false)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adJump));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ac.startActivity(intent);
                } else {
                    // Any other value is appended as the id query value of a fixed store details
                    // URL; the NEW_TASK flag in both branches starts the viewer in its own task.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=".concat(adJump)));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ac.startActivity(intent);
                }
            }
        }
    }
}
