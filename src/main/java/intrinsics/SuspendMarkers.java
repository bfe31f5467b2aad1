package intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Holds Kotlin's suspended marker, which kotlinx compares by identity. */
public final class SuspendMarkers {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private SuspendMarkers() {
    }
}
