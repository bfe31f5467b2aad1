package app.launch;

import coil3.Extras;
import view.request.RequestParams;

// Mirrors Coil 3's coil3.ExtrasKt.getExtra(Options, Key).
// Only app.activityactions.ActionDispatcher's default case, a copy of Coil's BitmapFactoryDecoder that no app
// code reaches, uses it.
public final class Arguments {
    private Arguments() {
    }

    public static <T> T get(RequestParams params, Extras.Key<T> key) {
        T value = params.extras.get(key);
        return value != null ? value : key.getDefault();
    }
}
