package app.config;

import android.content.Context;

import com.belsavio.lioncleaner.MyApplication;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import tasks.TaskConfigurer;

/**
 * Stand-in for Firebase Remote Config (firebase-config is not served). It serves the values that a
 * fetch activated, then the defaults the app puts into {@link #defaultsCache}
 * (res/xml/remote_config_defaults.xml). A fetch GETs the address that the system property
 * {@value #SERVER_PROPERTY} names, which answers a JSON object of key to string value; with the
 * property unset or empty no fetch is made.
 */
public final class IntervalProvider {
    /** The setting that names the config server's address. */
    public static final String SERVER_PROPERTY = "remoteconfig.server";

    private static IntervalProvider instance;

    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ConfigCache defaultsCache = new ConfigCache();
    public final ConfigCache activatedCache = new ConfigCache();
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

    /**
     * fetchAndActivate: on the executor, GETs the server's config and activates it. The task fails
     * on any other answer than 200 with a JSON object, and the values stay as they were.
     */
    public FetchTask fetchRemote() {
        FetchTask fetch = new FetchTask();
        String address = System.getProperty(SERVER_PROPERTY, "");
        if (address.isEmpty()) {
            fetch.source.setResult(false);
            return fetch;
        }
        executor.execute(() -> {
            try {
                ConfigContainer.Builder fetched = ConfigContainer.newBuilder();
                fetched.builderConfigsJson = new JSONObject(get(address));
                activatedCache.put(fetched.build());
                fetch.source.setResult(true);
            } catch (IOException | JSONException e) {
                fetch.source.setException(e);
            }
        });
        return fetch;
    }

    private static String get(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("The config server answered " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    public String getString(String key) {
        ConfigContainer activated = activatedCache.container;
        if (activated != null && activated.configs.has(key)) {
            return activated.configs.optString(key, "");
        }
        ConfigContainer defaults = defaultsCache.container;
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

    /** Holds a config container: the defaults, or the values a fetch activated. */
    public static final class ConfigCache {
        volatile ConfigContainer container;

        public Task<ConfigContainer> put(ConfigContainer container) {
            this.container = container;
            return Tasks.forResult(container);
        }
    }

    /** The fetch's task; a listener hears of it on the main thread once it completes. */
    public static final class FetchTask implements TaskConfigurer.Task {
        final TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();

        public FetchTask addListener(TaskConfigurer listener) {
            source.getTask().addOnCompleteListener(task -> listener.configure(this));
            return this;
        }

        /** Whether the fetch activated new values. */
        @Override
        public boolean finish() {
            return source.getTask().isSuccessful() && source.getTask().getResult();
        }
    }
}
