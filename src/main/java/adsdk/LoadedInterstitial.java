/*
 * Wraps a loaded Google Mobile Ads interstitial ad so the interstitial slot can read its response
 * info, attach its full-screen and paid-event callbacks, and show it over an activity.
 */
package adsdk;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import adapi.LoadResult;

/** A loaded Google Mobile Ads InterstitialAd under the members the interstitial slot calls. */
public final class LoadedInterstitial {
    private final InterstitialAd ad;

    public LoadedInterstitial(InterstitialAd ad) {
        this.ad = ad;
    }

    public LoadResult getLoadResult() {
        return new LoadResult(ad.getResponseInfo());
    }

    public LoadResult getInfo() {
        // Returns the same thing as getLoadResult, and each call builds a new LoadResult.
        return getLoadResult();
    }

    public void setShowCallback(FullScreenContentCallback callback) {
        ad.setFullScreenContentCallback(callback);
    }

    public void setValueListener(OnPaidEventListener listener) {
        ad.setOnPaidEventListener(listener);
    }

    public void show(Activity activity) {
        ad.show(activity);
    }
}
