package adshow;

import android.util.Log;

import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * The paid-event listeners of the ads: kind 2 for the app-open slot (AdLoader3), kind 7 for the
 * native ad (ReportBuilder). Each logs the revenue an ad reports, in debug builds.
 */
public final class ShowCallback implements OnPaidEventListener {
    public final int kind;
    public final Object target;

    public ShowCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        if (AppAManagerPmc9dc.isDebug) {
            Log.d(target.getClass().getSimpleName(),
                    "paid " + value.getValueMicros() + " micros " + value.getCurrencyCode());
        }
    }
}
