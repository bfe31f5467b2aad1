package coroutines;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.annotation.ElementType;

/**
 * The Kotlin compiler's {@code kotlin.coroutines.jvm.internal.DebugMetadata} (class, file, line numbers,
 * method of a suspend lambda) under the name the decompiled code uses. Documentation only.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CoroutineMetadata {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
