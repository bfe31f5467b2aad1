package adapi;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.ResponseInfo;

/** Google Mobile Ads' ResponseInfo of a loaded ad, under the getters the ad slots log. */
public final class LoadResult {
    private final ResponseInfo info;

    public LoadResult(ResponseInfo info) {
        this.info = info;
    }

    public String getCode() {
        return info.getResponseId();
    }

    public String getAdapterClassName() {
        return info.getMediationAdapterClassName();
    }

    /** The ad source of the adapter that served the ad; null when none is named. */
    public String getSourceName() {
        AdapterResponseInfo loaded = info.getLoadedAdapterResponseInfo();
        return loaded == null ? null : loaded.getAdSourceName();
    }

    public String describe() {
        return getCode();
    }

    public String summary() {
        return getAdapterClassName();
    }
}
