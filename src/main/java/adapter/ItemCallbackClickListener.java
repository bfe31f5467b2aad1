/*
 * Passes one SyncRecord to the FileAdapter's onItemClick function when its row is clicked; the
 * record and adapter are fixed at construction, and a null adapter makes checkNotNullParameter
 * throw before the callback is read.
 */
package adapter;

import android.view.View;

import app.model.SyncRecord;
import crypto2.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemCallbackClickListener implements View.OnClickListener {
    public final FileAdapter host;
    public final SyncRecord item;

    public ItemCallbackClickListener(FileAdapter host, SyncRecord item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        String name = StringDecoder.decode(new byte[]{},
                new byte[]{});
        FileAdapter host = this.host;
        Intrinsics.checkNotNullParameter(host, name);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        SyncRecord item = this.item;
        Function1 onItemClick = host.onItemClick;
        // onItemClick is optional; when it is null the click has no effect.
        if (onItemClick != null) {
            onItemClick.invoke(item);
        }
    }
}
