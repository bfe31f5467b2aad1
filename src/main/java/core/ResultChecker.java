package core;

import kotlin.ResultKt;

/** {@code kotlin.ResultKt.throwOnFailure} under the name the coroutines use. */
public final class ResultChecker {
    private ResultChecker() {
    }

    public static void checkFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
