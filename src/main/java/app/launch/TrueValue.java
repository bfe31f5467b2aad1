/*
 * Declares a shared Extras key whose carried value is true.
 */
package app.launch;

public final class TrueValue {

    public static final Extras.Key<Boolean> TRUE_VALUE = new Extras.Key<Boolean>(true);
}
