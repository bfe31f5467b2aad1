/*
 * Gates the display of the one stored ad. showAd reports false to the callback when the weak
 * activity reference is cleared, the activity is destroyed or finishing, or no ad is pending.
 * Otherwise it keeps the callback in pendingCallback and starts YmAdActivity with the ad as the
 * "adbean" extra, so pendingAd must be set before showAd is called.
 */
package ads;

import android.content.Context;
import android.content.Intent;

import com.torlalix.emc.ymads.YmAdActivity;

import java.lang.ref.WeakReference;


import app.util.view.ViewFinder;

import kotlin.Lazy;

import android.app.Activity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


public final class AdLauncher {

    /**
     * Ad handed to the ad activity; while it is null, every showAd call reports false.
     */
    public static YmAdBean pendingAd;
    /**
     * Overwritten on each launch that gets past the checks, so only the latest caller's callback
     * is kept.
     */
    public static Function1<? super Boolean, Unit> pendingCallback;
    /**
     * Wraps StartupTaskFactory(0), whose invoke builds a Gson.
     */
    public static final Lazy lazyTask = ViewFinder.lazy(new StartupTaskFactory(0));

    public static void showAd(WeakReference<Activity> context, Function1 callback) {
        if (context.get() != null) {
            Activity currentContext = context.get();
            Intrinsics.checkNotNull(currentContext);
            if (currentContext.isDestroyed()) {
                callback.invoke(false);
                return;
            }

            currentContext = context.get();
            Intrinsics.checkNotNull(currentContext);
            if (currentContext.isFinishing()) {
                callback.invoke(false);
                return;
            }

            if (pendingAd == null) {
                callback.invoke(false);
                return;
            }

            pendingCallback = callback;

            Intent intent = new Intent((Context) context.get(), YmAdActivity.class);
            intent.putExtra("adbean", pendingAd);
            // The weak reference is read again here; if it was cleared meanwhile, no activity
            // starts and the callback is not invoked, though pendingCallback is already set.
            currentContext = context.get();
            if (currentContext != null) {
                currentContext.startActivity(intent);
            }
        } else {
            callback.invoke(false);
        }
    }
}
