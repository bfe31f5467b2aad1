package app.identity;

/** The device-id holder under the name PushManager uses; the holder itself is InterstitialAd. */
public final class DeviceIdManager {
    private DeviceIdManager() {
    }

    public static InterstitialAd getInstance() {
        return InterstitialAd.getInstance();
    }
}
