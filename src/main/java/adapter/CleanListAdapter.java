/*
 * Shows a flat list of CleanBean entries in a RecyclerView, with one extra placeholder row always
 * added at the end. A bean whose getParent() is true is drawn as a group row (icon, name,
 * formatted size, expand arrow, check box); any other bean is drawn as a child row (name, check
 * box, and an optional stack of duplicate names). getItemViewType picks the row kind from the
 * position and the bean, onCreateViewHolder inflates and checks the matching layout, and
 * onBindViewHolder fills it in. A partial bind with payload -1 or -2 refreshes only the size or
 * the check state, so the rest of the row is left as it is.
 */
package adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.activity.CleanActivity;
import com.belsavio.lioncleaner.beans.CleanBean;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.activityactions.CleanCheckFunction;
import app.activityactions.CleanListUpdater;
import app.binding.CleanGroupBinding;
import app.storage.StorageUtils;
import app.util.view.ViewFinder;
import resources.ServiceLocatorRegistry;
import crypto2.StringDecoder;
import views.CheckRowViews;
import kotlin.jvm.internal.Intrinsics;

/**
 * The view types are 0 for a group row, viewTypeChild for a child row and viewTypeEmpty for the
 * trailing placeholder; each onCreateViewHolder branch and each bind branch switches on these
 * three values.
 */
public final class CleanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used as the Context for inflating rows, building duplicate-name TextViews and looking up
     * colours.
     */
    public final CleanActivity activity;
    /**
     * Fixed at 1 by the constructor; group rows use the literal 0, so these two must stay
     * different from 0 and from each other.
     */
    public final int viewTypeChild;
    public final int viewTypeEmpty;

    /**
     * Raw list of CleanBean; the constructor keeps the caller's list itself, so whoever changes it
     * must notify this adapter before the next layout.
     */
    public final ArrayList items;
    public CleanCheckFunction itemClickListener;

    public CleanListUpdater checkListener;
    /**
     * Only the list is null-checked; a null activity fails later, at the first inflate or TextView
     * creation.
     */
    public CleanListAdapter(CleanActivity activity, ArrayList arrayList) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(arrayList, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.activity = activity;
        this.items = arrayList;
        this.viewTypeChild = 1;
        this.viewTypeEmpty = 2;
    }

    @Override
    public final int getItemCount() {
        // One more than the data size for the placeholder row, e.g. 3 beans give 4 rows and
        // position 3 is the placeholder; an empty list still shows one row.
        return this.items.size() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // Positions at or past the data size are the placeholder; otherwise the bean's parent flag
        // picks group (0) or child (1). With 3 beans, position 1 with getParent() true gives 0,
        // and position 3 gives 2.
        return i >= this.items.size() ? this.viewTypeEmpty : ((CleanBean) this.items.get(i)).getParent() ? 0 : this.viewTypeChild;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        // XOR-decodes an embedded string; the result is not used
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
        new String(data, charset);
        // Group branch: every view is set on each bind, because a recycled holder still shows the
        // values of the bean it held before.
        if (getItemViewType(i) == 0) {
            CleanBean cleanBean = (CleanBean) this.items.get(i);
            CleanGroupBinding cleanGroupBinding = ((GroupViewHolder) viewHolder).binding;
            cleanGroupBinding.icon.setImageResource(cleanBean.getIcon());
            cleanGroupBinding.title.setText(cleanBean.getName());
            // getLen() is passed through StorageUtils.formatFileSize for display; the -1 partial
            // bind below redraws just this text.
            cleanGroupBinding.size.setText(StorageUtils.formatFileSize(cleanBean.getLen()));
            // An expanded group shows the up arrow and a collapsed one shows the down arrow.
            if (cleanBean.getExpended()) {
                cleanGroupBinding.expand.setImageResource(R.mipmap.icon_up);
            } else {
                cleanGroupBinding.expand.setImageResource(R.mipmap.icon_down);
            }
            // The check state is shown by setSelected on the ImageView, not by a checkable widget;
            // the -2 partial bind below updates the same flag.
            cleanGroupBinding.checked.setSelected(cleanBean.getChecked());
            // Tapping the whole row and tapping only the check box go to different listeners; both
            // get the position, this adapter, the bean and the binding.
            cleanGroupBinding.root.setOnClickListener(new CleanItemClickListener2(i, this, cleanBean, cleanGroupBinding));
            cleanGroupBinding.checked.setOnClickListener(new CleanItemClickListener(i, this, cleanBean, cleanGroupBinding));
        } else if (getItemViewType(i) == this.viewTypeChild) {
            CleanBean cleanBean2 = (CleanBean) this.items.get(i);
            CheckRowViews checkRowViews = ((ChildViewHolder) viewHolder).binding;
            ((TextView) checkRowViews.title).setText(cleanBean2.getName());
            ((ImageView) checkRowViews.checked).setSelected(cleanBean2.getChecked());
            // A null or empty duplicate list clears the container and hides it, so a recycled row
            // shows no names from an earlier bean.
            if (cleanBean2.getDuplicateList() == null || cleanBean2.getDuplicateList().isEmpty()) {
                ((LinearLayout) checkRowViews.duplication).removeAllViews();
                ((LinearLayout) checkRowViews.duplication).setVisibility(View.GONE);
            } else {
                // Recycled holders may still carry rows from a previous bind
                ((LinearLayout) checkRowViews.duplication).removeAllViews();
                // Each duplicate name becomes one single-line TextView, cut in the middle and at
                // most 200 dp wide; e.g. two names add two lines and make the container visible.
                for (String str : cleanBean2.getDuplicateList()) {
                    TextView textView = new TextView(this.activity);
                    textView.setTextColor(ServiceLocatorRegistry.ResourceColors.getColor(this.activity, R.color.c_text_light));
                    textView.setMaxLines(1);
                    textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                    textView.setMaxWidth(StorageUtils.intDpToPx(200));
                    textView.setText(str);
                    ((LinearLayout) checkRowViews.duplication).addView(textView);
                    ((LinearLayout) checkRowViews.duplication).setVisibility(View.VISIBLE);
                }
            }
            ((ImageView) checkRowViews.checked).setOnClickListener(new ItemCheckListener(cleanBean2, checkRowViews, this, i));
        }
    }

    /**
     * Partial bind used when notifyItemChanged carries a payload; only the first payload element
     * is read.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List<Object> list) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // No payload means a full rebind through the two-argument method.
        if (list.isEmpty()) {
            onBindViewHolder(viewHolder, i);
        } else if (Intrinsics.areEqual(list.get(0), -1)) {
            if (getItemViewType(i) == 0) {
                ((GroupViewHolder) viewHolder).binding.size.setText(StorageUtils.formatFileSize(((CleanBean) this.items.get(i)).getLen()));
            }
        } else if (Intrinsics.areEqual(list.get(0), -2)) {
            // Payload -2 copies the bean's checked flag to the check box of a group or child row;
            // any other payload value changes nothing.
            if (getItemViewType(i) == 0) {
                ((GroupViewHolder) viewHolder).binding.checked.setSelected(((CleanBean) this.items.get(i)).getChecked());
            } else if (getItemViewType(i) == this.viewTypeChild) {
                ((ImageView) ((ChildViewHolder) viewHolder).binding.checked).setSelected(((CleanBean) this.items.get(i)).getChecked());
            }
        }
    }

    /**
     * Builds the holder for one of the three view types; any view type other than 0 and
     * viewTypeChild gets the placeholder layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The required views are looked up in nested order (check box, icon, size, title, expand
        // arrow) and the first one missing stops the search.
        if (i == 0) {
            View inflate = LayoutInflater.from(this.activity).inflate(R.layout.item_clean_group, viewGroup, false);
            ImageView imageView = (ImageView) ViewFinder.findView(inflate, R.id.pmc9di_checked);
            if (imageView != null) {
                ImageView imageView2 = (ImageView) ViewFinder.findView(inflate, R.id.pmc9di_clean_icon);
                if (imageView2 != null) {
                    TextView textView = (TextView) ViewFinder.findView(inflate, R.id.pmc9di_clean_size);
                    if (textView != null) {
                        TextView textView2 = (TextView) ViewFinder.findView(inflate, R.id.pmc9di_clean_title);
                        if (textView2 != null) {
                            ImageView imageView3 = (ImageView) ViewFinder.findView(inflate, R.id.pmc9di_expand);
                            if (imageView3 != null) {
                                CleanGroupBinding cleanGroupBinding = new CleanGroupBinding((ConstraintLayout) inflate, imageView, imageView2, textView, textView2, imageView3);
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                GroupViewHolder groupViewHolder = new GroupViewHolder(cleanGroupBinding);
                                return groupViewHolder;
                            }
                            // The view type parameter is reused to hold the id of the missing
                            // view, so the error message below can name it.
                            i = R.id.pmc9di_expand;
                        } else {
                            i = R.id.pmc9di_clean_title;
                        }
                    } else {
                        i = R.id.pmc9di_clean_size;
                    }
                } else {
                    i = R.id.pmc9di_clean_icon;
                }
            } else {
                i = R.id.pmc9di_checked;
            }
            // getResourceName gives the full resource name of that id, which becomes the end of
            // the exception message.
            String resourceName = inflate.getResources().getResourceName(i);
            // XOR-decodes the message prefix for the missing view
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
            String message = new String(data, charset).concat(resourceName);
            // A layout missing a required view fails at once when the holder is created rather
            // than later during binding.
            throw new NullPointerException(message);
        } else if (i == this.viewTypeChild) {
            // The child layout's root must be a LinearLayout, because the cast here and in
            // ChildViewHolder depend on it.
            View inflate2 = LayoutInflater.from(this.activity).inflate(R.layout.item_clean_child, viewGroup, false);
            ImageView imageView4 = (ImageView) ViewFinder.findView(inflate2, R.id.pmc9di_checked);
            if (imageView4 != null) {
                // The icon is only checked to be present; it is not passed into CheckRowViews.
                if (((ImageView) ViewFinder.findView(inflate2, R.id.pmc9di_clean_icon)) != null) {
                    TextView textView3 = (TextView) ViewFinder.findView(inflate2, R.id.pmc9di_clean_title);
                    if (textView3 != null) {
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(inflate2, R.id.pmc9di_duplication);
                        if (linearLayout != null) {
                            CheckRowViews checkRowViews = new CheckRowViews((LinearLayout) inflate2, imageView4, textView3, linearLayout, 5);
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            ChildViewHolder childViewHolder = new ChildViewHolder(checkRowViews);
                            return childViewHolder;
                        }
                        i = R.id.pmc9di_duplication;
                    } else {
                        i = R.id.pmc9di_clean_title;
                    }
                } else {
                    i = R.id.pmc9di_clean_icon;
                }
            } else {
                i = R.id.pmc9di_checked;
            }
            String resourceName = inflate2.getResources().getResourceName(i);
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
            String message = new String(data, charset).concat(resourceName);
            throw new NullPointerException(message);
        } else {
            // Placeholder layout; its holder has no binding and onBindViewHolder never fills it.
            View inflate3 = LayoutInflater.from(this.activity).inflate(R.layout.item_clean_emptyhold, viewGroup, false);
            if (inflate3 != null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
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
                new String(data, charset);
                return new EmptyViewHolder(inflate3);
            }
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
            String message = new String(data, charset);
            throw new NullPointerException(message);
        }
    }

    /**
     * Holds only the inflated view, since the placeholder row has nothing to bind.
     */
    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Keeps the group binding so binds and partial binds can reach the views without looking them
     * up again.
     */
    public static final class GroupViewHolder extends RecyclerView.ViewHolder {

        public final CleanGroupBinding binding;

        public GroupViewHolder(CleanGroupBinding cleanGroupBinding) {
            super(cleanGroupBinding.root);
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
            new String(data, charset);
            this.binding = cleanGroupBinding;
        }
    }

    /**
     * Keeps the CheckRowViews whose root, check box, title and duplicate container the bind code
     * casts to their widget types.
     */
    public static final class ChildViewHolder extends RecyclerView.ViewHolder {

        public final CheckRowViews binding;

        public ChildViewHolder(CheckRowViews checkRowViews) {
            super((LinearLayout) checkRowViews.root);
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
            new String(data, charset);
            this.binding = checkRowViews;
        }
    }
}
