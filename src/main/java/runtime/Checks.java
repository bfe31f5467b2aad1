package runtime;

import com.google.android.gms.common.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin null checks ({@code kotlin.jvm.internal.Intrinsics}) and Play services {@code Preconditions}
 * under the names the decompiled code calls them by. Two-argument checks take (message, value).
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    public static void checkParameter(Object message, Object value) {
        Intrinsics.checkNotNullParameter(value, String.valueOf(message));
    }

    public static void checkNotNull(Object message, Object value) {
        Intrinsics.checkNotNullParameter(value, String.valueOf(message));
    }

    public static void throwUninitialized(Object name) {
        Intrinsics.throwUninitializedPropertyAccessException(String.valueOf(name));
    }

    // Preconditions.checkNotNull(value, message)
    public static void notNull(Object message, Object value) { Preconditions.checkNotNull(value, message); }
    public static void requireValue(Object message, Object value) { Preconditions.checkNotNull(value, message); }

    // Preconditions.checkMainThread(message)
    public static void onMainThread(String message) { Preconditions.checkMainThread(message); }
    // The inlined InterstitialAd.load checks the thread after its null checks: checkMainThread (hidden message).
    public static void requireName(String message) { Preconditions.checkMainThread(message); }

    // Logged nothing the caller uses.
    public static void verify(Object a, Object b) {
    }
}
