/*
 * Handles a toggle on a grouped list in CleanActivity as a three-argument function taking the
 * clicked row's position, a boolean choosing collapse or expand, and the group type. Collapsing
 * removes every item of that type from the view model's allItems and refreshes the whole adapter.
 * Expanding inserts that type's items just after the clicked row and notifies only the inserted
 * range. The activity's adapter must be set before this runs, or an uninitialized-property
 * exception is thrown.
 */
package app.activityactions;

import androidx.recyclerview.widget.RecyclerView;

import com.belsavio.lioncleaner.activity.CleanActivity;
import com.belsavio.lioncleaner.beans.CleanBean;

import java.util.List;

import crypto2.StringDecoder;
import app.model2.CleanCategoryModel;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CleanListUpdater
        implements Function3 {
    public final CleanActivity activity;

    public CleanListUpdater(CleanActivity activity) {
        this.activity = activity;
    }


    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The arguments arrive boxed; unboxing throws if any is null or of another type.
        int position = (Integer) p1;
        boolean flag = (Boolean) p2;
        int choice = (Integer) p3;

        int defaultIndex = CleanActivity.defaultIndex;
        String indent = StringDecoder.decode(new byte[]{}, new byte[]{});

        Intrinsics.checkNotNullParameter(activity, indent);
        if (flag) {
            // Collapse: drop every item of the chosen type
            final CleanCategoryModel vm = activity.getViewModel();
            CleanTypeFilter filter = new CleanTypeFilter(choice);
            InvokePredicate predicate = new InvokePredicate(filter);
            vm.allItems.removeIf(predicate);

            RecyclerView.Adapter adapter = activity.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            adapter.notifyDataSetChanged();

        } else {
            // Expand: insert the chosen type's items right after the clicked position
            final CleanCategoryModel vm = activity.getViewModel();
            final int newTop = position + 1;
            final List<CleanBean> _items = activity.getViewModel()
                    .getItems(choice);
            vm.allItems.addAll(newTop, _items);
            final RecyclerView.Adapter<?> a = activity.adapter;
            if (a == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            // getItems is called again only for the count, so it must return as many items as were
            // just inserted, or the adapter's positions fall out of step with allItems.
            a.notifyItemRangeInserted(newTop, activity.getViewModel().getItems(choice)
                    .size());

        }
        return Unit.INSTANCE;
    }
}
