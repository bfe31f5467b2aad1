/*
 * Public entry point for the app set ID. It wraps AppSetApiClient and chains an
 * AppSetIdContinuation onto that client's task, run on the default executor.
 */
package app.appset;

import android.content.Context;

import app.set.id.AppSetIdResult;
import app.set.id.TaskHolder;
import continuation.AppSetIdContinuation;
import services.Availability;
import tasks.SimpleTask;
import tasks.Task;
import tasks.TaskExecutors;

public final class AppSetClient
        implements TaskHolder {

    public final ClearableTextHolder sharedCache;
    public final AppSetApiClient apiClient;

    public AppSetClient(Context context) {
        apiClient = new AppSetApiClient(context, Availability.INSTANCE);
        ClearableTextHolder holder;
        // Creates the process-wide ClearableTextHolder lazily under a class lock, so concurrent
        // constructors share one instance built from the application context rather than the
        // caller's context.
        synchronized (ClearableTextHolder.class) {
            if (ClearableTextHolder.instance == null) {
                ClearableTextHolder.instance = new ClearableTextHolder(context.getApplicationContext());
            }
            holder = ClearableTextHolder.instance;
        }
        sharedCache = holder;
    }

    @Override
    public final Task<AppSetIdResult> getTask() {
        final Task<AppSetIdResult> task = apiClient.getTask();
        AppSetIdContinuation idContinuation = new AppSetIdContinuation(this);
        // The cast assumes apiClient returns a SimpleTask; any other Task type throws
        // ClassCastException here.
        SimpleTask simpleTask = (SimpleTask) task;
        return simpleTask.continueWith(TaskExecutors.DEFAULT, idContinuation);
    }
}
