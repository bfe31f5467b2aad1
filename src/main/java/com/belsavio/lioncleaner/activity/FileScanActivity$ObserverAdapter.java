/*
 * Adapts a ResultHandler into a LiveData Observer: each value delivered to onChanged is passed
 * straight to the handler's invoke. Equality and hashing follow the wrapped handler rather than
 * the adapter, so two adapters around the same handler compare equal and hash alike.
 */
package com.belsavio.lioncleaner.activity;

import androidx.lifecycle.Observer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import ads.loader.ResultHandler;

import ActivityUtils.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class FileScanActivity$ObserverAdapter implements Observer, FunctionAdapter {

    public final ResultHandler function;

    public FileScanActivity$ObserverAdapter(ResultHandler function) {
        // XOR-decode with a repeating 8-byte key; the result is not used.
        byte[] encoded = {};
        byte[] key = {};
        int i = 0;
        int keyIndex = 0;
        while (i < encoded.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            encoded[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        // The handler is stored only after the decode above; none of the other methods read
        // anything but this field.
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    @Override
    public final boolean equals(Object p0) {
        // The other object must be both an Observer and a FunctionAdapter, and its delegate must
        // equal this handler under Intrinsics.areEqual, which also accepts two nulls.
        return (p0 instanceof Observer) && (p0 instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter) p0).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Hashes the handler itself, so it stays consistent with equals.
        return function.hashCode();
    }
}
