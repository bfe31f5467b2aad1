package strings;

import app.storage.StorageUtils;

/** StorageUtils.getFormattedString under the name ActivityCallback uses. */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String get(int resourceId) {
        return StorageUtils.getFormattedString(resourceId);
    }
}
