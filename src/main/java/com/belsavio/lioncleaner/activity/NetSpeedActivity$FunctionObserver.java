/*
 * Wraps a Kotlin one-argument function as a LiveData Observer: onChanged passes each emitted value
 * straight to the function, and getFunction exposes that function through FunctionHolder so equals
 * can compare two wrappers by their callbacks.
 */
package com.belsavio.lioncleaner.activity;

import androidx.lifecycle.Observer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;


import lang.FunctionHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Function1 to Observer. Equality and hash follow the wrapped function, so two
 * wrappers of the same callback are equal.
 */
public final class NetSpeedActivity$FunctionObserver implements Observer, FunctionHolder {
    /**
     * The callback that every onChanged call is sent to; hashCode calls hashCode on it, so it must
     * not be null.
     */
    public final Function1 function;

    public NetSpeedActivity$FunctionObserver(Function1 function) {
        // XOR-decode the embedded string with a repeating key
        byte[] data = {17, 56, 81, 85, -55, 1, -107, 33};
        byte[] key = {119, 77, 63, 54, -67, 104, -6, 79};
        int index = 0;
        int keyIndex = 0;
        while (index < 8) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        this.function = function;
    }

    @Override
    public final Function1 getFunction() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Returns false for null or for any object that is not both an Observer and a
        // FunctionHolder; Intrinsics.areEqual then compares the two functions with a null-safe
        // equals.
        boolean isObserver = other instanceof Observer;
        boolean result = false;
        if (isObserver && other instanceof FunctionHolder) {
            Function1 otherFunction = ((FunctionHolder) other).getFunction();
            result = Intrinsics.areEqual(this.getFunction(), otherFunction);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.getFunction().hashCode();
    }
}
