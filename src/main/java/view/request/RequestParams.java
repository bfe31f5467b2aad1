package view.request;

import android.content.Context;

import app.size.Dimension;
import app.size.Precision;
import app.size.Scale;
import coil3.Extras;

// Mirrors Coil 3's coil3.request.Options.
// Only app.activityactions.ActionDispatcher's default case, a copy of Coil's BitmapFactoryDecoder that no app
// code reaches, uses it.
public final class RequestParams {
    public final Context context;
    public final Dimension size;
    public final Scale scale;
    public final Precision precision;
    public final Extras extras;

    public RequestParams(Context context, Dimension size, Scale scale, Precision precision, Extras extras) {
        this.context = context;
        this.size = size;
        this.scale = scale;
        this.precision = precision;
        this.extras = extras;
    }
}
