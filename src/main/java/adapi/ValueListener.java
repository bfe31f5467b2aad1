package adapi;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import crypto2.ValueEvent;

/** Google Mobile Ads' OnPaidEventListener under the name the interstitial slot implements. */
public interface ValueListener extends OnPaidEventListener {
    void onValue(ValueEvent event);

    @Override
    default void onPaidEvent(AdValue value) {
        onValue(new ValueEvent(value));
    }
}
