/*
 * An unchecked exception carrying only a message, so it can be thrown without a throws clause.
 */
package view.request;

public final class ShortCircuitException extends RuntimeException {
    public ShortCircuitException(String reason) {
        super(reason);
    }
}
