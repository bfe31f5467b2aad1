// Stand-in for Google Mobile Ads' AppOpenAd (play-services-ads is not served): a load reaches no ad
// server and delivers an ad with no content; shown, it reports shown, impression and dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public abstract class AppOpenAd {

    /**
     * Every load succeeds whatever the ad unit id and request, and onAdFailedToLoad is never
     * called.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
            AppOpenAdLoadCallback loadCallback) {
        AppOpenAd ad = new Empty();
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(ad));
    }

    public abstract ResponseInfo getResponseInfo();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void show(Activity activity);

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }

    private static final class Empty extends AppOpenAd {
        private final ResponseInfo responseInfo = new ResponseInfo();
        private FullScreenContentCallback callback;

        @Override
        public ResponseInfo getResponseInfo() {
            return responseInfo;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void setOnPaidEventListener(OnPaidEventListener listener) {
            // An ad with no content earns nothing.
        }

        /**
         * The activity is ignored and nothing appears; each call, a repeat included, reports
         * dismissal right after showing with no user action, whereas the SDK waits for the user.
         */
        @Override
        public void show(Activity activity) {
            FullScreenContentCallback shown = callback;
            if (shown == null) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                shown.onAdShowedFullScreenContent();
                shown.onAdImpression();
                shown.onAdDismissedFullScreenContent();
            });
        }
    }
}
