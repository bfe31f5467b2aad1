/*
 * Handles a tap on a photo grid cell by passing the photo at the stored position to the adapter's
 * selection handler, or does nothing when no handler is set.
 */
package adapter;

import android.view.View;

import ads.loader.NavigationHandler;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.Intrinsics;


public final class AdapterClickListener implements View.OnClickListener {
    public final PhotoGridAdapter adapter;
    public final int position;

    public AdapterClickListener(PhotoGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // XOR-decodes the null-check message
        byte[] data = {};
        byte[] key = {};
        int i = 0;
        int k = 0;
        while (i < data.length) {
            if (k >= 8) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        String message = new String(data, StandardCharsets.UTF_8);
        PhotoGridAdapter adapter = this.adapter;
        // The adapter is null-checked before any of its fields is read, so a null adapter fails
        // here rather than at the field access.
        Intrinsics.checkNotNullParameter(adapter, message);
        NavigationHandler selection = adapter.selection;
        if (selection != null) {
            // The index was fixed when the listener was created, but photos is read at click time,
            // so the list must still hold that index.
            selection.invoke(adapter.photos.get(position));
        }
    }
}
