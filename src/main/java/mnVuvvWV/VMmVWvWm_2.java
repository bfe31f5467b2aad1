package mnVuvvWV;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** kotlin.coroutines.jvm.internal.SuspendLambda under the name the decompiled coroutines extend. */
@SuppressWarnings("unchecked")
public abstract class VMmVWvWm_2 extends SuspendLambda {
    protected VMmVWvWm_2(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }
}
