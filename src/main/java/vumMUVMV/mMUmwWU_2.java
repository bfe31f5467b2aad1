package vumMUVMV;

import kotlin.jvm.internal.Intrinsics;

/** {@code kotlin.jvm.internal.Intrinsics} under its obfuscated names; two-argument checks take (message, value). */
public final class mMUmwWU_2 {
    private mMUmwWU_2() {
    }

    // checkNotNullExpressionValue
    public static void UwumMWuMVU(Object message, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, String.valueOf(message));
    }

    // checkNotNullParameter
    public static void UVMUVVv(Object message, Object value) {
        Intrinsics.checkNotNullParameter(value, String.valueOf(message));
    }

    // checkNotNull
    public static void wMWVmmwM(Object value) { Intrinsics.checkNotNull(value); }

    // throwUninitializedPropertyAccessException
    public static void uuUuwwvn(Object name) {
        Intrinsics.throwUninitializedPropertyAccessException(String.valueOf(name));
    }

    // areEqual
    public static boolean UvwWuUMnW(Object a, Object b) { return Intrinsics.areEqual(a, b); }
}
