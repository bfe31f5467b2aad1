package hashing;

/** Hash step of data-class hashCode() methods. */
public final class HashUtils {
    private HashUtils() {
    }

    /** Folds a long field into a running hash: (hash(value) + hash) * multiplier. */
    public static int combineLong(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }
}
