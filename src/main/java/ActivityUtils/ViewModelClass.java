package ActivityUtils;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** {@code Reflection.getOrCreateKotlinClass(Class)} under the name the decompiled code uses. */
public final class ViewModelClass {
    private ViewModelClass() {
    }

    public static KClass kotlinClass(Class c) { return Reflection.getOrCreateKotlinClass(c); }
}
