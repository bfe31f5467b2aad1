package core;

import kotlin.ResultKt;

/** {@code kotlin.ResultKt.throwOnFailure} under the name the coroutines use. */
public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
