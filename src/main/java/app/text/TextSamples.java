package app.text;

/** The re-alerting notification's stop flag; the no-arg members are throw-away probes. */
public final class TextSamples {
    /** Set: the re-posts of NotificationPostTask stop. */
    public static boolean enabled;

    private TextSamples() {
    }

    public static void prepare() {
    }

    public static void refresh() {
    }

    public static void touch() {
    }

    public static void update() {
    }

    public static void check() {
    }

    public static void sync() {
    }

    public static void reset() {
    }

    public static void flush() {
    }

    public static void poll() {
    }

    public static void mark() {
    }

    public static void settle() {
    }

    public static void tick() {
    }
}
