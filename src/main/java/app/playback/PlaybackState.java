package app.playback;

/**
 * ExoPlayer's package-private PlaybackInfo, as TaskCallback's invoke() (an ExoPlayerImpl listener
 * event) reads it. Only that library copy, which no app code reaches, uses it.
 */
public final class PlaybackState {
    public Object info;
}
