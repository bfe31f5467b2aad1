package mUmWvUvv;

import kotlin.ResultKt;

/** {@code kotlin.ResultKt.throwOnFailure} under the name the coroutines use. */
public final class vmuMnmvvWu_2 {
    private vmuMnmvvWu_2() {
    }

    public static void vUUMVmWwM(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
