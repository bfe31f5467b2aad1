/*
 * Adapts a Kotlin Function1 to an androidx Observer, so that each onChanged value is passed to the
 * wrapped function.
 */
package app.home;

import ActivityUtils.FunctionAdapter;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class ObserverWrapper implements Observer, FunctionAdapter {

    public final Function1 function;

    public ObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public Function1 getFunction() {
        return function;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        // Two wrappers are equal when they wrap equal functions, so LiveData treats them as the
        // same observer. hashCode uses the function's hash to stay consistent with this.
        if (o instanceof Observer && o instanceof FunctionAdapter) {
            Function1 theirFunction = ((FunctionAdapter) o).getFunction();
            result = Intrinsics.areEqual(function, theirFunction);
        }
        return result;
    }

    @Override
    public int hashCode() {
        return function.hashCode();
    }

    @Override
    public void onChanged(Object o) {
        // Whatever the function returns is discarded.
        function.invoke(o);
    }
}
