package topics;

public final class TopicsUtils {

    public static void noOp() {
    }

}
