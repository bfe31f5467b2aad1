package cache;

/** App state flags written by the notification services. */
public final class CacheManagerPmc9dc {
    /** Set by CancelNotifiServicePmc9dc once it has restored the permanent notification. */
    public static boolean isForegroundServiceExisted;

    private CacheManagerPmc9dc() {
    }
}
