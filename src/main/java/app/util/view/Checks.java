package app.util.view;

import com.google.android.exoplayer2.util.Assertions;

/** ExoPlayer's Assertions, under the name ComponentDispatcher's bundle creators use. */
public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }
}
