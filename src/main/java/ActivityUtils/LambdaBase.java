package ActivityUtils;

import kotlin.jvm.internal.Lambda;

/** {@code kotlin.jvm.internal.Lambda} (constructed with its arity) under the name the decompiled code uses. */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
