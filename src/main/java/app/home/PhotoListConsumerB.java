/*
 * Receives each list emitted on the tempItems flow for PhotoFragment, replaces the fragment's
 * photos with it, tells the adapter the data changed, and shows the empty panel when nothing
 * remains.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoListConsumerB<T> implements FlowCollector {
    public final PhotoFragment target;


    public PhotoListConsumerB(PhotoFragment photoFragment) {
        this.target = photoFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Clearing before addAll makes each emission a full replacement; an emitted empty list
        // therefore leaves photos empty.
        List list = (List) value;
        PhotoFragment fragment = this.target;
        fragment.photos.clear();
        ArrayList photos = fragment.photos;
        photos.addAll((Collection) list);
        RecyclerView.Adapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            // The empty-panel state follows each emission, so a later non-empty list hides a panel
            // that an earlier empty list showed.
            fragment.showEmptyState(photos.isEmpty(), false);
            return Unit.INSTANCE;
        }

        // 异或解码字符串
        byte[] b = new byte[]{};
        byte[] k = new byte[]{};
        int i = 0;
        int j = 0;
        while (i < b.length) {
            if (j >= 8) {
                j = 0;
            }
            b[i] = (byte) (b[i] ^ k[j]);
            i++;
            j++;
        }

        String message = new String(b, StandardCharsets.UTF_8);
        // If the adapter has not been created yet, this throws; the photos list has already been
        // replaced by then.
        Intrinsics.throwUninitializedPropertyAccessException(message);
        throw null;
    }
}
