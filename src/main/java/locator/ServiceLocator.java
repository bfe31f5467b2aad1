package locator;

/** Decoy helper: callers discard or only log its results, so it does nothing. */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static byte[] appendChar(String text, byte[] bytes, StringBuilder builder, char ch, String text2) {
        return new byte[0];
    }

    public static String sequentialExchanger(String text, byte[] bytes, StringBuilder builder) {
        return "";
    }
}
