package app.launch;

import android.graphics.drawable.Drawable;

// Mirrors Coil 3's coil3.Image (a drawable-backed image).
// Only app.activityactions.ActionDispatcher's default case, a copy of Coil's BitmapFactoryDecoder that no app
// code reaches, uses it.
public final class ImageWrapper {
    public final Drawable drawable;

    public ImageWrapper(Drawable drawable) {
        this.drawable = drawable;
    }
}
