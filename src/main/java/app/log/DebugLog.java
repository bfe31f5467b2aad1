package app.log;

import kotlin.jvm.internal.Intrinsics;

/** {@code Intrinsics.checkNotNullExpressionValue} under the names the view models use; (message, value). */
public final class DebugLog {
    private DebugLog() {
    }

    public static void logList(Object message, Object value) { check(message, value); }

    public static void logText(Object message, Object value) { check(message, value); }

    public static void logValue(Object message, Object value) { check(message, value); }

    private static void check(Object message, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, String.valueOf(message));
    }
}
