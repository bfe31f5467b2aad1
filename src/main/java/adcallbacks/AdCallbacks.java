package adcallbacks;

import com.google.android.gms.ads.nativead.NativeAd;

/** Google Mobile Ads callback types under the names the native-ad binder uses. */
public final class AdCallbacks {
    private AdCallbacks() {
    }

    /** NativeAd.OnNativeAdLoadedListener. */
    public interface NativeAdListener extends NativeAd.OnNativeAdLoadedListener {
    }
}
