package app.cleanup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import aderrors.LoadError;

/**
 * Google Mobile Ads' AdListener under the names the native-ad listener (CleanupActions) overrides:
 * onStart = clicked, onStop = closed, showMessage = failed to load, reportState = impression,
 * onResume = loaded, onDestroy = opened.
 */
public abstract class CleanupListener extends AdListener {

    public abstract void onStart();

    public abstract void onStop();

    public abstract void showMessage(LoadError error);

    public abstract void reportState();

    public abstract void onResume();

    public abstract void onDestroy();

    @Override
    public final void onAdClicked() {
        onStart();
    }

    @Override
    public final void onAdClosed() {
        onStop();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        showMessage(new LoadError(error));
    }

    @Override
    public final void onAdImpression() {
        reportState();
    }

    @Override
    public final void onAdLoaded() {
        onResume();
    }

    @Override
    public final void onAdOpened() {
        onDestroy();
    }
}
