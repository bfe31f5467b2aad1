package callbacks;

/** {@code kotlin.jvm.functions.Function0}, written package-qualified; the same type as {@code functions.Task}. */
public interface Task<R> extends functions.Task<R> {
}
