package util;

import kotlin.text.StringsKt;

/** {@code StringsKt.lastIndexOf$default}: bit 2 of the mask means "from the end", bit 4 "case-sensitive". */
public final class StringSearch {
    private StringSearch() {
    }

    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        int start = (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex;
        return StringsKt.lastIndexOf(text, c, start, false);
    }
}
