package async;

import kotlin.jvm.functions.Function2;

/** {@code kotlin.jvm.functions.Function2} under the name the decompiled code uses. */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
