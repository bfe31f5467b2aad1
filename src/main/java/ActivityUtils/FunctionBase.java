package ActivityUtils;

import kotlin.jvm.internal.Lambda;

/** {@code kotlin.jvm.internal.Lambda} (constructed with its arity) under the name the decompiled code uses. */
public abstract class FunctionBase extends Lambda {
    public FunctionBase(int arity) {
        super(arity);
    }
}
