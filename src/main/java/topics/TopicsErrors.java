package topics;

public final class TopicsErrors {

    /**
     * Constructor
     */
    public TopicsErrors() {
    }

}
