package app.launch;

import android.content.Context;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;

/** Coil's shared image loader (coil3.SingletonImageLoader.get) under the names the adapters use. */
public final class PhotoManagerProvider {

    private PhotoManagerProvider() {
    }

    public static ImageLoader get(Context context) {
        return SingletonImageLoader.get(context);
    }

    public static ImageLoader getAppModule(Context context) {
        return SingletonImageLoader.get(context);
    }
}
