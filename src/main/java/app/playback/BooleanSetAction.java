/*
 * Wraps a flag kind and a boolean so that a later dispatch can call setFlag with both on each
 * Player.Listener it receives.
 */
package app.playback;

import app.player.Player;
import common.Operation;

public final class BooleanSetAction implements Operation.Action {
    public final int kind;
    public final boolean enabled;

    public BooleanSetAction(int i, boolean z) {
        this.kind = i;
        this.enabled = z;
    }

    @Override // common.Operation.Action
    public final void invoke(Object obj) {
        ((Player.Listener) obj).setFlag(this.kind, this.enabled);
    }
}
