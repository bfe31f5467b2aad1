package view.request;

import app.size.Dimension;
import coil3.Extras;

// Mirrors Coil 3's maxBitmapSize request key (coil3.request.ImageRequestsKt).
// Only app.activityactions.ActionDispatcher's default case, a copy of Coil's BitmapFactoryDecoder that no app
// code reaches, uses it.
public final class SizeKeys {
    public static final Extras.Key<Dimension> sizeResolverKey = new Extras.Key<>(new Dimension(4096, 4096));

    private SizeKeys() {
    }
}
