package app.launch;

import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the main screen's notification-permission request is answered: with notifications
 * allowed it starts the notification service, as the splash screen does after its own request.
 */
@SuppressWarnings("rawtypes")
public final class PermissionRequest implements Function0 {
    public final int kind;

    public PermissionRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (AppAManagerPmc9dc.isNotificationEnabled()) {
            AppAManagerPmc9dc.INSTANCE.startNotifyService(true);
        }
        return Unit.INSTANCE;
    }
}
