package scope;

import coroutines.Delays;
import kotlin.coroutines.Continuation;

/** kotlinx.coroutines {@code delay} under this name; see {@link Delays}. */
public final class CoroutineHelper {
    private CoroutineHelper() {
    }

    public static Object delay(long millis, Continuation continuation) {
        return Delays.delay(millis, continuation);
    }
}
