/*
 * Turns a callback into a LiveData observer: each value LiveData delivers reaches onChanged, which
 * passes it straight to the stored callback. Equality and hash code both follow the callback, so
 * two adapters around the same callback count as the same observer.
 */
package com.belsavio.lioncleaner.activity;

import androidx.lifecycle.Observer;

import app.activityactions.ActivityCallback;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import runtime.FunctionBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class LargeFilesActivity$LargeFilesObserverAdapter implements Observer, FunctionBase {

    /**
     * Stored as given; getFunctionDelegate returns it typed as Function1, so the callback type has
     * to implement Function1 for this to compile.
     */
    public final ActivityCallback _FunctionDelegate;

    public LargeFilesActivity$LargeFilesObserverAdapter(ActivityCallback altCallback) {
        byte[] bytes = {-60, 48, -70, -14, -11, 90, 71, -97};
        byte[] key = {-94, 69, -44, -111, -127, 51, 40, -15};
        int i = 0;
        int j = 0;
        while (i < 8) {
            if (j >= 8) {
                j = 0;
            }
            bytes[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset);
        this._FunctionDelegate = altCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        // True only when obj is both an Observer and a FunctionBase and its delegate equals this
        // one by Intrinsics.areEqual, which also treats two nulls as equal; any other object, null
        // included, gives false.
        boolean result;
        label27: {
            if (obj instanceof Observer && obj instanceof FunctionBase) {
                Function1 delegate = ((FunctionBase) obj).getFunctionDelegate();
                if (Intrinsics.areEqual(this.getFunctionDelegate(), delegate)) {
                    result = true;
                    break label27;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this._FunctionDelegate;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: adapters holding equal delegates return the same hash.
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this._FunctionDelegate.invoke(value);
    }
}
