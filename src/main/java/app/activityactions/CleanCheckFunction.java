/*
 * Handles a check toggle on a cleanup list item for CleanActivity. A toggled parent pushes its
 * checked state onto every item of its clean type, then the list is redrawn. The title is rebuilt
 * as the cleanup label followed by the total size of checked items in brackets, summed over five
 * category lists in the activity's view model. The activity's adapter must already be set;
 * otherwise the method throws instead of updating anything.
 */
package app.activityactions;

import androidx.recyclerview.widget.RecyclerView;

import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.activity.CleanActivity;
import com.belsavio.lioncleaner.beans.CleanBean;

import app.binding.ViewHolder;
import app.model2.CleanCategoryModel;
import app.storage.StorageUtils;
import callbacks.BinaryFunction;
import crypto2.StringDecoder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CleanCheckFunction implements BinaryFunction {
    public final CleanActivity activity;

    public CleanCheckFunction(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object position, Object item) {
        ((Integer) position).getClass();
        CleanBean cleanBean = (CleanBean) item;
        int i = CleanActivity.defaultIndex;
        String activityTag = StringDecoder.decode(new byte[]{},
                new byte[]{});
        CleanActivity cleanActivity = this.activity;
        Intrinsics.checkNotNullParameter(cleanActivity, activityTag);
        Intrinsics.checkNotNullParameter(cleanBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only parent rows cascade; a child toggle leaves its siblings alone and only changes the
        // total computed below.
        if (cleanBean.getParent()) {
            Iterator<CleanBean> it = cleanActivity.getViewModel().getItems(cleanBean.getCleanType()).iterator();

            while (it.hasNext()) {
                it.next().setChecked(cleanBean.getChecked());
            }
        }
        RecyclerView.Adapter adapter = cleanActivity.adapter;
        if (adapter != null) {
            // Every row is refreshed, not just the toggled one, because a parent toggle can change
            // many children; -2 goes to the adapter as the payload.
            adapter.notifyItemRangeChanged(0, cleanActivity.getViewModel().allItems.size(), -2);
            ViewHolder binding = cleanActivity.getBinding();
            StringBuilder sb = new StringBuilder();
            sb.append(StorageUtils.getFormattedString(R.string.pmc9dl_st_cleanup));
            sb.append("(");
            CleanCategoryModel cleanCategoryModel = cleanActivity.getViewModel();
            ArrayList systemCache = cleanCategoryModel.systemCacheItems;
            long j = 0;
            long j2 = 0;
            // Running totals carry from list to list. With checked items of 100 bytes in system
            // cache, 50 in app cache and none in temp or junk, j5 ends at 150. Checked duplicates
            // of 30 go into j, and the title shows the formatted 180. Empty lists and unchecked
            // items add nothing.
            for (Object bean : systemCache) {
                if (((CleanBean) bean).getChecked()) {
                    j2 += ((CleanBean) bean).getLen();
                }
            }
            ArrayList appCache = cleanCategoryModel.appCacheItems;
            long j3 = j2;
            for (Object bean : appCache) {
                if (((CleanBean) bean).getChecked()) {
                    j3 += ((CleanBean) bean).getLen();
                }
            }
            ArrayList temp = cleanCategoryModel.tempItems;
            long j4 = j3;
            for (Object bean : temp) {
                if (((CleanBean) bean).getChecked()) {
                    j4 += ((CleanBean) bean).getLen();
                }
            }
            ArrayList junk = cleanCategoryModel.junkItems;
            long j5 = j4;
            for (Object bean : junk) {
                if (((CleanBean) bean).getChecked()) {
                    j5 += ((CleanBean) bean).getLen();
                }
            }
            ArrayList duplicates = cleanCategoryModel.duplicateItems;
            for (Object bean : duplicates) {
                if (((CleanBean) bean).getChecked()) {
                    j += ((CleanBean) bean).getLen();
                }
            }
            sb.append(StorageUtils.formatFileSize(j + j5));
            sb.append(')');
            String s = sb.toString();
            byte[] encodedLabel = {};
            byte[] labelKey = {};

            for (int n = 0; n < encodedLabel.length; n++) {
                encodedLabel[n] ^= labelKey[n % 8];
            }

            Intrinsics.checkNotNullParameter(s, new String(encodedLabel, StandardCharsets.UTF_8));
            binding.titleView.setText(s);
            return Unit.INSTANCE;
        }

        byte[] encodedMessage = {};
        byte[] messageKey = {};

        for (int m = 0; m < encodedMessage.length; m++) {
            encodedMessage[m] ^= messageKey[m % 8];
        }

        String message = new String(encodedMessage, StandardCharsets.UTF_8);
        // Reached only when the adapter is null; this Kotlin intrinsic always throws, so the throw
        // after it is never executed.
        Intrinsics.throwUninitializedPropertyAccessException(message);
        throw null;
    }
}
