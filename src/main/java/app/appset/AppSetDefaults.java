/*
 * DEFAULT_FLAGS is set in the static block, so reading it triggers class initialisation.
 */
package app.appset;

public final class AppSetDefaults
{
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        AppSetDefaults.class.getClassLoader();
    }
}
