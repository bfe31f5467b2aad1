package io;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/** ExoPlayer's AnalyticsListener, under the name ComponentDispatcher's listener events cast to. */
public interface InterstitialAd extends AnalyticsListener {
}
