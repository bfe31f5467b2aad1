package runtime;

import kotlin.ResultKt;

/** {@code kotlin.ResultKt.throwOnFailure} under the name the coroutines use. */
public final class ResultHelper {
    private ResultHelper() {
    }

    public static void checkFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
