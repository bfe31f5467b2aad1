package adapter;

import android.view.View;

import ads.loader.NavigationHandler;
import app.model.CompleteItem;
import crypto2.StringDecoder;
import ActivityUtils.ActivityHelper;

public final class VideoClickListener implements View.OnClickListener {
    public final CompleteAdapter adapter;
    public final CompleteItem video;

    public VideoClickListener(CompleteAdapter completeAdapter, CompleteItem video) {
        this.adapter = completeAdapter;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        ActivityHelper.checkNotNull(StringDecoder.decode(new byte[]{}, new byte[]{}), this.adapter);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        NavigationHandler listener = this.adapter.listener;
        if (listener != null) {
            listener.invoke(this.video);
        }
    }
}
