/*
 * Forwards a coroutine launch to CoroutineLauncher.launch with its scope, context, start mode,
 * block and default-argument mask unchanged, and returns the Job it gives back.
 */
package jobs;

import coroutines.CoroutineLauncher;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines {@code launch$default} under this name; see {@link CoroutineLauncher}. */
public final class JobLauncher {
    private JobLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                             Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }
}
