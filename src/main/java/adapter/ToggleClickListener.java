/*
 * Handles a click on a file row: it flips the row's SyncRecord enabled flag and mirrors the new
 * value in the row's check image as its selected state. It then notifies the FileAdapter through
 * its optional selectionState and onSelectionChange callbacks, in that order.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;

import app.home.CacheSizeTask;
import app.model.SyncRecord;
import crypto2.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {
    public final SyncRecord item;
    public final FileAdapter.FileViewHolder holder;
    public final FileAdapter panel;

    public ToggleClickListener(SyncRecord item2, FileAdapter.FileViewHolder holder2, FileAdapter panel2) {
        this.item = item2;
        this.holder = holder2;
        this.panel = panel2;
    }

    @Override
    public final void onClick(View it) {
        StringDecoder.decode(new byte[0], new byte[0]);
        SyncRecord syncRecord = this.item;
        StringDecoder.decode(new byte[0], new byte[0]);
        FileAdapter.FileViewHolder fileViewHolder = this.holder;
        String name = StringDecoder.decode(new byte[0], new byte[0]);
        FileAdapter fileAdapter = this.panel;
        // Only the adapter is null-checked; item and holder are used as stored.
        Intrinsics.checkNotNullParameter(fileAdapter, name);
        syncRecord.enabled = !syncRecord.enabled;
        ((ImageView) fileViewHolder.binding.checked).setSelected(syncRecord.enabled);
        // Both callbacks are optional and run after the flag is flipped, so they see the new
        // value; onSelectionChange also receives the toggled record.
        CacheSizeTask callback = fileAdapter.selectionState;
        if (callback != null) {
            callback.invoke();
        }
        if (fileAdapter.onSelectionChange != null) {
            fileAdapter.onSelectionChange.invoke(syncRecord);
        }
    }
}
