package tasks;

/**
 * The completion listener of the remote config's fetch (MyApplication adds ComponentDispatcher(22)
 * to it): configure() hears the completed task.
 */
public interface TaskConfigurer {
    void configure(Task task);

    /** The completed task handed to configure(). */
    interface Task {
        /** Whether the task succeeded with a true result. */
        boolean finish();
    }
}
