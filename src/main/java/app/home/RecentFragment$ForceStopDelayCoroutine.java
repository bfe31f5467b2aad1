/*
 * Waits one second without blocking a thread, then opens ForceStopActivity through the given
 * RecentFragment. invokeSuspend is a two-step state machine keyed by label: the first run starts
 * the delay and hands back the suspended marker, and the resumed run checks how the delay ended
 * and starts the activity. create and invoke build a fresh instance for each start, so label
 * always begins at 0.
 */
package app.home;

import android.content.Intent;

import com.belsavio.lioncleaner.MyApplication;
import com.belsavio.lioncleaner.activity.ForceStopActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;


import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import coroutines.CoroutineMetadata;
import kotlin.jvm.functions.Function2;

@CoroutineMetadata(c = "com.example.tidyup.fragment.RecentFragment$onViewCreated$1$1$1", f = "RecentFragment.kt", l = 72, m = "invokeSuspend")
public final class RecentFragment$ForceStopDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the delay and 1 once it has been started; it is set before calling delay so that
     * the resumed call goes straight on to start the activity.
     */
    public int label;
    public final RecentFragment fragment;

    public RecentFragment$ForceStopDelayCoroutine(RecentFragment recentFragment, kotlin.coroutines.Continuation<? super RecentFragment$ForceStopDelayCoroutine> continuation) {
        // Arity 2 matches the two arguments that invoke takes, the scope and the continuation.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = recentFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value,
                                                 kotlin.coroutines.Continuation<?> continuation) {
        // The incoming value is ignored; only the fragment is carried over to the new instance.
        return (kotlin.coroutines.Continuation) new RecentFragment$ForceStopDelayCoroutine(this.fragment,
                (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // delay returns this marker when it really suspends, and passing it back up tells the
        // caller to wait until it is resumed.
        Object currentState = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                byte[] bs = {};
                byte[] bs1 = {};
                int i = 0;
                int i1 = 0;
                while (i < bs.length) {
                    if (i1 >= 8) {
                        i1 = 0;
                    }
                    bs[i] ^= bs1[i1];
                    i++;
                    i1++;
                }
                Charset charset = StandardCharsets.UTF_8;
                String message = new String(bs, charset);
                throw new IllegalStateException(message);
            }
            // Resumed after the delay: this rethrows if the delay ended in failure, such as
            // cancellation, so the activity is not started.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            // Wait one second before opening the force stop screen
            if (DelayKt.delay(1000L, this) == currentState) {
                return currentState;
            }
        }
        MyApplication current = MyApplication.instance;
        MyApplication application = MyApplication.Companion.getInstance();
        // The intent is built from the application context rather than the fragment's context,
        // then launched through the fragment.
        Intent intent = new Intent(application, ForceStopActivity.class);
        intent.addFlags(268468224);
        this.fragment.startActivity(intent);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope,
                                  Object continuation) {
        // The scope argument must be a CoroutineScope, or this cast throws.
        return ((RecentFragment$ForceStopDelayCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }
}
