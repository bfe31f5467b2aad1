package support;

/**
 * An unidentified library type that ComponentDispatcher's apply() case 17 wraps in an
 * io.SourceAdapter. Only that library case, which no app code reaches, uses it.
 */
public interface Source {
}
