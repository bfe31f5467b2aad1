/*
 * Polls a storage-permission check once per second for up to 16 rounds, written as an explicit
 * suspend state machine. invoke builds a fresh instance through create, which stores the scope,
 * and then runs invokeSuspend. stateLabel records where to resume: 0 starts the loop, and 1
 * resumes after a delay and rechecks. On success it calls onPermissionGrantedInSettings on the
 * held activity and cancels the scope it ran in. After 16 failed rounds it simply returns.
 */
package app.activityactions;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import base.BaseBinding;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import permissions.PermissionChecks;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.ResultKt;

/**
 * Checks the permission once a second, up to 16 times, and on success notifies
 * the activity and cancels its scope.
 */
@CoroutineMetadata(
        c = "com.belsavio.lioncleaner.activity.BaseStoragePermissionActivity$jumpOutJob$1",
        f = "BaseStoragePermissionActivity.kt",
        l = {93},
        m = "invokeSuspend"
)
public final class JumpOutJobCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // The CoroutineScope given to create, kept across suspensions so it can be cancelled on
    // success.
    public Object scope;
    public int stateLabel;
    // Zero-based round count, saved before each delay and read back in case 1 so polling continues
    // from the next round.
    public int attempt;
    public final PermissionRequestActivity<BaseBinding> baseActivity;

    public JumpOutJobCoroutine(PermissionRequestActivity<BaseBinding> baseActivity, Continuation<? super JumpOutJobCoroutine> completion) {
        super(2, (Continuation) completion);
        this.baseActivity = baseActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        JumpOutJobCoroutine coroutine = new JumpOutJobCoroutine(this.baseActivity, (Continuation) completion);
        coroutine.scope = value;
        return (Continuation<Unit>) ((Continuation) coroutine);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Each invocation gets its own instance, so the state fields are not shared between runs.
        return ((JumpOutJobCoroutine) (Object) this.create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int current;
        CoroutineScope jobScope;
        PermissionRequestActivity<BaseBinding> activity;
        int next;
        // A resumption with stateLabel 1 first finishes the interrupted round, then joins the loop
        // below at the next round.
        switch (this.stateLabel) {
            case 0:
                ResultKt.throwOnFailure(result);
                jobScope = (CoroutineScope) this.scope;
                next = 0;
                break;
            case 1:
                current = this.attempt;
                jobScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                activity = this.baseActivity;
                if (PermissionChecks.hasStoragePermission(activity)) {
                    activity.onPermissionGrantedInSettings();
                    // Cancelling the scope stops other work launched in it as well as this
                    // coroutine.
                    CoroutineScopeKt.cancel(jobScope, null);
                    return Unit.INSTANCE;
                }

                next = current + 1;
                break;
            // This state machine never sets any other label, so reaching one is reported as an
            // illegal state.
            default: {
                // Error message, decoded inline with a repeating 8-byte XOR key
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < data.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                String message = new String(data, charset);
                throw new IllegalStateException(message);
            }
        }

        while (next < 16) {
            current = next;
            // Scope, round and label are saved before delay because, if it suspends, the next call
            // resumes in case 1 from these fields.
            this.scope = jobScope;
            this.attempt = current;
            this.stateLabel = 1;
            // delay returns COROUTINE_SUSPENDED when it actually suspends; otherwise execution
            // continues here within the same call.
            if (DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }

            activity = this.baseActivity;
            if (PermissionChecks.hasStoragePermission(activity)) {
                activity.onPermissionGrantedInSettings();
                CoroutineScopeKt.cancel(jobScope, null);
                break;
            }

            // Worked trace: rounds 0 through 15 each wait one second, so about 16 seconds pass in
            // total. After round 15 fails, next becomes 16 and the loop ends without a callback.
            next = current + 1;
        }

        return Unit.INSTANCE;
    }
}
