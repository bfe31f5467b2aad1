/*
 * Forwards the video given at construction to the CompleteAdapter's listener when tapped, after
 * checking that the adapter is non-null.
 */
package adapter;

import android.view.View;

import ads.loader.NavigationHandler;
import app.model.CompleteItem;
import crypto2.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class VideoClickListener implements View.OnClickListener {
    public final CompleteAdapter adapter;
    public final CompleteItem video;

    public VideoClickListener(CompleteAdapter completeAdapter, CompleteItem video) {
        this.adapter = completeAdapter;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.adapter, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        NavigationHandler listener = this.adapter.listener;
        // If the listener is left null, the tap does nothing. The video is fixed at creation, so
        // showing different data needs a new listener.
        if (listener != null) {
            listener.invoke(this.video);
        }
    }
}
