/*
 * Delivers one field of a PlaybackState to a Player.Listener: kind 0 passes the playback position,
 * and every other kind passes the mode.
 */
package app.playback;

import app.player.Player;
import common.Operation;

public final class StateUpdateAction implements Operation.Action {
    public final int kind;
    public final PlaybackState source;

    public StateUpdateAction(PlaybackState playbackState, int i) {
        this.kind = i;
        this.source = playbackState;
    }

    @Override // common.Operation.Action
    public final void invoke(Object obj) {
        int i = this.kind;
        PlaybackState playbackState = this.source;
        Player.Listener listener = (Player.Listener) obj;
        // Any kind other than 0 falls to default, so an unexpected kind reports the mode instead
        // of failing.
        switch (i) {
            case 0:
                listener.onPosition(playbackState.playbackInfo.positionUs);
                return;
            default:
                listener.onMode(playbackState.mode);
                return;
        }
    }
}
