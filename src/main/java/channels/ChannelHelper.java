package channels;

import android.app.NotificationChannel;

/** Outlined NotificationChannel setters: the permanent notification neither blinks nor vibrates. */
public final class ChannelHelper {
    private ChannelHelper() {
    }

    public static void configureLights(NotificationChannel channel) {
        channel.enableLights(false);
    }

    public static void configureVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }
}
