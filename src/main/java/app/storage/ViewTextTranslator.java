package app.storage;

/** Log tag of the screens' view-text and resource translation (InflaterFactory, LoggingResources). */
public final class ViewTextTranslator {
    public static final String TAG = "ViewTextTranslator";

    private ViewTextTranslator() {
    }
}
