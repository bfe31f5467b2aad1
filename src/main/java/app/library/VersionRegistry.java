package app.library;

/**
 * Firebase's GlobalLibraryVersionRegistrar (its constructor is package-private), as
 * RegistrarDispatcher's create() case 0 builds it. Only that library case, which no app code
 * reaches, uses it.
 */
public final class VersionRegistry {
    public static volatile VersionRegistry instance;
}
