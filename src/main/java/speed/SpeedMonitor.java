package speed;

import android.app.NotificationManager;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;
import com.belsavio.lioncleaner.base.biliving.foreground.ForegroundNotifyServicePmc9dc;

import java.util.Locale;

/**
 * The permanent notification's speed: the app's byte counts at the last update, and a refresh that
 * rebuilds and re-posts the notification every 5 seconds while it is showing.
 */
public final class SpeedMonitor {
    public static final long REFRESH_MILLIS = 5000L;

    public static long lastTxBytes;
    public static long lastRxBytes;

    private static Handler handler;

    private static final Runnable REFRESH = new Runnable() {
        @Override
        public void run() {
            NotificationManager manager = AppAManagerPmc9dc.mContext.getSystemService(NotificationManager.class);
            if (!isShowing(manager)) {
                return;
            }
            manager.notify(ForegroundNotifyServicePmc9dc.notificationId,
                    ForegroundNotifyServicePmc9dc.buildNotification(ForegroundNotifyServicePmc9dc.notificationTitle));
            handler.postDelayed(this, REFRESH_MILLIS);
        }
    };

    private SpeedMonitor() {
    }

    /** (Re)starts the 5-second refresh; a second call replaces the first. */
    public static void schedule() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.removeCallbacks(REFRESH);
        handler.postDelayed(REFRESH, REFRESH_MILLIS);
    }

    private static boolean isShowing(NotificationManager manager) {
        for (StatusBarNotification posted : manager.getActiveNotifications()) {
            if (posted.getId() == ForegroundNotifyServicePmc9dc.notificationId) {
                return true;
            }
        }
        return false;
    }

    /** A rate in bytes a second, as "512 B/s", "1.5 KB/s" or "2.0 MB/s". */
    public static String formatSpeed(long bytesPerSecond) {
        long rate = Math.max(0L, bytesPerSecond);
        if (rate < 1024L) {
            return rate + " B/s";
        }
        if (rate < 1024L * 1024L) {
            return String.format(Locale.ROOT, "%.1f KB/s", rate / 1024d);
        }
        return String.format(Locale.ROOT, "%.1f MB/s", rate / (1024d * 1024d));
    }

    // Throw-away probes: they do nothing.

    public static void prepare() {
    }

    public static void refresh() {
    }

    public static void sync() {
    }

    public static void update() {
    }

    public static void flush() {
    }

    public static void check() {
    }

    public static void tick() {
    }
}
