/*
 * Tests whether other occurs inside text, matching case exactly because ignoreCase is passed as
 * false.
 */
package text;

import kotlin.text.StringsKt;

/** {@code StringsKt.contains(text, other, false)}. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
