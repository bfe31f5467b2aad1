package runtime;

import functions.BooleanCallback;

/** {@code kotlin.jvm.internal.FunctionAdapter} of an observer wrapper: the function it wraps. */
public interface ClearableTextHolder {
    BooleanCallback getFunction();
}
