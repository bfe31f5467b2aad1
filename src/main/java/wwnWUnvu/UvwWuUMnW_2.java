package wwnWUnvu;

import kotlin.jvm.functions.Function0;

/** {@code kotlin.jvm.functions.Function0} under its obfuscated name. */
public interface UvwWuUMnW_2<R> extends Function0<R> {
}
