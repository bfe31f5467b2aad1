package ActivityUtils;

import kotlin.jvm.internal.Lambda;

/** {@code kotlin.jvm.internal.Lambda} (constructed with its arity) under the name the decompiled code uses. */
public abstract class ZeroArgLambda extends Lambda {
    public ZeroArgLambda(int arity) {
        super(arity);
    }
}
