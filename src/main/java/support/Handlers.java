package support;

/**
 * Holder of an unidentified library callback interface that ComponentDispatcher (a merged library
 * lambda) implements; none of its members is called, and no app code reaches those library cases.
 */
public final class Handlers {
    private Handlers() {
    }

    public interface ClickDispatcher {
    }
}
