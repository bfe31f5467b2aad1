/*
 * Declares two shared Extras keys, each carrying a value: a count of 4 and DecodeMode.DEFAULT.
 */
package app.launch;

public final class ExtraKeys {

    public static final Extras.Key<Integer> COUNT_KEY = new Extras.Key<Integer>(4);

    public static final Extras.Key<decoding.DecodeMode> ITEM_KEY = new Extras.Key<decoding.DecodeMode>(decoding.DecodeMode.DEFAULT);
}
