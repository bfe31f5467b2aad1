package textutil;

/** Closes the text a toString() builds. */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** Used by a toString(): appends the text, then the closing character. */
    public static String appendAndClose(char ch, String text, StringBuilder builder) {
        return builder.append(text).append(ch).toString();
    }
}
