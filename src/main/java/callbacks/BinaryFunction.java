package callbacks;

import kotlin.jvm.functions.Function2;

/** {@code kotlin.jvm.functions.Function2} whose implementations name the method {@code apply}. */
public interface BinaryFunction extends Function2<Object, Object, Object> {
    Object apply(Object a, Object b);

    @Override
    default Object invoke(Object a, Object b) {
        return apply(a, b);
    }
}
