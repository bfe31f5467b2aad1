/*
 * A Function0 callback whose invoke branches on mode: mode 0 clears TokenGate.pendingFlag, then
 * calls TokenGate.syncSession; any other mode clears AppState.initialized, then calls
 * AppState.initAds; it always returns null.
 */
package ads.loader;

import kotlin.jvm.functions.Function0;


public final class FlagResetTask implements Function0 {

    public final int mode;

    public FlagResetTask(Function0 task, int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                TokenGate.pendingFlag = false;
                TokenGate.syncSession();
                break;

            default:
                AppState.initialized = false;
                AppState.initAds();
                break;
        }
        return null;
    }
}
