package app.bitmap;

import android.graphics.Bitmap;
import android.os.Build;

// Mirrors Coil 3's coil3.util bitmap-config helper (isHardware).
// Only app.activityactions.ActionDispatcher's default case, a copy of Coil's BitmapFactoryDecoder that no app
// code reaches, uses it.
public final class BitmapConfigs {
    private BitmapConfigs() {
    }

    public static boolean isHardware(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }
}
