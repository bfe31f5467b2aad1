/*
 * Changes selection state on a tap for one of two adapters, chosen by kind. Kind 0 makes the
 * tapped row the single selected row of an AppAdapter. Any other kind flips the pending flag of a
 * video entry in a VideoListAdapter. Each branch casts the stored adapter, so kind and adapter
 * class must agree.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CacheEntry;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;


public final class ToggleClickListener2 implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final RecyclerView.Adapter adapter;

    public ToggleClickListener2(RecyclerView.Adapter adapter, int position, int kind) {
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
                AppAdapter appAdapter = (AppAdapter) adapter;
                Intrinsics.checkNotNullParameter(appAdapter, message);
                // Only one row is selected at a time, so the old index is saved before it is
                // overwritten and both rows can be redrawn; for example, moving from 2 to 5
                // refreshes row 5 and then row 2.
                int previous = appAdapter.selectedPosition;
                appAdapter.selectedPosition = position;
                appAdapter.notifyItemRangeChanged(position, 1, -1);
                // Negative indices are skipped, so a previous value of -1 refreshes only the new
                // row.
                if (previous >= 0) {
                    appAdapter.notifyItemRangeChanged(previous, 1, -1);
                }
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
                // The flip is written straight into the adapter's shared items list, which is
                // where VideoListAdapter's partial bind reads the new value.
                ArrayList items = videoListAdapter.items;
                ((CacheEntry) items.get(position)).pending =
                        !((CacheEntry) items.get(position)).pending;
                // Because of the non-null -1 payload, VideoListAdapter's onBindViewHolder takes
                // its payload path and updates only the checked icon, without starting a new
                // thumbnail load.
                videoListAdapter.notifyItemRangeChanged(position, 1, -1);
                return;
            }
        }
    }
}
