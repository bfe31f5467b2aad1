// Stand-in for the SubtitleTranscodingTrackOutput of the ExoPlayer copy inside Google Mobile Ads
// (play-services-ads is not served), under its obfuscated name: a TrackOutput wrapping another.
package com.google.android.gms.internal.ads;

public final class VWUu_2 implements wnWWnvu_2 {
    public final wnWWnvu_2 delegate;
    public final VunUWWUnwn_2 subtitleParserFactory;

    public VWUu_2(wnWWnvu_2 delegate, VunUWWUnwn_2 subtitleParserFactory) {
        this.delegate = delegate;
        this.subtitleParserFactory = subtitleParserFactory;
    }
}
