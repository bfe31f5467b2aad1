package app.util.text;

import kotlin.text.StringsKt;

/** {@code StringsKt.startsWith(text, prefix, ignoreCase)}. */
public final class PackagePrefixChecker {
    private PackagePrefixChecker() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
