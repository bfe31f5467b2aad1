/*
 * Adapts an ActivityCallback into an androidx Observer so that each LiveData change is handed
 * straight to the callback's invoke. It also exposes the wrapped callback through FunctionHolder.
 * Equality and hashing rest only on that callback, so two adapters around equal callbacks count as
 * the same observer.
 */
package com.belsavio.lioncleaner.activity;

import androidx.lifecycle.Observer;

import java.nio.charset.StandardCharsets;

import app.activityactions.ActivityCallback;

import runtime.FunctionHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class VideosActivity$ObserverAdapter implements Observer, FunctionHolder {
    public final ActivityCallback listener;

    public VideosActivity$ObserverAdapter(ActivityCallback activityCallback) {
        byte[] content = new byte[]{115, -95, -7, 41, -25, 124, -127, -84};
        byte[] contentKey = new byte[]{21, -44, -105, 74, -109, 21, -18, -62};
        // XOR-decode the message with the repeating key; the result is not used
        int keyIndex = 0;
        for (int index = 0; index < 8; index++) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            content[index] = (byte) (content[index] ^ contentKey[keyIndex]);
            keyIndex++;
        }
        new String(content, StandardCharsets.UTF_8);
        this.listener = activityCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.listener.invoke(obj);
    }

    @Override
    public final Function1 getFunction() {
        return this.listener;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both an Observer and a FunctionHolder can match, not only this class;
        // listeners are compared with Intrinsics.areEqual.
        return (obj instanceof Observer) && (obj instanceof FunctionHolder) && Intrinsics.areEqual(this.listener, ((FunctionHolder) obj).getFunction());
    }

    @Override
    public final int hashCode() {
        // Hashes the listener alone, which keeps hashCode consistent with equals.
        return this.listener.hashCode();
    }
}
