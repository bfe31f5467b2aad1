package tasks;

/**
 * An unidentified library callback that configures a task and then finishes it, which
 * ComponentDispatcher's configure() implements. Only that library case, which no app code reaches,
 * uses it.
 */
public interface TaskConfigurer {
    void configure(Task task);

    /** The task handed to configure(). */
    interface Task {
        void finish();
    }
}
