package app.decode;

// Mirrors Coil 3's coil3.decode.ExifData (flip, rotation degrees).
// Only app.activityactions.ActionDispatcher's default case, a copy of Coil's BitmapFactoryDecoder that no app
// code reaches, uses it.
public final class Orientation {
    public static final Orientation NONE = new Orientation(0, false);

    public final int degrees;
    public final boolean flip;

    public Orientation(int degrees, boolean flip) {
        this.degrees = degrees;
        this.flip = flip;
    }
}
