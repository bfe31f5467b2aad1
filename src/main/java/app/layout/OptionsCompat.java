package app.layout;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

// Mirrors the API 26 BitmapFactory.Options helper Coil 3 calls.
// Only app.activityactions.ActionDispatcher's default case, a copy of Coil's BitmapFactoryDecoder that no app
// code reaches, uses it.
public final class OptionsCompat {
    private OptionsCompat() {
    }

    public static void setColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
