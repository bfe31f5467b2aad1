package topics;

public final class TopicsStub {

}
