package state;

import android.app.NotificationChannel;

/** Outlined NotificationChannel setter: the permanent notification's channel makes no sound. */
public final class ItemState {
    private ItemState() {
    }

    public static void apply(NotificationChannel channel) {
        channel.setSound(null, null);
    }
}
