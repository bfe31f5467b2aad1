package keys;

/** Part of the hidden-string runtime (see crypto2.StringDecoder): it decodes nothing and hands back what it gets. */
public final class KeyStrings {
    private KeyStrings() {
    }

    public static String decode(String data, String key) {
        return data;
    }
}
