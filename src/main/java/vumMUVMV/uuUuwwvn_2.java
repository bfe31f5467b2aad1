package vumMUVMV;

import kotlin.jvm.internal.Lambda;

/** {@code kotlin.jvm.internal.Lambda} (constructed with its arity) under the name the decompiled code uses. */
public abstract class uuUuwwvn_2 extends Lambda {
    public uuUuwwvn_2(int arity) {
        super(arity);
    }
}
