package app.size;

// Mirrors Coil 3's coil3.size.Size (a side may be undefined).
// Only app.activityactions.ActionDispatcher's default case, a copy of Coil's BitmapFactoryDecoder that no app
// code reaches, uses it.
public final class Dimension {
    public static final int UNDEFINED = -1;
    public static final Dimension ORIGINAL = new Dimension(UNDEFINED, UNDEFINED);

    public final int width;
    public final int height;

    public Dimension(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
