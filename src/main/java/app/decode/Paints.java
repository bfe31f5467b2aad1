package app.decode;

import android.graphics.Paint;

// Mirrors the paint Coil 3's EXIF transform draws with.
// Only app.activityactions.ActionDispatcher's default case, a copy of Coil's BitmapFactoryDecoder that no app
// code reaches, uses it.
public final class Paints {
    public static final Paint DEFAULT = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);

    private Paints() {
    }
}
