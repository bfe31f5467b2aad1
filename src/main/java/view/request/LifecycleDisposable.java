/*
 * Ties one image request to its target view, an optional lifecycle and the job running it. start
 * passes this delegate and the view target to the lifecycle, then records itself on the view's
 * ViewRequestManager after disposing the delegate stored there before. dispose cancels the job and
 * calls wMWVmmwM on the same objects. The lifecycle callback cancels the manager's pending task
 * and launches a fresh ViewRequestJob on the main dispatcher. join waits for the lifecycle through
 * LifecycleUtils.awaitStarted.
 */
package view.request;

import java.util.concurrent.CancellationException;

import app.launch.AppComponent;
import app.launch.ResumeCallback;
import coroutines.CoroutineLauncher;
import coroutines.DetachedScope;
import coroutines.PendingTask;
import coroutines.TaskHandle;
import dispatch.MainDispatchers;
import suspension.SuspendState;
import target.ImageViewTarget;
import util.LifecycleUtils;
import kotlin.Unit;

public final class LifecycleDisposable implements EndIconDelegate, androidx.lifecycle.wVmwwMV {

    public final AppComponent component;
    public final androidx.lifecycle.mMUmwWU_2 lifecycle;
    public final TaskHandle job;
    public final ImageViewTarget viewTarget;
    public final ImageRequest request;

    public LifecycleDisposable(AppComponent component, ImageRequest imageRequest, ImageViewTarget viewTarget, androidx.lifecycle.mMUmwWU_2 lifecycle, TaskHandle job) {
        this.component = component;
        this.request = imageRequest;
        this.viewTarget = viewTarget;
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void MuUMvMMmnV(androidx.lifecycle.UumwUVuu_2 owner) {
        ViewRequestManager viewRequestManager = ViewRequestManagers.getRequestManager(this.viewTarget.view);
        // Locking the manager keeps the cancel, relaunch and request reset together against other
        // code that locks the same manager.
        synchronized (viewRequestManager) {
            // Replace any pending task with a new one launched on the main dispatcher.
            PendingTask pendingTask = viewRequestManager.disposable;
            if (pendingTask != null) {
                pendingTask.cancel(null);
            }
            DetachedScope scope = DetachedScope.INSTANCE;
            // The replacement task runs on the immediate main dispatcher and is stored so the next
            // callback can cancel it.
            viewRequestManager.disposable = CoroutineLauncher.launch(scope, MainDispatchers.MAIN.immediate(), null, new ViewRequestJob(viewRequestManager, null), 2);
            viewRequestManager.request = null;
        }
    }

    @Override
    public final void restart() {
        ImageViewTarget viewTarget = this.viewTarget;
        // An attached view needs no action. A detached one still gets this delegate installed on
        // its manager, replacing and disposing the earlier one, and then the request is aborted
        // with a CancellationException.
        if (viewTarget.view.isAttachedToWindow()) {
            return;
        }
        ViewRequestManager viewRequestManager = ViewRequestManagers.getRequestManager(viewTarget.view);
        LifecycleDisposable lifecycleDisposable = viewRequestManager.lifecycleDisposable;
        if (lifecycleDisposable != null) {
            lifecycleDisposable.dispose();
        }
        viewRequestManager.lifecycleDisposable = this;
        throw new CancellationException("'ViewTarget.view' must be attached to a window.");
    }

    @Override
    public final void start() {
        androidx.lifecycle.mMUmwWU_2 lifecycle = this.lifecycle;
        if (lifecycle != null) {
            lifecycle.UvwWuUMnW(this);
        }
        ImageViewTarget viewTarget = this.viewTarget;
        // The view target is handed over only when a lifecycle exists: wMWVmmwM first, then
        // UvwWuUMnW, so it is not passed twice.
        if (viewTarget != null && lifecycle != null) {
            lifecycle.wMWVmmwM(viewTarget);
            lifecycle.UvwWuUMnW(viewTarget);
        }
        ViewRequestManager requestManager = ViewRequestManagers.getRequestManager(viewTarget.view);
        LifecycleDisposable lifecycleDisposable = requestManager.lifecycleDisposable;
        if (lifecycleDisposable != null) {
            // Only one delegate is kept per view, so a newer request disposes the older one before
            // taking its place.
            lifecycleDisposable.dispose();
        }
        requestManager.lifecycleDisposable = this;
    }

    public final void dispose() {
        TaskHandle job = this.job;
        // The job is cancelled whether or not a lifecycle or target is present.
        job.cancel(null);
        ImageViewTarget viewTarget = this.viewTarget;
        androidx.lifecycle.mMUmwWU_2 lifecycle = this.lifecycle;
        if (viewTarget != null && lifecycle != null) {
            lifecycle.wMWVmmwM(viewTarget);
        }
        if (lifecycle != null) {
            lifecycle.wMWVmmwM(this);
        }
    }

    @Override
    public final Object join(ResumeCallback continuation) {
        androidx.lifecycle.mMUmwWU_2 lifecycle = this.lifecycle;
        if (lifecycle != null) {
            Object obj = LifecycleUtils.awaitStarted(lifecycle, continuation);
            // A suspension marker is passed back so the caller suspends; any other result means
            // the wait is over and becomes Unit.
            return obj != SuspendState.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
        }
        // Without a lifecycle there is nothing to wait for, so the call completes at once.
        return Unit.INSTANCE;
    }
}
