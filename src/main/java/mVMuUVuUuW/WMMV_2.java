package mVMuUVuUuW;

import coroutines.Delays;
import kotlin.coroutines.Continuation;

/** kotlinx.coroutines {@code delay} under this name; see {@link Delays}. */
public final class WMMV_2 {
    private WMMV_2() {
    }

    public static Object UvwWuUMnW(long millis, Continuation continuation) {
        return Delays.delay(millis, continuation);
    }
}
