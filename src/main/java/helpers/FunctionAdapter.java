package helpers;

import kotlin.jvm.functions.Function1;


/** {@code kotlin.jvm.internal.FunctionAdapter} of an observer wrapper: the function it wraps. */
public interface FunctionAdapter {
    Function1 getFunction();
}
