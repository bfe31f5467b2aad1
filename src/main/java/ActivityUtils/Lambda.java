package ActivityUtils;

/** {@code kotlin.jvm.internal.Lambda} (constructed with its arity) under the name the decompiled code uses. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
