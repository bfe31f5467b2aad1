/*
 * Wraps one NotificationManagerCompat, taken from the given context at construction, and posts
 * notifications through it by id.
 */
package notification;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** NotificationManagerCompat.from(context) under the name the app uses; send = notify. */
public final class NotificationSender {
    private final NotificationManagerCompat manager;

    public NotificationSender(Context context) {
        manager = NotificationManagerCompat.from(context);
    }

    /**
     * Silences the lint check for the notification permission; posting again with the same id
     * replaces the earlier notification.
     */
    @SuppressWarnings("MissingPermission")
    public void send(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
