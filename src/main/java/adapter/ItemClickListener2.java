/*
 * Handles a click on a photo row of SimilarPhotoAdapter by passing the ShortRecord at the captured
 * position to the adapter's onItemClick dispatcher, when one is set.
 */
package adapter;

import android.view.View;

import app.activityactions.ResultDispatcher;


import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener2 implements View.OnClickListener {
    public final SimilarPhotoAdapter adapter;
    /**
     * Index captured at bind time; the record passed is whatever sits at this index in items when
     * the click happens.
     */
    public final int position;

    public ItemClickListener2(SimilarPhotoAdapter similarPhotoAdapter, int i) {
        this.adapter = similarPhotoAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;

        while (index < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }

            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }

        Charset charset = StandardCharsets.UTF_8;
        String name = new String(data, charset);

        Intrinsics.checkNotNullParameter(adapter, name);
        ResultDispatcher dispatcher = adapter.onItemClick;
        // With no dispatcher assigned, the click does nothing.
        if (dispatcher != null) {
            dispatcher.invoke(adapter.items.get(this.position));
        }
    }
}
