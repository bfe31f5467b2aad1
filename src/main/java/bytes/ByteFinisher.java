package bytes;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class ByteFinisher {
    private ByteFinisher() {
    }

    public static String appendAndBuild(StringBuilder builder, int number, String text) {
        return "";
    }
}
