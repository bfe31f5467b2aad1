package factory;

import kotlin.jvm.internal.Intrinsics;

/** {@code Intrinsics.checkNotNullExpressionValue} under the name NotificationHelper uses; (message, value). */
public final class FactoryFactory {
    private FactoryFactory() {
    }

    public static void createFactory(Object message, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, String.valueOf(message));
    }
}
