package app.launch;

import android.graphics.drawable.Drawable;

// Mirrors Coil 3's coil3.Image_androidKt.asImage(Drawable).
// Only app.activityactions.ActionDispatcher's default case, a copy of Coil's BitmapFactoryDecoder that no app
// code reaches, uses it.
public final class ImageWrappers {
    private ImageWrappers() {
    }

    public static ImageWrapper create(Drawable drawable) {
        return new ImageWrapper(drawable);
    }
}
