package app.library;

import java.util.Set;

/**
 * Firebase's DefaultUserAgentPublisher (its constructor is package-private): the registered library
 * versions and the global registry. Only RegistrarDispatcher's create() case 0, a library copy no
 * app code reaches, uses it.
 */
public final class VersionSummary {
    public final Set<?> versions;
    public final VersionRegistry registry;

    public VersionSummary(Set<?> versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }
}
