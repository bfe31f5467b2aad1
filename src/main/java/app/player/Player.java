package app.player;

/**
 * ExoPlayer's Player, as TaskCallback's invoke() (an ExoPlayerImpl listener event) names it. Only
 * that library copy, which no app code reaches, uses it; which Player.Listener callback onInfo
 * stands for is unidentified.
 */
public final class Player {
    private Player() {
    }

    public interface Listener {
        void onInfo(Object info);
    }
}
