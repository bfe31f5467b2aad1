package util;

import com.google.android.exoplayer2.util.ListenerSet;

/** ExoPlayer's ListenerSet, under the name RegistrarDispatcher's listener events use. */
public final class ListenerGroup {
    private ListenerGroup() {
    }

    /** ExoPlayer's ListenerSet.Event. */
    public interface Event<T> extends ListenerSet.Event<T> {
    }
}
