package ActivityUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin null checks ({@code kotlin.jvm.internal.Intrinsics}) under the names the decompiled code
 * calls them by. Two-argument checks take (message, value), the reverse of Intrinsics.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    private static void parameter(Object message, Object value) {
        Intrinsics.checkNotNullParameter(value, String.valueOf(message));
    }

    private static void expression(Object message, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, String.valueOf(message));
    }

    private static void uninitialized(Object name) {
        Intrinsics.throwUninitializedPropertyAccessException(String.valueOf(name));
    }

    // Intrinsics.areEqual
    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean same(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean isMarker(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean matches(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean sameText(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static boolean isSame(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    // Intrinsics.checkNotNull(value)
    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }
    public static void validate(Object value) { Intrinsics.checkNotNull(value); }
    public static void track(Object value) { Intrinsics.checkNotNull(value); }
    public static void logResult(Object value) { Intrinsics.checkNotNull(value); }

    // Intrinsics.checkNotNull(value, message)
    public static void checkNotNullCast(Object message, Object value) { Intrinsics.checkNotNull(value, String.valueOf(message)); }
    public static void checkCastNotNull(Object message, Object value) { Intrinsics.checkNotNull(value, String.valueOf(message)); }
    public static void requireService(Object message, Object value) { Intrinsics.checkNotNull(value, String.valueOf(message)); }

    // Intrinsics.checkNotNullParameter(value, name)
    public static void checkNotNull(Object message, Object value) { parameter(message, value); }
    public static void checkNotNullParameter(Object message, Object value) { parameter(message, value); }
    public static void checkParameterNotNull(Object message, Object value) { parameter(message, value); }
    public static void checkParameter(Object message, Object value) { parameter(message, value); }
    public static void checkPermission(Object message, Object value) { parameter(message, value); }
    public static void validate(Object message, Object value) { parameter(message, value); }
    public static void trace(Object message, Object value) { parameter(message, value); }
    public static void track(Object message, Object value) { parameter(message, value); }
    public static void showMessage(Object message, Object value) { parameter(message, value); }
    public static void requireValid(Object message, Object value) { parameter(message, value); }
    public static void record(Object message, Object value) { parameter(message, value); }
    public static void requireNotNull(Object message, Object value) { parameter(message, value); }
    public static void logEvent(Object message, Object value) { parameter(message, value); }
    public static void logValue(Object message, Object value) { parameter(message, value); }
    public static void logInput(Object message, Object value) { parameter(message, value); }
    public static void ensureReady(Object message, Object value) { parameter(message, value); }
    public static void launch(Object message, Object value) { parameter(message, value); }
    public static void register(Object message, Object value) { parameter(message, value); }

    // Intrinsics.checkNotNullExpressionValue(value, expression)
    public static void checkNotNullValue(Object message, Object value) { expression(message, value); }
    public static void checkExpressionNotNull(Object message, Object value) { expression(message, value); }
    public static void checkExpression(Object message, Object value) { expression(message, value); }
    public static void checkResult(Object message, Object value) { expression(message, value); }
    public static void checkValue(Object message, Object value) { expression(message, value); }
    public static void requireNotNullValue(Object message, Object value) { expression(message, value); }
    public static void log(Object message, Object value) { expression(message, value); }
    public static void store(Object message, Object value) { expression(message, value); }
    public static void put(Object message, Object value) { expression(message, value); }
    public static void logOutput(Object message, Object value) { expression(message, value); }

    // Intrinsics.throwUninitializedPropertyAccessException(name)
    public static void throwUninitialized(Object name) { uninitialized(name); }
    public static void throwUninitializedProperty(Object name) { uninitialized(name); }
    public static void fail(Object name) { uninitialized(name); }
    public static void log(Object name) { uninitialized(name); }
    public static void report(Object name) { uninitialized(name); }
}
