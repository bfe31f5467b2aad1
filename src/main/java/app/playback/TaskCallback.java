/*
 * Serves several callback roles, chosen by which interface method is called and, for onSuccess, by
 * kind, and the type of target depends on that role. As a Continuation it forwards a task's result
 * or exception to a TaskCompletionSource. As a Job it runs a Worker, and as an Action it passes a
 * PlaybackState's info to a listener. onSuccess handles messaging token work for kinds 4 and 7,
 * and handleEvent logs a view event before starting an activity's ads setup and permission
 * request.
 */
package app.playback;

import android.util.Log;

import adapter.TaskDispatcher;
import app.cache.Entry;
import app.events.ViewEvent;
import app.player.Player;
import app.push.PushManager;
import app.work.Worker;
import crypto2.StringDecoder;
import common.Operation;
import com.google.firebase.messaging.FirebaseMessaging;
import com.belsavio.lioncleaner.activity.DoorActivity;
import concurrent.Jobs;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import kotlin.jvm.internal.Intrinsics;

public final class TaskCallback implements Operation.Action, Continuation, OnSuccessListener, Jobs.Job {
    public final int kind;
    public final Object target;

    public TaskCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // tasks.Continuation
    public final Object then(Task task) {
        boolean successful = task.isSuccessful();
        TaskCompletionSource source = (TaskCompletionSource) this.target;
        if (successful) {
            source.setResult(task.getResult());
        } else if (task.getException() != null) {
            source.setException(task.getException());
        }
        return null;
    }

    @Override // tasks.SuccessListener
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 4:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                Entry entry = (Entry) obj;
                // Kind 4 proceeds only if auto-init is enabled and the entry's future holds a
                // value; the done flag is read under the entry's lock.
                if (firebaseMessaging.isAutoInitEnabled() && entry.future.get() != null) {
                    boolean done;
                    synchronized (entry) {
                        done = entry.done;
                    }
                    // Schedule immediately unless a run is already pending.
                    if (!done) {
                        entry.schedule(0L);
                    }
                }
                return;
            // Kind 7 expects the success value to be the token String; any other type throws
            // ClassCastException.
            case 7:
                ((PushManager) this.target).uploadToken((String) obj);
                return;
            default:
                // Copy of Firebase Performance's RemoteConfigManager fetch callback (firebase-perf is not on the class path).
                throw new UnsupportedOperationException("firebase-perf is not on the class path");
        }
    }

    @Override // concurrent.Jobs.Job
    public final Object execute() {
        // The Worker's run result becomes the job's result.
        return ((Worker) this.target).run();
    }

    @Override // common.Operation.Action
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onInfo(((PlaybackState) this.target).info);
    }

    /**
     * The target must be a DoorActivity. A null event still logs, with a fixed message. Ads setup
     * runs before the permission request, which receives a TaskDispatcher of kind 6 bound to the
     * same activity.
     */
    public final void handleEvent(final ViewEvent viewEvent) {
        String message = StringDecoder.decode(new byte[0], new byte[0]);
        final DoorActivity doorActivity = (DoorActivity) this.target;
        // Throws if the target is null, naming the decoded string as the parameter.
        Intrinsics.checkNotNullParameter(doorActivity, message);
        if (viewEvent != null) {
            Log.d(StringDecoder.decode(new byte[0], new byte[0]),
                    viewEvent.title
                    + StringDecoder.decode(new byte[0], new byte[0])
                    + viewEvent.detail);
        } else {
            Log.d(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        }
        doorActivity.initMobileAdsSdk();
        doorActivity.requestPermission(false, new TaskDispatcher(6, doorActivity));
    }
}
