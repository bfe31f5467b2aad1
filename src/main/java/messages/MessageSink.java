package messages;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class MessageSink {
    private MessageSink() {
    }

    public static void appendDouble(String text, byte[] bytes, StringBuilder builder, double number) {
    }

    public static void emit(String text, byte[] bytes, StringBuilder builder, String text2) {
    }
}
