package events;

/** Hash step of data-class hashCode() methods. */
public final class EventWriter {
    private EventWriter() {
    }

    /** Folds an int field into a running hash: (value + hash) * multiplier. */
    public static int combineInt(int value, int hash, int multiplier) {
        return (value + hash) * multiplier;
    }
}
