package vumMUVMV;

import kotlin.jvm.functions.Function1;

/** {@code kotlin.jvm.internal.FunctionAdapter} under its obfuscated name: the function an observer wraps. */
public interface wUUMn_2 {
    Function1 UvwWuUMnW();
}
