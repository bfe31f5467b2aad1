package functions;

import kotlin.jvm.functions.Function0;

/** {@code kotlin.jvm.functions.Function0} under the name the decompiled code uses. */
public interface Producer<R> extends Function0<R> {
}
