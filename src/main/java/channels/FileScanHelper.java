package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Outlined NotificationChannel steps of the permanent notification's channel. */
public final class FileScanHelper {
    private FileScanHelper() {
    }

    public static NotificationChannel createChannel(String id, CharSequence name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }

    public static void configure(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    /** Throw-away probe: does nothing. */
    public static void prepare() {
    }
}
