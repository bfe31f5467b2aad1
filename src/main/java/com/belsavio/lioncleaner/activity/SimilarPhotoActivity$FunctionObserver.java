/*
 * Adapts a ResultHandler into a LiveData Observer by passing every onChanged value to
 * handler.invoke. equals and hashCode depend only on the wrapped handler. As a result, two such
 * observers that wrap equal handlers compare as equal.
 */
package com.belsavio.lioncleaner.activity;

import androidx.lifecycle.Observer;


import ads.loader.ResultHandler;

import helpers.FunctionAdapter;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SimilarPhotoActivity$FunctionObserver implements Observer, FunctionAdapter {
    public final ResultHandler handler;

    public SimilarPhotoActivity$FunctionObserver(ResultHandler handler) {
        byte[] bs = {};
        byte[] bs1 = {};
        int i = 0;
        int i1 = 0;
        while (i < bs.length) {
            if (i1 >= 8) {
                i1 = 0;
            }
            bs[i] ^= bs1[i1];
            i++;
            i1++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset);
        this.handler = handler;
    }

    @Override
    public final Function1 getFunction() {
        return this.handler;
    }

    @Override
    public final void onChanged(Object value) {
        this.handler.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is both an Observer and a FunctionAdapter can match; Intrinsics.areEqual
        // compares the two functions and tolerates a null on either side.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Function1 callA = ((FunctionAdapter) other).getFunction();
            ResultHandler callB = this.handler;
            return Intrinsics.areEqual(callB, callA);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing only the handler keeps hashCode consistent with equals, which also looks at
        // nothing else.
        return this.handler.hashCode();
    }
}
