package checks;

/** {@code kotlin.jvm.internal.Intrinsics} under its own member names, taking (message, value). */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object message, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, String.valueOf(message));
    }

    public static void checkNotNullExpressionValue(Object message, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, String.valueOf(message));
    }

    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }

    public static void throwUninitializedPropertyAccessException(Object name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(String.valueOf(name));
    }
}
