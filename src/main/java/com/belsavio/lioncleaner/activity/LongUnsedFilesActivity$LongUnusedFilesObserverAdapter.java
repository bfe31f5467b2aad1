/*
 * Wraps a callback as a LiveData observer: onChanged forwards each delivered value to the stored
 * callback unchanged. Equality and hashing use only that callback, so adapters around one callback
 * count as one observer.
 */
package com.belsavio.lioncleaner.activity;

import androidx.lifecycle.Observer;

import ads.loader.ActionDispatcher;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import runtime.FunctionBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class LongUnsedFilesActivity$LongUnusedFilesObserverAdapter implements Observer, FunctionBase {

    /**
     * Kept as given; getFunctionDelegate exposes it as a Function1, which the callback type
     * therefore implements.
     */
    public final ActionDispatcher _FunctionDelegate;

    public LongUnsedFilesActivity$LongUnusedFilesObserverAdapter(ActionDispatcher altCallback) {
        byte[] bytes = {-127, 19, 13, -126, -55, -44, 104, 78};
        byte[] key = {-25, 102, 99, -31, -67, -67, 7, 32};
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
        // Gives true only for an object that is both an Observer and a FunctionBase whose delegate
        // equals this one under Intrinsics.areEqual (two nulls count as equal); everything else,
        // null included, gives false.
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
        // Consistent with equals: equal delegates yield equal hashes.
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this._FunctionDelegate.invoke(value);
    }
}
