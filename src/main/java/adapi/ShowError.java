package adapi;

import com.google.android.gms.ads.AdError;

/** Google Mobile Ads' AdError, read by the ad slots through its fields. */
public class ShowError {
    public final int code;
    public final String message;

    public ShowError(AdError error) {
        this.code = error.getCode();
        this.message = error.getMessage();
    }
}
