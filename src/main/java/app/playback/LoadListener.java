/*
 * Relays load events to a LoadOwner: a finished load sets the owner's finished flag, and a failed
 * load posts message 2 to the owner's handler.
 */
package app.playback;

import app.loading.LoadEvents;

public final class LoadListener implements LoadEvents.Listener {
    public final LoadOwner owner;

    public LoadListener(LoadOwner loadOwner) {
        this.owner = loadOwner;
    }

    @Override // app.loading.LoadEvents.Listener
    public final void onLoadFinished() {
        this.owner.finished = true;
    }

    @Override // app.loading.LoadEvents.Listener
    public final void onLoadFailed() {
        this.owner.handler.sendMessage(2);
    }
}
