package adsdk;

/** Google Mobile Ads' AdRequest as the app-open slot builds it: new AdRequest(new AdRequest.Options()). */
public final class AdRequest extends com.google.android.gms.ads.AdRequest {
    public AdRequest(Options options) {
        super(options);
    }

    /** AdRequest.Builder. */
    public static final class Options extends com.google.android.gms.ads.AdRequest.Builder {
    }
}
