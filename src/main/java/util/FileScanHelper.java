package util;

import com.google.common.base.MoreObjects;

/** Guava's MoreObjects.firstNonNull, under the name ComponentDispatcher uses. */
public final class FileScanHelper {
    private FileScanHelper() {
    }

    public static <T> T orDefault(T value, T fallback) {
        return MoreObjects.firstNonNull(value, fallback);
    }
}
