package delegate;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/** Outlined typed startForeground (API 29+); the type matches the manifest's foregroundServiceType. */
public final class EndIconDelegate {
    private EndIconDelegate() {
    }

    public static void startForeground(Service service, int id, Notification notification) {
        service.startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    }
}
