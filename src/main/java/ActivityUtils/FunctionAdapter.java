package ActivityUtils;

import functions.BooleanCallback;
import kotlin.Function;

/**
 * {@code kotlin.jvm.internal.FunctionAdapter}: an observer wrapper exposing the function it wraps. Some
 * wrappers name the getter getFunctionDelegate, others getFunction (typed as the Function1 they wrap);
 * each implements one of the two.
 */
public interface FunctionAdapter {
    default Function getFunctionDelegate() {
        return getFunction();
    }

    default BooleanCallback getFunction() {
        Function function = getFunctionDelegate();
        return function instanceof BooleanCallback ? (BooleanCallback) function : null;
    }
}
