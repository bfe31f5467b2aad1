package ActivityUtils;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** {@code Reflection.getOrCreateKotlinClass(Class)} under the name the decompiled code uses. */
public final class ClassReferences {
    private ClassReferences() {
    }

    public static KClass kotlinClass(Class c) { return Reflection.getOrCreateKotlinClass(c); }
    public static KClass of(Class c) { return Reflection.getOrCreateKotlinClass(c); }
}
