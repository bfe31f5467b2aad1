package topics;

public final class TopicsConfig {

    public TopicsConfig() {

    }

}
