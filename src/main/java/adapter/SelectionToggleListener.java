/*
 * Flips the enabled flag of the ShortRecord at a stored position in the SimilarPhotoAdapter's
 * items, then tells the adapter that a one-row range starting at that position changed. The record
 * is looked up by index at click time, not captured at construction.
 */
package adapter;

import android.view.View;

import app.model.ShortRecord;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionToggleListener implements View.OnClickListener {
    public final int position;
    public final SimilarPhotoAdapter owner;

    public SelectionToggleListener(SimilarPhotoAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // XOR-decodes the checked name with a repeating key.
        byte[] encoded = {};
        byte[] key = {};
        int i = 0;
        int k = 0;
        while (i < encoded.length) {
            // The key index cycles every 8 bytes, so byte i uses key[i % 8].
            if (k >= 8) {
                k = 0;
            }
            encoded[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String name = new String(encoded, charset);
        SimilarPhotoAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, name);
        ((ShortRecord) owner.items.get(position)).enabled = !((ShortRecord) owner.items.get(position)).enabled;
        // The range starts at the toggled position with a length of 1, so no neighbouring row is
        // refreshed.
        owner.notifyItemRangeChanged(position, 1, -1);
    }
}
