package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** {@code Reflection.getOrCreateKotlinClass(Class)} under the name the decompiled code uses. */
public final class ClassLookup {
    private ClassLookup() {
    }

    public static KClass forClass(Class c) { return Reflection.getOrCreateKotlinClass(c); }
}
