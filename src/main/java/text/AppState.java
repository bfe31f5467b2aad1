package text;

import kotlin.text.StringsKt;

/** {@code StringsKt.contains} and {@code isBlank} under the names the decompiled code uses. */
public final class AppState {
    private AppState() {
    }

    public static boolean matches(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
