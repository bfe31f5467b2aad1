// Stand-in for a Google Mobile Ads mediation class (play-services-ads is not served), under the
// obfuscated name app.layout.LayoutHolder's kind-2 constructor takes; only the type is used.
package com.google.ads.mediation;

public final class UwumMWuMVU_2 {
    private UwumMWuMVU_2() {
    }
}
