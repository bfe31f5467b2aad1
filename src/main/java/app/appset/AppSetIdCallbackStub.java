/*
 * Pairs the callback binder with the TaskSource it completes, and registers itself as the local
 * IAppSetIdCallback interface.
 */
package app.appset;

import tasks.TaskSource;

public final class AppSetIdCallbackStub
        extends AppSetBaseStub {

    public final TaskSource callback;

    public AppSetIdCallbackStub(TaskSource taskSource) {
        this.callback = taskSource;
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

}
