package lang;

import kotlin.jvm.functions.Function1;


/** {@code kotlin.jvm.internal.FunctionAdapter} of an observer wrapper: the function it wraps. */
public interface FunctionHolder {
    Function1 getFunction();
}
