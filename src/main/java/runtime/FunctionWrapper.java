package runtime;

import kotlin.Function;

/** {@code kotlin.jvm.internal.FunctionAdapter} of an observer wrapper: the function it wraps. */
public interface FunctionWrapper {
    Function getFunction();
}
