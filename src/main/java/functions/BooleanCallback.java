package functions;

import kotlin.jvm.functions.Function1;

/** {@code kotlin.jvm.functions.Function1} under the name the decompiled code uses. */
public interface BooleanCallback<P, R> extends Function1<P, R> {
}
