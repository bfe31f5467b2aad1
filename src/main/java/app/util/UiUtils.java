package app.util;

import android.content.Context;

import app.activityactions.ScanBaseActivity;
import app.storage.StorageUtils;
import kotlin.jvm.functions.Function0;

/** StorageUtils' helpers under the names FileScanActivity uses. */
public final class UiUtils {
    private UiUtils() {
    }

    public static int dpToPx(Number dp) {
        return StorageUtils.dpToPx(dp);
    }

    public static String getString(int resourceId) {
        return StorageUtils.getFormattedString(resourceId);
    }

    public static boolean hasStoragePermission(Context context) {
        return StorageUtils.hasStoragePermission(context);
    }

    /** Asks whether to stop the running scan; next runs when the user leaves. */
    public static void handleBackPressed(ScanBaseActivity activity, Function0 next) {
        StorageUtils.showFragment(activity, next);
    }
}
