/*
 * Wraps a loaded Google Mobile Ads app-open ad so the app-open slot can read its response info,
 * attach its full-screen and paid-event callbacks, and show it over an activity. The nested
 * Listener turns the SDK load callback into onLoaded with a fresh wrapper, or onFailed with a
 * LoadError.
 */
package adformat;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import adapi.LoadResult;
import aderrors.LoadError;

/** A loaded Google Mobile Ads AppOpenAd under the members the app-open slot (AdLoader3) calls. */
public final class Ad {
    private final AppOpenAd ad;

    public Ad(AppOpenAd ad) {
        this.ad = ad;
    }

    public LoadResult createTracker() {
        // Each call builds a new LoadResult over the ad's current ResponseInfo.
        return new LoadResult(ad.getResponseInfo());
    }

    public void setCallbacks(FullScreenContentCallback callback) {
        ad.setFullScreenContentCallback(callback);
    }

    public void setShowCallback(OnPaidEventListener listener) {
        ad.setOnPaidEventListener(listener);
    }

    public void show(Activity activity) {
        ad.show(activity);
    }

    /** AppOpenAd.AppOpenAdLoadCallback: onLoaded gets the loaded Ad, onFailed the load error. */
    public abstract static class Listener extends AppOpenAd.AppOpenAdLoadCallback {
        public abstract void onLoaded(Object ad);

        public abstract void onFailed(LoadError error);

        /**
         * Final, so subclasses handle only onLoaded and onFailed.
         */
        @Override
        public final void onAdLoaded(AppOpenAd ad) {
            // onLoaded takes Object, but the value passed here is always an Ad, so receivers can
            // cast it back.
            onLoaded(new Ad(ad));
        }

        @Override
        public final void onAdFailedToLoad(LoadAdError error) {
            onFailed(new LoadError(error));
        }
    }
}
