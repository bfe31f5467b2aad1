// Stand-in for the ExtractorOutput of the ExoPlayer copy inside Google Mobile Ads (play-services-ads is
// not served), under the obfuscated name app.layout.LayoutHolder (kind 1) implements.
package com.google.android.gms.internal.ads;

public interface MMVWWUMw_2 {
    /** endTracks */
    void MWUunnWMu();

    /** track(id, type) */
    wnWWnvu_2 MUmWVv(int id, int type);

    /** seekMap(seekMap) */
    void uUWVw(Uvnw_2 seekMap);
}
