/*
 * Maps each of Google Mobile Ads' full-screen callbacks to one abstract method. Subclasses
 * implement onShown, onClicked, onDismissed, onShowFailed and onImpression, and the final
 * overrides stop them from bypassing that mapping.
 */
package display;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import adapi.ShowError;

/** Google Mobile Ads' FullScreenContentCallback under the names the interstitial slot overrides. */
public abstract class ShowCallback extends FullScreenContentCallback {

    /**
     * The int argument is ignored.
     */
    public ShowCallback(int unused) {
    }

    public abstract void onShown();

    public abstract void onClicked();

    public abstract void onDismissed();

    public abstract void onShowFailed(ShowError error);

    public abstract void onImpression();

    @Override
    public final void onAdShowedFullScreenContent() {
        onShown();
    }

    @Override
    public final void onAdClicked() {
        onClicked();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        onDismissed();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // The AdError is wrapped in a ShowError before it reaches onShowFailed.
        onShowFailed(new ShowError(error));
    }

    @Override
    public final void onAdImpression() {
        onImpression();
    }

    // Throw-away trace helper: its result is discarded.
    public static void trace(String first, String second) {
    }
}
