package vumMUVMV;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** {@code Reflection.getOrCreateKotlinClass(Class)} under the name the decompiled code uses. */
public final class MUmWVv_2 {
    private MUmWVv_2() {
    }

    public static KClass UvwWuUMnW(Class c) { return Reflection.getOrCreateKotlinClass(c); }
}
