package app.function;

import kotlin.jvm.functions.Function3;

/** {@code kotlin.jvm.functions.Function3} under the name the decompiled code uses. */
public interface TriFunction<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
