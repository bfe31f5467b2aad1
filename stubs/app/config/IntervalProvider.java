package app.config;

import android.content.Context;

import com.belsavio.lioncleaner.MyApplication;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.vUUMVmWwM_2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase Remote Config (firebase-config is not served). It serves the defaults the
 * app puts into {@link #defaultsCache} (res/xml/remote_config_defaults.xml); a fetch reaches no
 * server and completes with nothing new.
 */
public final class IntervalProvider {
    private static IntervalProvider instance;

    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ConfigCache defaultsCache = new ConfigCache();
    long minimumFetchIntervalInSeconds = 43200L;

    private IntervalProvider(Context context) {
        this.context = context;
    }

    public static synchronized IntervalProvider getInstance() {
        if (instance == null) {
            instance = new IntervalProvider(MyApplication.InstanceAccessor.getInstance2());
        }
        return instance;
    }

    /** fetchAndActivate: no server here, so nothing new is activated. */
    public Task<Boolean> fetchRemote() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        vUUMVmWwM_2 defaults = defaultsCache.container;
        if (defaults == null) {
            return "";
        }
        return defaults.configs.optString(key, "");
    }

    public long getInterval(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public void setMinimumFetchInterval(long seconds) {
        minimumFetchIntervalInSeconds = seconds;
    }

    /** Holds the defaults container. */
    public static final class ConfigCache {
        volatile vUUMVmWwM_2 container;

        public Task<vUUMVmWwM_2> put(vUUMVmWwM_2 container) {
            this.container = container;
            return Tasks.forResult(container);
        }
    }
}
