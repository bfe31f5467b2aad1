package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** kotlin.coroutines.jvm.internal.SuspendLambda under the name the decompiled coroutines extend. */
@SuppressWarnings("unchecked")
public abstract class ItemState extends SuspendLambda {
    protected ItemState(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }
}
