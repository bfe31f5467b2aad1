package concurrent;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/** Datatransport's SynchronizationGuard, under the name TaskCallback's library copy uses. */
public final class Jobs {
    private Jobs() {
    }

    /** Datatransport's SynchronizationGuard.CriticalSection. */
    public interface Job<T> extends SynchronizationGuard.CriticalSection<T> {
    }
}
