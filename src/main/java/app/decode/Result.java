package app.decode;

import app.launch.ImageWrapper;

// Mirrors Coil 3's coil3.decode.DecodeResult.
// Only app.activityactions.ActionDispatcher's default case, a copy of Coil's BitmapFactoryDecoder that no app
// code reaches, uses it.
public final class Result {
    public final ImageWrapper image;
    public final boolean isSampled;

    public Result(ImageWrapper image, boolean isSampled) {
        this.image = image;
        this.isSampled = isSampled;
    }
}
