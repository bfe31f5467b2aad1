/*
 * Turns a list of bundles back into objects by handing each bundle to the given creator through
 * ExoPlayer's BundleableUtil; the result keeps the list's order.
 */
package support;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.util.BundleableUtil;

import java.util.List;

/** ExoPlayer's BundleableUtil, under the name ComponentDispatcher uses. */
public final class ClickDispatcher {
    private ClickDispatcher() {
    }

    public static <T extends Bundleable> List<T> fromBundleList(Bundleable.Creator<T> creator, List<Bundle> bundles) {
        return BundleableUtil.fromBundleList(creator, bundles);
    }
}
