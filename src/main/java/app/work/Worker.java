package app.work;

/**
 * An unidentified Datatransport store whose method runs as a critical section (TaskCallback's
 * execute()). Only that library copy, which no app code reaches, uses it.
 */
public interface Worker {
    Object run();
}
