package ActivityUtils;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** {@code Reflection.getOrCreateKotlinClass(Class)} under the name the decompiled code uses. */
public final class ClassReference {
    private ClassReference() {
    }

    public static KClass getOrCreateKotlinClass(Class c) { return Reflection.getOrCreateKotlinClass(c); }
}
