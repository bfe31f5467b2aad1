package dispatch;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class Dispatcher {
    private Dispatcher() {
    }

    public static void dispatch(String text, byte[] bytes, StringBuilder builder, String text2) {
    }
}
