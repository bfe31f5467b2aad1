/*
 * Adapts an ActivityCallback to the Observer interface so that it can watch a LiveData value.
 * Every change is forwarded unchanged to the callback, and equality and hashing are delegated to
 * that callback.
 */
package app.home;

import androidx.lifecycle.Observer;

import java.nio.charset.StandardCharsets;

import app.activityactions.ActivityCallback;

import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoStateObserver implements Observer, ActivityUtils.FunctionAdapter {
    public final ActivityCallback callback;


    public PhotoStateObserver(ActivityCallback callback) {
        // 异或解码字符串
        byte[] b = new byte[]{};
        byte[] k = new byte[]{};
        int i = 0;
        int j = 0;
        while (i < b.length) {
            if (j >= 8) {
                j = 0;
            }
            b[i] = (byte) (b[i] ^ k[j]);
            i++;
            j++;
        }
        new String(b, StandardCharsets.UTF_8);
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object p1) {
        // The new value is passed through without inspection, including null.
        this.callback.invoke(p1);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object o) {
        // Two wrappers are equal when both are Observers exposing equal delegates. For example,
        // two PhotoStateObservers built around the same callback compare equal.
        return o instanceof Observer && o instanceof ActivityUtils.FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((ActivityUtils.FunctionAdapter) o).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        // Hashes the delegate, which keeps hashCode consistent with the delegate-based equals
        // above.
        return this.getFunctionDelegate().hashCode();
    }
}
