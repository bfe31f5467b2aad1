package ads.loader;

import tasks.Task;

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
                AdLoader.initialized = false;
                AdLoader.initAds();
                break;
        }
        return null;
    }
}
