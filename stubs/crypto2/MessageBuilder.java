package crypto2;

/**
 * Stand-in for Firebase Analytics' internal proto message builder (play-services-measurement internals,
 * not on the class path): RegistrarDispatcher.configure prepares and seals it.
 */
public interface MessageBuilder {
    void prepare();

    void seal();
}
