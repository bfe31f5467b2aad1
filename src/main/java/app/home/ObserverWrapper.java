package app.home;

import ActivityUtils.ActivityHelper;
import ActivityUtils.FunctionAdapter;

import androidx.lifecycle.Observer;

import functions.BooleanCallback;

public final class ObserverWrapper implements Observer, FunctionAdapter {

    public final BooleanCallback function;

    public ObserverWrapper(BooleanCallback function) {
        this.function = function;
    }

    @Override
    public BooleanCallback getFunction() {
        return function;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o instanceof Observer && o instanceof FunctionAdapter) {
            BooleanCallback theirFunction = ((FunctionAdapter) o).getFunction();
            result = ActivityHelper.same(function, theirFunction);
        }
        return result;
    }

    @Override
    public int hashCode() {
        return function.hashCode();
    }

    @Override
    public void onChanged(Object o) {
        function.invoke(o);
    }
}
