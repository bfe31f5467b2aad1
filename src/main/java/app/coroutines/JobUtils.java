package app.coroutines;

import coroutines.ScopeUtils;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines {@code CoroutineScope.cancel(cause)}; see {@link ScopeUtils}. */
public final class JobUtils {
    private JobUtils() {
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        ScopeUtils.cancel(scope, cause);
    }
}
