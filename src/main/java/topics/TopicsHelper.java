package topics;

public final class TopicsHelper {

    public static void noOp() {
    }

}
