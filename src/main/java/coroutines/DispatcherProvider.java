/*
 * Three names for one dispatcher: instance and defaultScheduler are the same object as DEFAULT,
 * read once at class load, so comparing any two by identity holds.
 */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines {@code Dispatchers.Default}, read under these names. */
public final class DispatcherProvider {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
    public static final CoroutineDispatcher instance = DEFAULT;
    public static final CoroutineDispatcher defaultScheduler = DEFAULT;

    private DispatcherProvider() {
    }
}
