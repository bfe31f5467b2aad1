package setup;

import android.app.Activity;

/** Per-screen setup run right after the screen is created. */
public final class ActivitySetup {
    private ActivitySetup() {
    }

    /**
     * The app has no language setting of its own, so a screen keeps the locale the system gave
     * it and nothing is changed here.
     */
    public static void apply(Activity activity) {
    }
}
