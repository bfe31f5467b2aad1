package app.cache;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Firebase Messaging's package-private TopicsSubscriber, as a FirebaseMessaging lambda inlines its
 * startTopicsSyncIfNecessary(). Only TaskCallback's case 4, a library copy no app code reaches,
 * uses it.
 */
public final class Entry {
    /** The pending topic operations: get() gives the next one, or null when none is queued. */
    public final AtomicReference<Object> future = new AtomicReference<>();
    /** Whether a topic sync is scheduled or running. */
    public boolean done;

    /** Schedules a topic sync after the given delay in seconds. */
    public synchronized void schedule(long delaySeconds) {
        done = true;
    }
}
