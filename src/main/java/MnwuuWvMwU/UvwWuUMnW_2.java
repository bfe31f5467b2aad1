package MnwuuWvMwU;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Holds Kotlin's suspended marker, which kotlinx compares by identity. */
public final class UvwWuUMnW_2 {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private UvwWuUMnW_2() {
    }
}
