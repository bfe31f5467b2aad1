/*
 * Shows a grid of photo rows, one per AppItem in the list, followed by a single spacer row at the
 * end. getItemCount reports one more than the list size, and getItemViewType maps positions inside
 * the list to type 0 and any other position to type 1. onCreateViewHolder picks the matching
 * layout for each type. A full bind loads the thumbnail with Coil, sets the selected state and
 * attaches click listeners. A bind with payloads only refreshes the selected state of the check
 * image.
 */
package adapter;

import ads.loader.NavigationHandler;
import app.layout.LayoutHolder;
import coil3.ImageLoader;
import app.model.AppItem;
import binding.EndSpaceBinding;
import app.storage.StorageUtils;
import coil3.transform.RoundedCornersTransformation;
import coil3.request.ImageRequests_androidKt;
import coil3.request.ImageRequest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belsavio.lioncleaner.R;

import crypto2.StringDecoder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import coil3.SingletonImageLoader;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public NavigationHandler selection;

    /**
     * The photo items are read by position. Each item supplies the path that is loaded and the
     * selected flag that drives the check image. The adapter keeps the reference it was given, so
     * the row count follows this list's current size.
     */
    public final ArrayList photos;

    /**
     * Wraps the checked-photo layout. Its root is binding.items, binding.cache holds the thumbnail
     * and binding.secondary is the check image.
     */
    public static final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final LayoutHolder binding;

        public PhotoViewHolder(LayoutHolder binding) {
            super((ConstraintLayout) binding.items);
            byte[] encoded = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            // XOR the encoded bytes with the repeating 8-byte key
            while (index < encoded.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            new String(encoded, StandardCharsets.UTF_8);
            this.binding = binding;
        }
    }

    /**
     * Holds the trailing spacer row; it has no data and is never bound.
     */
    public static final class EndSpaceViewHolder extends RecyclerView.ViewHolder {
        public EndSpaceViewHolder(View view) {
            super(view);
        }
    }

    public PhotoGridAdapter(Context context, ArrayList photos) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(photos, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.context = context;
        this.photos = photos;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List<Object> list) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (list.isEmpty()) {
            onBindViewHolder(viewHolder, i);
            return;
        }
        if (getItemViewType(i) == 0) {
            ImageView imageView = (ImageView) ((PhotoViewHolder) viewHolder).binding.secondary;
            ArrayList arrayList = this.photos;
            imageView.setSelected(((AppItem) arrayList.get(i)).selected);
        }
    }

    @Override
    public final int getItemViewType(int i) {
        if (i < 0 || i >= this.photos.size()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Only photo rows are bound; the spacer position has no item to read.
        if (getItemViewType(i) == 0) {
            LayoutHolder layoutHolder = ((PhotoViewHolder) viewHolder).binding;
            ImageView imageView = (ImageView) layoutHolder.cache;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            ArrayList arrayList = this.photos;
            String path = ((AppItem) arrayList.get(i)).path;
            // The request goes through the shared Coil loader and is enqueued, so it loads
            // asynchronously into this ImageView. photo_default is shown while loading and again
            // if the load fails. Corners are rounded by 8 dp, converted to pixels first.
            ImageLoader module = SingletonImageLoader.get(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(path);
            ImageRequests_androidKt.target(builder, imageView);
            ImageRequests_androidKt.placeholder(builder, R.drawable.photo_default);
            ImageRequests_androidKt.error(builder, R.drawable.photo_default);
            ImageRequests_androidKt.transformations(builder, new RoundedCornersTransformation(StorageUtils.intDpToPx(8)));
            module.enqueue(builder.build());
            boolean z = ((AppItem) arrayList.get(i)).selected;
            ImageView imageView2 = (ImageView) layoutHolder.secondary;
            imageView2.setSelected(z);
            // Both listeners are built with the position i captured when the row was bound. The
            // check image gets one listener and the whole row gets another.
            imageView2.setOnClickListener(new PositionClickListener(this, i, 0));
            AdapterClickListener itemClickListener = new AdapterClickListener(this, i);
            ((ConstraintLayout) layoutHolder.items).setOnClickListener(itemClickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Context context = this.context;
        // Type 0 inflates item_photo and any other type inflates item_end_space. Both are inflated
        // without attaching to the parent, because RecyclerView attaches the rows itself.
        if (i == 0) {
            LayoutHolder layoutHolder = LayoutHolder.bindCheckedPhotoLayout(LayoutInflater.from(context).inflate(R.layout.item_photo, viewGroup, false));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return new PhotoViewHolder(layoutHolder);
        } else {
            EndSpaceBinding bind = EndSpaceBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_end_space, viewGroup, false));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            byte[] encoded = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            // XOR the encoded bytes with the repeating 8-byte key
            while (index < encoded.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            new String(encoded, StandardCharsets.UTF_8);
            View view = (View) bind.root;
            return new EndSpaceViewHolder(view);
        }
    }

    @Override
    public final int getItemCount() {
        // The extra slot is the spacer row. With an empty list the count is 1, and only the spacer
        // shows.
        return this.photos.size() + 1;
    }
}
