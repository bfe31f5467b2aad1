/*
 * Handles a tap on a cleanup row by flipping the bean's checked flag, mirroring it on the row's
 * check box selected state, then passing the row position and bean to the adapter's
 * itemClickListener when one is set. The flag is changed before the view and callback, so both see
 * the new value.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;

import com.belsavio.lioncleaner.beans.CleanBean;

import app.activityactions.CleanCheckFunction;
import crypto2.StringDecoder;
import views.CheckRowViews;
import kotlin.jvm.internal.Intrinsics;

public final class ItemCheckListener implements View.OnClickListener {
    public final CleanBean bean;
    public final CheckRowViews itemHolder;
    public final CleanListAdapter listenerHolder;
    public final int position;

    public ItemCheckListener(CleanBean bean, CheckRowViews holder, CleanListAdapter listeners, int position) {
        this.bean = bean;
        this.itemHolder = holder;
        this.listenerHolder = listeners;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        CleanBean bean = this.bean;
        String holderMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
        CheckRowViews holder = this.itemHolder;
        Intrinsics.checkNotNullParameter(holder, holderMessage);
        String listenersMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
        CleanListAdapter listeners = this.listenerHolder;
        Intrinsics.checkNotNullParameter(listeners, listenersMessage);
        bean.setChecked(!bean.getChecked());
        ImageView image = (ImageView) holder.checkBox;
        image.setSelected(bean.getChecked());
        CleanCheckFunction listener = listeners.itemClickListener;
        // The callback is optional; with none set, only the bean and check box change.
        if (listener != null) {
            listener.apply(this.position, bean);
        }
    }
}
