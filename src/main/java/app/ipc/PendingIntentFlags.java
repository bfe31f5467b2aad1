/*
 * Computes one flag value when the class loads and keeps it in pendingFlags.
 */
package app.ipc;

import android.os.Build;

public final class PendingIntentFlags {
    public static final int pendingFlags = getPendingIntentFlags();

    private static int getPendingIntentFlags() {
        int flags = 0;
        if (Build.VERSION.SDK_INT >= 31) {
            // The value 33554432 is used on API 31 and above, and on an API 30 build whose
            // codename is one letter from S to Z; every other build gets 0.
            flags = 33554432;
        } else if (Build.VERSION.SDK_INT >= 30 && Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'S' && Build.VERSION.CODENAME.charAt(0) <= 'Z') {
            flags = 33554432;
        }

        return flags;
    }
}
