package app.launch;

import android.content.Context;

// Mirrors Coil 3's coil3.ImageLoader (its Builder holds the application context). Only
// adapter.TaskDispatcher case 2, a copy of Coil's default memory-cache factory that no app code reaches, uses it.
public final class AppModule {

    public static final class Builder {
        public final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }
    }
}
