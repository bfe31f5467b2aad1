/*
 * Keeps only the builder's minimum fetch interval, nothing else.
 */
package app.config;

import cache.CacheOptions;

/** Stand-in for FirebaseRemoteConfigSettings and its builder. */
public final class StringResourceResolver {
    public final long minimumFetchIntervalInSeconds;

    public StringResourceResolver(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static final class Builder extends CacheOptions.Builder {
    }
}
