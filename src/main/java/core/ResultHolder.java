package core;

import kotlin.ResultKt;

/** {@code kotlin.ResultKt.throwOnFailure} under the name the coroutines use. */
public final class ResultHolder {
    private ResultHolder() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
