package com.belsavio.lioncleaner.base;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.ads.MobileAds;

import java.lang.ref.WeakReference;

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
import functions.BooleanCallback;
import kotlin.jvm.functions.Function0;

/** The app's manager object: the application context, the main process name and the debug flag. */
public final class AppAManagerPmc9dc {
    public static final AppAManagerPmc9dc INSTANCE = new AppAManagerPmc9dc();
    public static Context mContext;
    public static String mainProcessName;
    public static boolean isDebug;

    private AppAManagerPmc9dc() {
    }

    public void initCore(Context context, String processName, Boolean debug) {
        mContext = context.getApplicationContext();
        mainProcessName = processName;
        isDebug = debug;
    }

    // ---- Ads: the engine is ads.loader (AppState: interstitials, TokenGate: app-open ads). ----

    // Google's published sample ad unit ids: the app's own ids are not in the tree.
    private static final String OPEN_ID = "ca-app-pub-3940256099942544/9257395921";
    private static final String INTER_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final String NATIVE_ID = "ca-app-pub-3940256099942544/2247696110";

    /** The argument of the last startNotifyService request (null: none); the service is not wired here. */
    public Boolean notifyServiceRequest;

    public static String getOpenId() {
        return OPEN_ID;
    }

    public static String getInterId() {
        return INTER_ID;
    }

    /** The kind of ad an ad unit id serves, for the logs. */
    public static String getAdItemName(String adUnitId) {
        if (INTER_ID.equals(adUnitId)) {
            return "interstitial";
        }
        if (OPEN_ID.equals(adUnitId)) {
            return "app open";
        }
        return NATIVE_ID.equals(adUnitId) ? "native" : String.valueOf(adUnitId);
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
    public final void showOpenAd(Activity activity, BooleanCallback callback) {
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
    public final void showInterAd(Activity activity, BooleanCallback callback) {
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

    public final void startNotifyService(boolean flag) {
        notifyServiceRequest = flag;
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
