package common;

import com.google.android.exoplayer2.util.ListenerSet;

/** ExoPlayer's ListenerSet, under the name TaskCallback's library copy uses. */
public final class Operation {
    private Operation() {
    }

    /** ExoPlayer's ListenerSet.Event. */
    public interface Action<T> extends ListenerSet.Event<T> {
    }
}
