/*
 * Shows a list of video entries followed by one extra end-spacer row, backed by an items list that
 * the click listeners also change in place. getItemCount adds one to the list size, and
 * getItemViewType maps any index outside the list to type 1, so the last position always becomes
 * the spacer. A full bind starts a thumbnail load, shows the duration and attaches two click
 * listeners. A bind with payloads only refreshes the checked icon.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemVideoBinding;
import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.activity.VideosActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.loader.TaskDispatcher;
import coil3.ImageLoader;
import app.model.CacheEntry;
import app.storage.StorageUtils;
import app.util.view.ViewFinder;
import binding.EndSpaceBinding;
import crypto2.StringDecoder;
import coil3.transform.RoundedCornersTransformation;
import coil3.request.ImageRequests_androidKt;
import coil3.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

public final class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final VideosActivity activity;
    /**
     * Each entry is cast to CacheEntry when read. ToggleClickListener2 changes entries in this
     * shared list, so its size and order must stay in step with the notifications this adapter
     * receives.
     */
    public final ArrayList items;
    /**
     * Receives the tapped entry from PositionClickListener. It may stay null, in which case row
     * taps do nothing.
     */
    public TaskDispatcher selectionCallback;

    /**
     * Holds the item_end_space view shown after the last entry; no data is bound to it.
     */
    public static final class EndSpaceViewHolder extends RecyclerView.ViewHolder {
        public EndSpaceViewHolder(View view) {
            super(view);
        }
    }

    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives direct access to the cover, duration and checked views found in
         * onCreateViewHolder.
         */
        public final ItemVideoBinding binding;

        public VideoViewHolder(ItemVideoBinding binding) {
            super(binding.root);
            // XOR-decodes an obfuscated string; the result is unused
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
            new String(data, StandardCharsets.UTF_8);
            this.binding = binding;
        }
    }

    public VideoListAdapter(VideosActivity videos, ArrayList arrayList) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(arrayList, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.activity = videos;
        this.items = arrayList;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List<Object> payloads) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(payloads, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An empty payload list triggers a full rebind. A non-empty list, such as the -1 payload
        // sent by the toggle listener, only syncs the checked icon with the entry's pending flag.
        if (payloads.isEmpty()) {
            onBindViewHolder(viewHolder, position);
        }
        else if (getItemViewType(position) == 0) {
            ItemVideoBinding binding = ((VideoViewHolder) viewHolder).binding;
            binding.checked.setSelected(((CacheEntry) this.items.get(position)).pending);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // For example, with 3 items, positions 0 to 2 are type 0, and position 3, the extra row,
        // is type 1.
        return (position < 0 || position >= this.items.size()) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        long durationSec;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (getItemViewType(position) == 0) {
            ItemVideoBinding binding = ((VideoViewHolder) viewHolder).binding;
            ImageView ivPreview = binding.cover;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String videoPreview = ((CacheEntry) this.items.get(position)).name;
            ImageLoader singletonRequester = StorageUtils.rootComponent;
            ImageRequest.Builder builder = new ImageRequest.Builder(ivPreview.getContext());
            // The entry's name is the image source, and videoFrameMillis 0 requests the frame at
            // the start of the video.
            builder.data(videoPreview);
            ImageRequests_androidKt.target(builder, ivPreview);
            coil3.video.ImageRequestsKt.videoFrameMillis(builder, 0L);
            ImageRequests_androidKt.placeholder(builder, R.drawable.photo_default);
            ImageRequests_androidKt.error(builder, R.drawable.photo_default);
            // Both the placeholder and the error image are photo_default; the corners are rounded
            // by 8 dp converted to pixels.
            ImageRequests_androidKt.transformations(builder, new RoundedCornersTransformation(StorageUtils.intDpToPx(8)));
            // The request is enqueued on the shared loader, so the image arrives in ivPreview
            // asynchronously.
            singletonRequester.enqueue(builder.build());

            // createdAt is treated as milliseconds; for example, 125000 gives 125 seconds, which
            // splits into 2 whole minutes (secs) and 5 leftover seconds (remSecs).
            long durationMs = ((CacheEntry) this.items.get(position)).createdAt;
            durationSec = durationMs / 1000;
            long secs = durationSec / 60;
            long remSecs = durationSec % 60;

            // Both values are passed to the decoded pattern as Long format arguments.
            String formattedTutorialMessage = String.format(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                Arrays.copyOf(new Object[]{secs, remSecs}, 2)
            );

            StringDecoder.decode(new byte[]{}, new byte[]{});
            binding.duration.setText(formattedTutorialMessage);
            boolean isChecked = ((CacheEntry) this.items.get(position)).pending;
            ImageView imageView = binding.checked;
            imageView.setSelected(isChecked);
            // Both listeners keep the position from bind time. The checked icon toggles the
            // entry's pending flag, and a tap on the row reports the entry to selectionCallback.
            imageView.setOnClickListener(new ToggleClickListener2(this, position, 1));
            binding.root.setOnClickListener(new PositionClickListener(this, position, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, StringDecoder.decode(new byte[]{}, new byte[]{}));
        VideosActivity videos = this.activity;

        if (viewType == 0) {
            View inflate = LayoutInflater.from(videos).inflate(R.layout.item_video, viewGroup, false);
            // missingId is updated before each lookup, so if a view is absent the exception names
            // the resource that was not found.
            int missingId = R.id.pmc9di_checked;
            ImageView imageView = (ImageView) ViewFinder.findView(inflate, R.id.pmc9di_checked);
            if (imageView != null) {
                missingId = R.id.pmc9di_video_cover;
                ImageView imageView2 = (ImageView) ViewFinder.findView(inflate, R.id.pmc9di_video_cover);
                if (imageView2 != null) {
                    missingId = R.id.pmc9di_video_dur;
                    TextView textView = (TextView) ViewFinder.findView(inflate, R.id.pmc9di_video_dur);
                    if (textView != null) {
                        // The root view is cast to ConstraintLayout, so item_video must have one
                        // at its root.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        ItemVideoBinding binding = new ItemVideoBinding(constraintLayout, imageView, imageView2, textView, false);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        return new VideoViewHolder(binding);
                    }
                }
            }
            String resourceName = inflate.getResources().getResourceName(missingId);
            // XOR-decodes the prefix of the missing-view message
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
            // If a child view is missing, inflation ends with a NullPointerException that carries
            // the resource name, and no holder is returned.
            throw new NullPointerException(new String(data, StandardCharsets.UTF_8).concat(resourceName));
        }
        else {
            // Every viewType other than 0 gets the spacer layout.
            EndSpaceBinding endSpaceBinding = EndSpaceBinding.bind(LayoutInflater.from(videos).inflate(R.layout.item_end_space, viewGroup, false));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // XOR-decodes an obfuscated string; the result is unused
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
            new String(data, StandardCharsets.UTF_8);
            return new EndSpaceViewHolder((View) endSpaceBinding.root);
        }
    }

    @Override
    public final int getItemCount() {
        // The extra one is the spacer row, so an empty list still gives a count of 1.
        return this.items.size() + 1;
    }
}
