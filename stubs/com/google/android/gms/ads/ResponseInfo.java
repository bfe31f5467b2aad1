// Stand-in for Google Mobile Ads' ResponseInfo (play-services-ads is not served): the response of a
// load that reached no ad server, so it names no response, adapter or ad source.
package com.google.android.gms.ads;

public final class ResponseInfo {
    public ResponseInfo() {
    }

    public String getResponseId() {
        return null;
    }

    public String getMediationAdapterClassName() {
        return null;
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return null;
    }
}
