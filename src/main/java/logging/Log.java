package logging;

import timber.log.Timber;

/**
 * Timber (timber.log.Timber) under the names the app's loggers use: {@code tag} sets the tag of the
 * next call, {@link #trees} logs to every planted tree, {@link Tree} is a tree that writes lines.
 */
public final class Log {

    public static final Trees trees = new Trees();

    private Log() {
    }

    public static Timber.Tree tag(String tag) {
        return Timber.tag(tag);
    }

    /** Debug line with a tag (app/text). */
    public static void architectResult(String tag, String message) {
        Timber.tag(tag).d(message);
    }

    /** Error line with a tag (app/text). */
    public static void logResult(String tag, String message) {
        Timber.tag(tag).e(message);
    }

    public static final class Trees {

        private Trees() {
        }

        public void debug(String message, Object... args) {
            Timber.d(message, args);
        }

        public void info(String message, Object... args) {
            Timber.i(message, args);
        }

        public void warning(String message, Object... args) {
            Timber.w(message, args);
        }

        public void error(String message, Object... args) {
            Timber.e(message, args);
        }
    }

    /** A Timber tree that gets each line with its priority and tag. */
    public abstract static class Tree extends Timber.Tree {

        protected abstract void write(int priority, String tag, String message);

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            write(priority, tag, message);
        }
    }
}
