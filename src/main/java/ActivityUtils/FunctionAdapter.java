package ActivityUtils;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

/**
 * {@code kotlin.jvm.internal.FunctionAdapter}: an observer wrapper exposing the function it wraps. Some
 * wrappers name the getter getFunctionDelegate, others getFunction (typed as the Function1 they wrap);
 * each implements one of the two.
 */
public interface FunctionAdapter {
    default Function getFunctionDelegate() {
        return getFunction();
    }

    default Function1 getFunction() {
        Function function = getFunctionDelegate();
        return function instanceof Function1 ? (Function1) function : null;
    }
}
