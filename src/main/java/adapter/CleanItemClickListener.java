/*
 * Toggles the checked flag of one clean-list entry when its row is clicked, shows the new flag as
 * the selected state of the row's check view, then reports the position and bean to the adapter's
 * itemClickListener when one is set. The position, adapter, bean and binding are all captured at
 * construction, so a listener always acts on the same bean and index.
 */
package adapter;

import android.view.View;

import app.activityactions.CleanCheckFunction;
import app.binding.CleanGroupBinding;
import com.belsavio.lioncleaner.beans.CleanBean;
import crypto2.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class CleanItemClickListener implements View.OnClickListener {
    public final CleanBean bean;
    public final CleanGroupBinding holder;
    public final CleanListAdapter adapter;
    public final int position;

    public CleanItemClickListener(int position, CleanListAdapter adapter, CleanBean bean, CleanGroupBinding holder) {
        this.bean = bean;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        CleanBean bean = this.bean;
        String holderName = StringDecoder.decode(new byte[]{},
                new byte[]{});
        CleanGroupBinding holder = this.holder;
        // Kotlin's checkNotNullParameter throws a NullPointerException for a null binding, before
        // the bean is touched.
        Intrinsics.checkNotNullParameter(holder, holderName);
        String adapterName = StringDecoder.decode(new byte[]{},
                new byte[]{});
        CleanListAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, adapterName);
        // Flipping first means the view and the callback both see the new value; e.g. an unchecked
        // bean becomes checked, its check view becomes selected, and apply receives the now
        // checked bean.
        bean.setChecked(!bean.getChecked());
        holder.checked.setSelected(bean.getChecked());
        CleanCheckFunction checkFunction = adapter.itemClickListener;
        if (checkFunction != null) {
            checkFunction.apply(position, bean);
        }
    }
}
