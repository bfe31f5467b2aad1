/*
 * Shows grouped photos in a RecyclerView where one flat ShortRecord list holds three kinds of
 * rows: count headers, photo cells and an end spacer, told apart by timestamp in getItemViewType.
 * onCreateViewHolder inflates a layout per view type and wraps it in the matching holder.
 * onBindViewHolder gives headers their title and photo cells an image loaded through Coil plus a
 * selection mark, while a bind with payloads refreshes only that mark. Clicks on the mark go to
 * SelectionToggleListener and clicks on the cell to ItemClickListener2, which reads onItemClick
 * and items from this adapter.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.activity.SimilarPhotoActivity;

import app.activityactions.ResultDispatcher;
import coil3.ImageLoader;
import app.layout.CountBinding;
import app.layout.LayoutHolder;
import app.model.ShortRecord;
import app.storage.StorageUtils;
import app.util.view.ViewFinder;


import crypto2.StringDecoder;

import coil3.transform.RoundedCornersTransformation;

import coil3.request.ImageRequests_androidKt;
import coil3.request.ImageRequest;

import binding.EndSpaceBinding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import coil3.SingletonImageLoader;
import kotlin.jvm.internal.Intrinsics;

public final class SimilarPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final SimilarPhotoActivity activity;
    /**
     * Flat list of ShortRecord rows, headers and the end spacer included, read by position
     * throughout and kept as the reference passed in.
     */
    public final ArrayList items;
    /**
     * View type codes; the header type is the literal 0, so these must stay distinct from 0 and
     * from each other.
     */
    public final int TYPE_PHOTO = 1;
    public final int TYPE_END = 2;
    /**
     * Read by ItemClickListener2 at each click rather than at bind time, so it may be assigned
     * after rows are bound.
     */
    public ResultDispatcher onItemClick;

    public SimilarPhotoAdapter(SimilarPhotoActivity activity, ArrayList list) {
        StringDecoder.decode(new byte[]{}, new byte[]{});

        String name = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(list, name);

        this.activity = activity;
        this.items = list;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        StringDecoder.decode(new byte[]{}, new byte[]{});

        String name = StringDecoder.decode(new byte[]{}, new byte[]{});

        Intrinsics.checkNotNullParameter(payloads, name);

        // An empty payload list means a full rebind; a non-empty one only resets the selection
        // mark of a photo row, leaving its image request alone, and does nothing for headers or
        // the spacer.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            int viewType = this.getItemViewType(position);
            if (viewType == this.TYPE_PHOTO) {
                LayoutHolder binding = ((PhotoViewHolder) holder).binding;

                ImageView selected = (ImageView) binding.secondary;
                selected.setSelected(((ShortRecord) items.get(position)).enabled);
            }
        }
    }

    // a timestamp of -1 marks a count header, -2 the end spacer
    @Override
    public final int getItemViewType(int position) {
        if (((ShortRecord) this.items.get(position)).timestamp == -1L) {
            return 0;
        } else {
            return ((ShortRecord) this.items.get(position)).timestamp == -2L ? TYPE_END : TYPE_PHOTO;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StringDecoder.decode(new byte[]{}, new byte[]{});

        int viewType = getItemViewType(position);
        if (viewType == TYPE_PHOTO) {
            LayoutHolder binding = ((PhotoViewHolder) holder).binding;

            ImageView imageView = (ImageView) binding.cache;
            StringDecoder.decode(new byte[]{}, new byte[]{});

            String source = ((ShortRecord) this.items.get(position)).body;
            // The shared Coil loader queues the request; the target ties the result to this
            // ImageView, and photo_default shows while loading and when loading fails.
            ImageLoader manager = SingletonImageLoader.get(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(source);
            ImageRequests_androidKt.target(builder, imageView);
            ImageRequests_androidKt.placeholder(builder, R.drawable.photo_default);
            ImageRequests_androidKt.error(builder, R.drawable.photo_default);
            // Corners are rounded by 8 dp, converted to pixels by StorageUtils.intDpToPx.
            ImageRequests_androidKt.transformations(builder, new RoundedCornersTransformation(StorageUtils.intDpToPx(8)));
            manager.enqueue(builder.build());

            ImageView selected = (ImageView) binding.secondary;

            boolean enabled = ((ShortRecord) items.get(position)).enabled;
            // Selection is reset on every full bind so a recycled cell does not keep the previous
            // photo's mark.
            selected.setSelected(enabled);

            // Both listeners capture the bind-time position, not the record, so they act on
            // whatever item holds that index when clicked.
            selected.setOnClickListener(new SelectionToggleListener(this, position));

            ConstraintLayout itemLayout = (ConstraintLayout) binding.items;

            itemLayout.setOnClickListener(new ItemClickListener2(this, position));
        } else  {

            // Only header rows get text; the end spacer has nothing to bind.
            if (this.getItemViewType(position) == 0) {
                CountBinding binding = ((CountViewHolder) holder).binding;

                TextView countView = (TextView) binding.count;

                String title = ((ShortRecord) this.items.get(position)).title;
                countView.setText(title);
            }

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        String name = StringDecoder.decode(new byte[]{}, new byte[]{});

        Intrinsics.checkNotNullParameter(parent, name);

        SimilarPhotoActivity activity = this.activity;

        // Type 0 is a count header and TYPE_END the spacer; every other value, TYPE_PHOTO
        // included, falls through to the photo layout.
        if (viewType == 0) {
            // Inflated with the activity as context and attachToRoot false, leaving RecyclerView
            // to attach the row.
            View view = LayoutInflater.from(activity).inflate(R.layout.item_space, parent, false);

            TextView countView = (TextView) ViewFinder.findChildViewById(view, R.id.pmc9di_similar_count);
            if (countView != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                CountBinding binding = new CountBinding(layout, countView);

                StringDecoder.decode(new byte[]{}, new byte[]{});

                return new CountViewHolder(binding);
            } else {
                // Reached only when item_space lacks the count view; the exception message ends
                // with that view's resource name.
                String resourceName = view.getResources().getResourceName(R.id.pmc9di_similar_count);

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
            }
        } else if (viewType == this.TYPE_END) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_end_space, parent, false);

            EndSpaceBinding endSpace = EndSpaceBinding.bind(view);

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

            // The spacer needs no binding after creation, so its holder keeps only the root view.
            View root = (View) endSpace.root;

            return new SpaceViewHolder(root);
        } else {
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.item_photo, parent, false);

            // The resulting LayoutHolder supplies cache, secondary and items, which
            // onBindViewHolder uses as image, selection mark and clickable container.
            LayoutHolder binding = LayoutHolder.bindCheckedPhotoLayout(view);
            StringDecoder.decode(new byte[]{}, new byte[]{});


            RecyclerView.ViewHolder photoHolder = new PhotoViewHolder(binding);
            return photoHolder;
        }
    }

    @Override
    public final int getItemCount() {
        // Counts every row, headers and the end spacer included, not only photos.
        return this.items.size();
    }

    /**
     * Keeps the header binding so binds set the count text directly.
     */
    public static final class CountViewHolder extends RecyclerView.ViewHolder {
        public final CountBinding binding;

        public CountViewHolder(CountBinding binding) {
            super((ConstraintLayout) binding.root);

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

            this.binding = binding;
        }
    }

    /**
     * Carries no binding because the end spacer is never filled in.
     */
    public static final class SpaceViewHolder extends RecyclerView.ViewHolder {
        public SpaceViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Its item view is the items container, the same view that receives the row click listener.
     */
    public static final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final LayoutHolder binding;

        public PhotoViewHolder(LayoutHolder binding) {
            super((ConstraintLayout) binding.items);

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

            this.binding = binding;
        }
    }

}
