package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines {@code Dispatchers.IO} under this name. */
public final class LaunchContext {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

    private LaunchContext() {
    }
}
