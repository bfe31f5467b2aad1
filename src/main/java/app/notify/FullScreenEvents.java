package app.notify;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import adapi.ShowError;

/**
 * Google Mobile Ads' FullScreenContentCallback under the names the app-open slot (AdLoader3)
 * overrides: onEvent = failed to show, onResume = shown, onStop = clicked, reset = impression,
 * release = dismissed.
 */
public abstract class FullScreenEvents extends FullScreenContentCallback {

    public FullScreenEvents(int unused) {
    }

    public abstract void onEvent(ShowError error);

    public abstract void onResume();

    public abstract void onStop();

    public abstract void reset();

    public abstract void release();

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        onEvent(new ShowError(error));
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        onResume();
    }

    @Override
    public final void onAdClicked() {
        onStop();
    }

    @Override
    public final void onAdImpression() {
        reset();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        release();
    }

    // Throw-away log helper: its result is discarded.
    public static void combineStrings(String first, String second) {
    }
}
