package crypto2;

/**
 * Stand-in for Firebase Analytics' internal proto message (play-services-measurement internals, not on
 * the class path): the message hands out a builder copy of itself (RegistrarDispatcher.configure).
 */
public interface MessageSource {
    MessageBuilder toBuilder();
}
