/*
 * Adapts a one-argument callback into a LiveData Observer: each value delivered to onChanged is
 * passed straight to the wrapped ResultDispatcher. getFunction exposes that same callback, and
 * both equals and hashCode go through it, so two wrappers around one callback count as the same
 * observer.
 */
package com.belsavio.lioncleaner.activity;

import androidx.lifecycle.Observer;

import java.nio.charset.StandardCharsets;

import app.activityactions.ResultDispatcher;


import runtime.ClearableTextHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadFilesActivity$FunctionObserver
        implements Observer, ClearableTextHolder {

    public final ResultDispatcher callback;

    public DownloadFilesActivity$FunctionObserver(ResultDispatcher callback) {

        byte[] data = {122, 22, 123, -24, -125, 29, -107, -66};
        byte[] key = {28, 99, 21, -117, -9, 116, -6, -48};

        // XOR-decode with a repeating key; the result is not used
        int i = 0;
        int k = 0;
        // The key index wraps to zero on reaching 8; with data and key both 8 bytes long it never
        // does, so each byte meets the key byte at its own position.
        while (i < 8) {
            if (k >= 8) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }

        new String(data, StandardCharsets.UTF_8);

        this.callback = callback;
    }

    @Override
    public final Function1 getFunction() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {

        boolean result;

        // Any object that is both an Observer and a ClearableTextHolder can match, not only this
        // class.
        if (other instanceof Observer &&
                other instanceof ClearableTextHolder) {

            Function1 own =
                    this.getFunction();

            Function1 others =
                    ((ClearableTextHolder) other).getFunction();

            result =
                    Intrinsics.areEqual(own, others);

        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes the same callback that equals compares, so equal wrappers always give equal hash
        // codes.
        return this.callback.hashCode();
    }
}
