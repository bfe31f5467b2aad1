package ads.loader;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.ref.WeakReference;

/**
 * Holds one native ad: load starts it and NativeAdBinder keeps it in payload and shows it in the
 * container. The other fields and the no-arg methods are decoys the binder reads and calls.
 */
public final class ReportBuilder {
    public NativeAd payload;

    public boolean enabled = true;
    public int priority;
    public float ratio;
    public long deadline;
    public long elapsed;
    public char tag;
    public int retryCount;
    public long timestamp;
    public float weight;

    public final void load(Activity activity, String adUnitId, ViewGroup container) {
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAdBinder(this, new WeakReference<>(activity), container))
                .withAdListener(new CleanupActions(this))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public final void sync() {
    }

    public final void touch() {
    }

    public final void validate() {
    }

    public final void prepare() {
    }

    public final void refresh() {
    }

    public final void update() {
    }

    public final void reset() {
    }

    public final void check() {
    }

    public final void flush() {
    }

    public final void measure() {
    }

    public final void arrange() {
    }

    public final void stage() {
    }

    public final void settle() {
    }

    public final void mark() {
    }

    public final void commit() {
    }
}
