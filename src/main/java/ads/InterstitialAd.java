package ads;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/** ExoPlayer's AnalyticsListener, under the name RegistrarDispatcher's listener events cast to. */
public interface InterstitialAd extends AnalyticsListener {
}
