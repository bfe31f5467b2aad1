package app.math;

// Mirrors kotlin.math.roundToInt as Coil 3 uses it for BitmapFactory densities.
// Only app.activityactions.ActionDispatcher's default case, a copy of Coil's BitmapFactoryDecoder that no app
// code reaches, uses it.
public final class Units {
    private Units() {
    }

    public static int toDensity(double value) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.round(value)));
    }
}
