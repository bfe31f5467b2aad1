package app.startup;

public abstract class LoadCallback {

    public void onSuccess(StartupLauncher launcher) {
        // default: do nothing
    }

    public void onFailed(String error) {
        // default: do nothing
    }
}
