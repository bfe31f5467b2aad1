package layout;

import android.app.Notification;
import android.app.NotificationChannel;

/** Outlined NotificationChannel setter: the permanent notification shows on the lock screen. */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static void apply(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
