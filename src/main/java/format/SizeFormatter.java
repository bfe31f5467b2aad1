package format;

/**
 * Datatransport's package-private SQLiteEventStore.Function (a cursor to its rows), which
 * ComponentDispatcher's apply() implements. Only those library cases, which no app code reaches,
 * use it.
 */
public interface SizeFormatter {
    Object apply(Object input);
}
