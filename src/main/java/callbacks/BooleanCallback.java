package callbacks;

/** {@code kotlin.jvm.functions.Function1}, written package-qualified; the same type as {@code functions.BooleanCallback}. */
public interface BooleanCallback<P, R> extends functions.BooleanCallback<P, R> {
}
