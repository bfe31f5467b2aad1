/*
 * Turns Google Mobile Ads' interstitial load callback into two abstract hooks. The SDK calls the
 * final overrides, which wrap the ad or the error and pass the wrapper to the subclass's
 * applyPayload or bindListener. The static helpers below have empty bodies, and probeChar always
 * returns an empty array.
 */
package app.notify;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import adsdk.LoadedInterstitial;
import aderrors.LoadError;

/**
 * Google Mobile Ads' InterstitialAdLoadCallback under the names ScanTaskRunner overrides
 * (applyPayload = onAdLoaded, bindListener = onAdFailedToLoad), and a host of throw-away log helpers.
 */
public abstract class DebugProbes extends InterstitialAdLoadCallback {

    /**
     * The int argument is neither stored nor read, so any value builds the same callback.
     */
    public DebugProbes(int unused) {
    }

    public abstract void applyPayload(Object payload);

    public abstract void bindListener(LoadError error);

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // The subclass gets the loaded ad wrapped in a LoadedInterstitial, not the SDK's
        // InterstitialAd object.
        applyPayload(new LoadedInterstitial(ad));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // The SDK's LoadAdError is wrapped in a LoadError before it reaches the subclass.
        bindListener(new LoadError(error));
    }

    // Throw-away log helper: its result is discarded.
    public static void combineStrings(String first, String second) {
    }

    // More throw-away log helpers (none has an effect).

    public static void probe(String text, byte[] bytes, StringBuilder builder) {
    }

    /**
     * Returns a new zero-length array whatever the arguments, so a caller gets no bytes from it.
     */
    public static byte[] probeChar(String text, byte[] bytes, StringBuilder builder, char ch, String text2) {
        return new byte[0];
    }

    public static void probe() {
    }

    public static void runDiagnostics() {
    }

    public static void runStartupChecks() {
    }

    public static void createStringReaderForLog() {
    }

    public static void logSecondResult() {
    }

    public static void buildStringCopy() {
    }

    public static void combineAndLog() {
    }

    public static void logComposedMessage() {
    }

    public static void logAlternative() {
    }

    public static void openTextAsFileTwo() {
    }

    public static void toBuilderAlt() {
    }

    public static void readAltStringReader() {
    }

    public static void launchIntent() {
    }

    public static void createStringBuilderFromText() {
    }
}
