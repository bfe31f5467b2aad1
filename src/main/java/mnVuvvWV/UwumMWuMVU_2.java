package mnVuvvWV;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** {@code kotlin.coroutines.jvm.internal.DebugMetadata} under its obfuscated name. Documentation only. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface UwumMWuMVU_2 {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
