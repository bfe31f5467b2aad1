package dispatch;

import android.app.Application;

import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

/** Sets up the app manager from a service's Application when the process started without it. */
public final class ClickDispatcher {
    private ClickDispatcher() {
    }

    public static void registerApplication(Application application) {
        if (AppAManagerPmc9dc.mContext == null) {
            AppAManagerPmc9dc.INSTANCE.initCore(application, application.getPackageName(), Boolean.FALSE);
        }
    }
}
