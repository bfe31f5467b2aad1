/*
 * Calls preLoadOpen on the app manager singleton on whichever thread runs it.
 */
package app.activityactions;

import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

public final class PreloadRunnable implements Runnable {
    @Override
    public final void run() {
        AppAManagerPmc9dc.INSTANCE.preLoadOpen();
    }
}
