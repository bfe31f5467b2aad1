package hashing;

/** Hash step of data-class hashCode() methods. */
public final class LongHash {
    private LongHash() {
    }

    /** Folds a long field into a running hash: (hash(value) + hash) * multiplier. */
    public static int combine(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }
}
