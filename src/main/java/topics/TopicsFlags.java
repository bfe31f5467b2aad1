package topics;

public final class TopicsFlags {

    /**
     * Constructor
     */
    public TopicsFlags() {
    }

}
