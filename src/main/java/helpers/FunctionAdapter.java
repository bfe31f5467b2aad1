package helpers;

import functions.BooleanCallback;

/** {@code kotlin.jvm.internal.FunctionAdapter} of an observer wrapper: the function it wraps. */
public interface FunctionAdapter {
    BooleanCallback getFunction();
}
