package aderrors;

import com.google.android.gms.ads.LoadAdError;

import adapi.ShowError;

/** Google Mobile Ads' LoadAdError, read by the ad loaders through its fields. */
public final class LoadError extends ShowError {
    public LoadError(LoadAdError error) {
        super(error);
    }
}
