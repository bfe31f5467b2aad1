package wWnWmvUvuV;

import java.util.List;

import kotlin.text.StringsKt;

/** {@code kotlin.text.StringsKt} under its obfuscated name. */
public final class UwmvumM {
    private UwmvumM() {
    }

    // lines(): the text split at its line breaks
    public static List<String> nMnUUWvM(CharSequence text) {
        return StringsKt.lines(text);
    }
}
