package wwnWUnvu;

import kotlin.jvm.functions.Function2;

/** {@code kotlin.jvm.functions.Function2} under its obfuscated name; implementations name the method {@code vUUMVmWwM}. */
public interface vuWuW extends Function2<Object, Object, Object> {
    Object vUUMVmWwM(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return vUUMVmWwM(p1, p2);
    }
}
