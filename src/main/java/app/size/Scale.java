package app.size;

// Mirrors Coil 3's coil3.size.Scale.
// Only app.activityactions.ActionDispatcher's default case, a copy of Coil's BitmapFactoryDecoder that no app
// code reaches, uses it.
public enum Scale {
    FILL,
    FIT
}
