package app.util;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin null checks ({@code Intrinsics}) under the names some callers use; (message, value) order. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void checkNotNull(Object message, Object value) {
        Intrinsics.checkNotNullParameter(value, String.valueOf(message));
    }

    public static void checkNotNullParameter(Object message, Object value) {
        Intrinsics.checkNotNullParameter(value, String.valueOf(message));
    }

    public static void record(Object message, Object value) {
        Intrinsics.checkNotNullParameter(value, String.valueOf(message));
    }

    public static void requireNotNull(Object message, Object value) {
        Intrinsics.checkNotNullParameter(value, String.valueOf(message));
    }

    public static void requireNotNull(Object value) { Intrinsics.checkNotNull(value); }

    public static void configureDialog(Object value) { Intrinsics.checkNotNull(value); }

    public static void report(Object name) {
        Intrinsics.throwUninitializedPropertyAccessException(String.valueOf(name));
    }
}
