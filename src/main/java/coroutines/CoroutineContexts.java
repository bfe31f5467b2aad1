/*
 * Holds the default dispatcher, the CPU-bound pool, read once when the class loads.
 */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines {@code Dispatchers.Default} under this name. */
public final class CoroutineContexts {
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

    private CoroutineContexts() {
    }
}
