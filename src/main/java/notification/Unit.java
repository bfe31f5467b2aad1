package notification;

import android.app.Notification;

/** Builds the notification that NotificationPostTask posts and re-posts. */
public interface Unit {
    Notification createNotification();
}
