package lang;

import kotlin.jvm.internal.Lambda;

/** {@code kotlin.jvm.internal.Lambda} (constructed with its arity) under the name the decompiled code uses. */
public abstract class ArityLambda extends Lambda {
    public ArityLambda(int arity) {
        super(arity);
    }
}
