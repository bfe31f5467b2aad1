package ActivityUtils;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** {@code Reflection.getOrCreateKotlinClass(Class)} under the names the activities use. */
public final class ViewRequestManager {
    private ViewRequestManager() {
    }

    public static KClass forClass(Class c) { return Reflection.getOrCreateKotlinClass(c); }
    public static KClass getClassRef(Class c) { return Reflection.getOrCreateKotlinClass(c); }
    public static KClass getKotlinClass(Class c) { return Reflection.getOrCreateKotlinClass(c); }
    public static KClass kotlinClass(Class c) { return Reflection.getOrCreateKotlinClass(c); }
    public static KClass toKClass(Class c) { return Reflection.getOrCreateKotlinClass(c); }
    public static KClass getClassReference(Class c) { return Reflection.getOrCreateKotlinClass(c); }
    public static KClass kotlinClassOf(Class c) { return Reflection.getOrCreateKotlinClass(c); }
}
