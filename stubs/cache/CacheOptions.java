/*
 * Only the fetch interval is kept, defaulting to 43200 seconds, that is twelve hours.
 */
package cache;

/** Stand-in for Firebase Remote Config's settings builder type. */
public class CacheOptions {
    public static class Builder {
        public long minimumFetchIntervalInSeconds = 43200L;

        /** setMinimumFetchIntervalInSeconds */
        public Builder expireAfter(long seconds) {
            if (seconds < 0) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number.");
            }
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }
    }
}
