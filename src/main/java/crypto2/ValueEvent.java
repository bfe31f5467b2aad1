package crypto2;

import com.google.android.gms.ads.AdValue;

/** The value (Google Mobile Ads' AdValue) a paid event reports. */
public final class ValueEvent {
    public final AdValue value;

    public ValueEvent(AdValue value) {
        this.value = value;
    }
}
