package ads.loader;

import functions.Task;

public final class FlagResetTask implements Task {

    public final int mode;

    public FlagResetTask(Task task, int mode) {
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
