/*
 * On click, reads the entry at the stored position from the RecentAppsAdapter's entries list and
 * hands it to the adapter's helper ResultHandler, if one is set. Only the index is captured, so
 * the entry is looked up at click time and reflects the list's contents at that moment.
 */
package adapter;

import android.view.View;

import ads.loader.ResultHandler;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final RecentAppsAdapter owner;

    public ItemClickListener(RecentAppsAdapter adapter, int position) {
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
            // k wraps after 8, so encoded byte i is XORed with key[i % 8]; e.g. byte 10 uses
            // key[2].
            if (k >= 8) {
                k = 0;
            }
            encoded[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String name = new String(encoded, charset);
        RecentAppsAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, name);
        ResultHandler handler = owner.helper;
        if (handler != null) {
            handler.invoke(owner.entries.get(position));
        }
    }
}
