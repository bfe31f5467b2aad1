/*
 * Single-method supplier that returns a string on each call.
 */
package app.library;

public interface StringSource {
    String get();
}
