/*
 * Checked exception that carries only a message, with no cause.
 */
package app.appset;

public final class AppSetException extends Exception {
    public AppSetException(String message) {
        super(message);
    }
}
