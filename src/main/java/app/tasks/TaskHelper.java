package app.tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** {@link Tasks} under the names the decompiled code calls. */
public final class TaskHelper {
    private TaskHelper() {
    }

    public static <T> Task<T> completedTask(T result) {
        return Tasks.forResult(result);
    }

    public static <T> Task<T> runAsync(Executor executor, Callable<T> callable) {
        return Tasks.call(executor, callable);
    }
}
