package com.belsavio.lioncleaner.base;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.ViewGroup;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.belsavio.lioncleaner.base.biliving.WorkerHelperPmc9dc;
import com.belsavio.lioncleaner.base.biliving.alarm.AlarmManagerServicePmc9dc;
import com.belsavio.lioncleaner.base.biliving.foreground.ForegroundNotifyServicePmc9dc;

import com.google.android.gms.ads.MobileAds;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import adapter.ProviderSupplier;
import ads.StartupTaskFactory;
import ads.loader.ActionDispatcher;
import ads.loader.AppState;
import ads.loader.MenuItemsProvider;
import ads.loader.NavigationHandler;
import ads.loader.ReportBuilder;
import ads.loader.ResultHandler;
import ads.loader.TaskDispatcher;
import ads.loader.TokenGate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The app's manager object: the application context, the main process name and the debug flag. */
public final class AppAManagerPmc9dc {
    public static final AppAManagerPmc9dc INSTANCE = new AppAManagerPmc9dc();
    public static Context mContext;
    public static String mainProcessName;
    public static boolean isDebug;
    /** Main-thread handler (the re-alerting notification posts its retries here). */
    public static Handler handler;

    /** Activities created and not yet started, and the count of started ones (the app in front). */
    private final Set<Activity> creatingActivities = Collections.newSetFromMap(new WeakHashMap<>());
    private int startedActivities;

    private AppAManagerPmc9dc() {
    }

    public void initCore(Context context, String processName, Boolean debug) {
        mContext = context.getApplicationContext();
        mainProcessName = processName;
        isDebug = debug;
        handler = new Handler(Looper.getMainLooper());
        creatingActivities.clear();
        startedActivities = 0;
        if (mContext instanceof Application) {
            ((Application) mContext).registerActivityLifecycleCallbacks(new ActivityTracker());
        }
        scheduleKeepAlive();
    }

    public Context getContext() {
        return mContext;
    }

    // ---- Keep-alive of the permanent notification (ForegroundNotifyServicePmc9dc). ----

    /**
     * Every 15 minutes the alarm starts AlarmManagerServicePmc9dc and WorkManager runs
     * WorkerHelperPmc9dc; each starts the notification service again when it is not running.
     */
    private void scheduleKeepAlive() {
        long interval = AlarmManager.INTERVAL_FIFTEEN_MINUTES;
        PendingIntent watchdog = PendingIntent.getService(mContext, 0,
                new Intent(mContext, AlarmManagerServicePmc9dc.class), PendingIntent.FLAG_IMMUTABLE);
        mContext.getSystemService(AlarmManager.class).setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + interval, interval, watchdog);
        PeriodicWorkRequest work = new PeriodicWorkRequest.Builder(WorkerHelperPmc9dc.class, interval,
                TimeUnit.MILLISECONDS).setInitialDelay(interval, TimeUnit.MILLISECONDS).build();
        workManager().enqueueUniquePeriodicWork(WorkerHelperPmc9dc.class.getName(),
                ExistingPeriodicWorkPolicy.KEEP, work);
    }

    /** WorkManager; the build merges no library manifests, so its start-up provider is not there. */
    private static WorkManager workManager() {
        try {
            return WorkManager.getInstance(mContext);
        } catch (IllegalStateException notInitialized) {
            WorkManager.initialize(mContext, new Configuration.Builder().build());
            return WorkManager.getInstance(mContext);
        }
    }

    /**
     * Starts the permanent notification's service (a foreground service on API 26+). The flag is
     * true from the permission step and false from the restarts; both start it alike. A start that
     * the system refuses from the background (API 31+) is dropped: the next restart tries again.
     */
    public final void startNotifyService(boolean fromPermissionStep) {
        Intent intent = new Intent(mContext, ForegroundNotifyServicePmc9dc.class);
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                mContext.startForegroundService(intent);
            } else {
                mContext.startService(intent);
            }
        } catch (IllegalStateException refused) {
            app.util.Logger.logWarning(ForegroundNotifyServicePmc9dc.class.getSimpleName(), String.valueOf(refused));
        }
    }

    public static boolean isScreenOn() {
        return mContext.getSystemService(PowerManager.class).isInteractive();
    }

    public static boolean isScreenLockOpen() {
        return !mContext.getSystemService(KeyguardManager.class).isKeyguardLocked();
    }

    /** An activity of the app is started (visible). */
    public final boolean isForeground() {
        return startedActivities > 0;
    }

    /** An activity of the app is being created and not yet started. */
    public final boolean hasCreatingActivity() {
        return !creatingActivities.isEmpty();
    }

    private final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            creatingActivities.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            creatingActivities.remove(activity);
            startedActivities++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            creatingActivities.remove(activity);
        }
    }

    // ---- Ads: the engine is ads.loader (AppState: interstitials, TokenGate: app-open ads). ----

    // The app's own ad unit ids are not in the tree (no hidden string or config key names them),
    // so every ad is requested with an empty id.
    private static final String OPEN_ID = "";
    private static final String INTER_ID = "";
    private static final String NATIVE_ID = "";

    public static String getOpenId() {
        return OPEN_ID;
    }

    public static String getInterId() {
        return INTER_ID;
    }

    /** The name of an ad unit, for the logs: its id. */
    public static String getAdItemName(String adUnitId) {
        return String.valueOf(adUnitId);
    }

    public static boolean isValidActivity(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** Starts Google Mobile Ads; once it is up, loads both interstitial slots and runs onReady. */
    public static void initAd(Function0<?> onReady) {
        MobileAds.initialize(mContext, status -> {
            AppState.loadAd();
            AppState.initAds();
            onReady.invoke();
        });
    }

    /** Loads a native ad into container (R.layout.pmc9l_ad). placement names the spot, for the logs. */
    public static void loadAndShowNativeSmall(Activity activity, String placement, ViewGroup container) {
        if (isValidActivity(activity) && container != null) {
            new ReportBuilder().load(activity, NATIVE_ID, container);
        }
    }

    public final void preLoadOpen() {
        TokenGate.refreshSession();
    }

    public final boolean hasOpen() {
        return TokenGate.isPrimaryValid() || TokenGate.isSecondaryValid();
    }

    /**
     * Shows an app-open ad if one is loaded; callback hears whether one was shown. When the ad fails
     * to show or makes its impression, the secondary slot reloads (StartupTaskFactory 1).
     */
    public final void showOpenAd(Activity activity, Function1 callback) {
        WeakReference<Activity> ref = new WeakReference<>(activity);
        if (TokenGate.isPrimaryValid()) {
            TokenGate.started.set(true);
            TokenGate.primaryClient.show(ref, new NavigationHandler(0, callback), new StartupTaskFactory(1),
                    new StartupTaskFactory(1));
        } else if (TokenGate.isSecondaryValid()) {
            TokenGate.pendingFlag = true;
            TokenGate.secondaryClient.show(ref, new ActionDispatcher(0, callback), new StartupTaskFactory(1),
                    new StartupTaskFactory(1));
        } else {
            callback.invoke(Boolean.FALSE);
        }
    }

    public final boolean hasInter() {
        return AppState.isAdFresh() || AppState.isFallbackFresh();
    }

    /**
     * Shows a loaded interstitial; callback hears whether it was shown. A failed show runs the same
     * slot's reload task, an impression the other slot's (primary shown: initAds, secondary shown:
     * loadAdChain), so the release that follows the dismissal cannot drop a fresh load.
     */
    public final void showInterAd(Activity activity, Function1 callback) {
        WeakReference<Activity> ref = new WeakReference<>(activity);
        if (AppState.isAdFresh()) {
            AppState.primaryAd.showAd(ref, new TaskDispatcher(0, callback), new ProviderSupplier(3),
                    new MenuItemsProvider(0));
        } else if (AppState.isFallbackFresh()) {
            AppState.secondaryAd.showAd(ref, new ResultHandler(0, callback), new MenuItemsProvider(0),
                    new ProviderSupplier(3));
        } else {
            callback.invoke(Boolean.FALSE);
            AppState.loadAd();
        }
    }

    public static boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(mContext).areNotificationsEnabled();
    }

    /** Type of the ignored argument of ProviderSupplier's reload constructor (kind 3). */
    public static final class Callback {
        private Callback() {
        }
    }

    /** Type of the ignored argument of MenuItemsProvider's reload constructor (kind 0). */
    public static final class Listener {
        private Listener() {
        }
    }

    /** Type of the ignored argument of StartupTaskFactory's reload constructor (type 1). */
    public static final class Initializer {
        private Initializer() {
        }
    }
}
