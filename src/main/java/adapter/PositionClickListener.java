/*
 * One click listener class serves two adapters, chosen by kind. Kind 0 flips the selected flag of
 * a photo in a PhotoGridAdapter and refreshes that row. Any other kind hands the tapped item of a
 * VideoListAdapter to its selection callback. The adapter is stored as a plain
 * RecyclerView.Adapter and cast inside each branch, so kind must match the adapter's class or the
 * cast throws ClassCastException.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ads.loader.TaskDispatcher;
import app.model.AppItem;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;


public final class PositionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 is the photo branch, and every other value is the video
     * branch.
     */
    public final int kind;
    public final int position;
    public final RecyclerView.Adapter adapter;

    public PositionClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        RecyclerView.Adapter adapter = this.adapter;
        switch (kind) {
            case 0: {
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
                PhotoGridAdapter photoGridAdapter = (PhotoGridAdapter) adapter;
                Intrinsics.checkNotNullParameter(photoGridAdapter, message);
                // The flag is read and written through the same index, so each tap inverts it; for
                // example, a photo at position 4 with selected false becomes true.
                ArrayList photos = photoGridAdapter.photos;
                ((AppItem) photos.get(position)).selected = !((AppItem) photos.get(position)).selected;
                // A count of 1 with a non-null payload of -1 limits the refresh to this single
                // row.
                photoGridAdapter.notifyItemRangeChanged(position, 1, -1);
                return;
            }
            default: {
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
                VideoListAdapter videoListAdapter = (VideoListAdapter) adapter;
                Intrinsics.checkNotNullParameter(videoListAdapter, message);
                TaskDispatcher videoSelectionCallback = videoListAdapter.selectionCallback;
                // The callback is a public field that may be left null, in which case the tap is
                // ignored.
                if (videoSelectionCallback != null) {
                    videoSelectionCallback.invoke(videoListAdapter.items.get(position));
                }
                return;
            }
        }
    }
}
