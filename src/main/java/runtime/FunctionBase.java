package runtime;

import kotlin.jvm.functions.Function1;


/** {@code kotlin.jvm.internal.FunctionAdapter} of an observer wrapper: the function it wraps. */
public interface FunctionBase {
    Function1 getFunctionDelegate();
}
