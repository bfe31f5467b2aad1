/*
 * Suspend lambda that, run in a CoroutineScope, checks hasAppOpPermission on the given activity
 * after each one-second delay and, once it returns true, calls onPermissionGrantedInSettings and
 * cancels the whole scope. Its state survives suspension in fields: label says where to resume,
 * L$0 keeps the scope and attempt the index of the current check. invoke builds a fresh instance
 * through create and starts it, so each call has its own counter.
 */
package app.activityactions;

import java.nio.charset.StandardCharsets;

import kotlin.coroutines.Continuation;
import coroutines.CoroutineMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import base.BaseBinding;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;

@CoroutineMetadata(c = "com.belsavio.lioncleaner.activity.BaseUsagePermissionActivity$jumpOutJob$1", f = "BaseUsagePermissionActivity.kt", l = 56, m = "invokeSuspend")
/* compiled from: BaseUsagePermissionActivity.kt */
public final class JumpOutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Zero-based index of the check in progress, saved across each delay; reaching 16 ends the
     * polling.
     */
    public int attempt;
    public Object L$0;
    public int label;
    public final BaseStoragePermissionActivity<BaseBinding> this$0;

    public JumpOutCoroutine(BaseStoragePermissionActivity<BaseBinding> baseUsagePermissionActivity, Continuation<? super JumpOutCoroutine> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.this$0 = baseUsagePermissionActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        JumpOutCoroutine jumpOutCoroutine = new JumpOutCoroutine(this.this$0, (Continuation) continuation);
        // The caller's scope is kept in L$0 so invokeSuspend can cancel it later.
        jumpOutCoroutine.L$0 = obj;
        return (Continuation<Unit>) (Continuation) jumpOutCoroutine;
    }

    // Checks once a second, at most 16 times, and cancels the scope as soon as the check passes
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = 0;
        CoroutineScope scope;
        BaseStoragePermissionActivity<BaseBinding> baseUsagePermissionActivity;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // Label 0 is the first run; label 1 is resumption after a delay that suspended.
        if (state == 0) {
            ResultKt.throwOnFailure(obj);
            scope = (CoroutineScope) this.L$0;
        } else if (state == 1) {
            int previousAttempt = this.attempt;
            scope = (CoroutineScope) this.L$0;
            ResultKt.throwOnFailure(obj);
            baseUsagePermissionActivity = this.this$0;
            // On resumption this performs the same check the loop makes when the delay returns at
            // once.
            if (baseUsagePermissionActivity.hasAppOpPermission()) {
                baseUsagePermissionActivity.onPermissionGrantedInSettings();
                CoroutineScopeKt.cancel(scope, null);
                return Unit.INSTANCE;
            }
            // Trace: attempt 0 fails on resumption, i becomes 1 and the loop waits again; after
            // attempt 15 fails, i is 16 and the coroutine returns without calling
            // onPermissionGrantedInSettings.
            i = previousAttempt + 1;
        } else {
            byte[] encoded = new byte[]{};
            byte[] key = new byte[]{};
            for (int j = 0; j < encoded.length; j++) {
                int keyByte = key[j % 8];
                encoded[(byte) j] = (byte) (encoded[(byte) j] ^ keyByte);
            }
            // Any other label is a state this lambda never sets, so resuming in it fails.
            throw new IllegalStateException(new String(encoded, StandardCharsets.UTF_8));
        }
        while (true) {
            if (i < 16) {
                // Scope, counter and label 1 are stored before the delay, because a suspension
                // leaves this frame and resumption re-enters at the top.
                this.L$0 = scope;
                this.attempt = i;
                this.label = 1;
                // A suspended delay returns COROUTINE_SUSPENDED, which is passed up; a delay that
                // completes at once continues inline to the same check.
                if (DelayKt.delay(1000L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                baseUsagePermissionActivity = this.this$0;
                if (baseUsagePermissionActivity.hasAppOpPermission()) {
                    break;
                }
                i++;
            } else {
                return Unit.INSTANCE;
            }
        }
        baseUsagePermissionActivity.onPermissionGrantedInSettings();
        // Cancelling with a null cause stops every job in the scope, this coroutine included.
        CoroutineScopeKt.cancel(scope, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((JumpOutCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
