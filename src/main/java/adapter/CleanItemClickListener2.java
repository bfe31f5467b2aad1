/*
 * Handles a click on a group row in the clean list. It first reports the row's position, its
 * expanded flag as it was before the click, and its clean type to the owning adapter's listener.
 * It then flips the flag stored on the bean and swaps the row's arrow icon to match the new state.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function3;
import app.binding.CleanGroupBinding;

import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.beans.CleanBean;

import crypto2.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class CleanItemClickListener2 implements View.OnClickListener {
    public final int position;
    public final CleanListAdapter owner;
    public final CleanBean item;
    public final CleanGroupBinding itemHolder;

    public CleanItemClickListener2(int position, CleanListAdapter owner, CleanBean item, CleanGroupBinding itemHolder) {
        this.owner = owner;
        this.position = position;
        this.item = item;
        this.itemHolder = itemHolder;
    }

    @Override
    public final void onClick(View view) {
        String name = StringDecoder.decode(new byte[]{}, new byte[]{});
        CleanListAdapter adapter = this.owner;
        Intrinsics.checkNotNullParameter(adapter, name);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        CleanBean cleanBean = this.item;
        String holderName = StringDecoder.decode(new byte[]{}, new byte[]{});
        CleanGroupBinding holder = this.itemHolder;
        Intrinsics.checkNotNullParameter(holder, holderName);
        // The adapter's checkListener may be unset, and then nothing is reported. It runs before
        // the toggle below, so it sees the old flag: clicking a collapsed row passes false.
        Function3 consumer = adapter.checkListener;
        if (consumer != null) {
            consumer.invoke(this.position, cleanBean.getExpended(), cleanBean.getCleanType());
        }
        // The bean's flag is the only state kept. The arrow follows it: icon_up when expanded and
        // icon_down when collapsed.
        cleanBean.setExpended(!cleanBean.getExpended());
        boolean isExpanded = cleanBean.getExpended();
        ImageView imageView = holder.arrowView;
        if (isExpanded) {
            imageView.setImageResource(R.mipmap.icon_up);
        } else {
            imageView.setImageResource(R.mipmap.icon_down);
        }
    }
}
