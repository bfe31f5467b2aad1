package io;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class NumberWriter {
    private NumberWriter() {
    }

    public static void writeByte(String text, byte[] bytes, StringBuilder builder, int number) {
    }

    public static void writeLong(String text, byte[] bytes, StringBuilder builder, long number) {
    }
}
