/*
 * Wraps a task handle as a request delegate whose equality, hash code and string form all come
 * from that handle, so two delegates over the same job compare equal.
 */
package view.request;

import coroutines.TaskHandle;
import kotlin.jvm.internal.Intrinsics;

public final class JobRequestDelegate implements EndIconDelegate {
    public final TaskHandle job;

    public JobRequestDelegate(TaskHandle job) {
        this.job = job;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof JobRequestDelegate) && Intrinsics.areEqual(this.job, ((JobRequestDelegate) other).job);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException for a null job, while equals accepts two null jobs through
        // areEqual.
        return this.job.hashCode();
    }

    @Override
    public final String toString() {
        return "BaseRequestDelegate(job=" + this.job + ")";
    }
}
