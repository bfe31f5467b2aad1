/*
 * Declares a final class with no members of its own.
 */
package app.registry;

public final class ClickDispatcher {
}
