package playback;

import com.google.android.exoplayer2.Bundleable;

/** ExoPlayer's Bundleable, under the name RegistrarDispatcher's bundle creators use. */
public interface ClearableTextHolder extends Bundleable {

    /** ExoPlayer's Bundleable.Creator. */
    interface Creator<T extends Bundleable> extends Bundleable.Creator<T> {
    }
}
