// Stand-in for the SeekMap of the ExoPlayer copy inside Google Mobile Ads (play-services-ads is not
// served), under its obfuscated name; only the type is used.
package com.google.android.gms.internal.ads;

public interface Uvnw_2 {
}
