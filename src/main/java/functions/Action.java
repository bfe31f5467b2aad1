package functions;

/** {@code kotlin.jvm.functions.Function2} under the name the decompiled code uses. */
public interface Action extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
