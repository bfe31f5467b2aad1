// Stand-in for Google Mobile Ads' AdapterResponseInfo (play-services-ads is not served); with no ad
// server no adapter serves an ad, so none is ever made.
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    private AdapterResponseInfo() {
    }

    public String getAdSourceName() {
        return null;
    }
}
