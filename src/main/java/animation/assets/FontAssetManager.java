/*
 * Holds font lookup state for an animation drawable: an LRU cache of size 5, two maps, a default
 * ".ttf" extension, and the AssetManager of the view that owns the drawable.
 */
package animation.assets;

import cache.LruCache;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

import logging.Logger;

public final class FontAssetManager {

    public final LruCache      cache   = new LruCache(5);
    public final HashMap       fontFamilies = new HashMap();
    public final HashMap       typefaceCache = new HashMap();
    public String              defaultExtension = ".ttf";

    public final AssetManager assetManager;

    public FontAssetManager(Drawable.Callback callback) {
        // Only a View callback offers a context to read assets from; otherwise a warning is logged
        // and assetManager stays null, which users of this class must allow for.
        if (!(callback instanceof View)) {
            Logger.warn("LottieDrawable must be inside of a view for images to work.");
            this.assetManager = null;
            return;
        }

        this.assetManager = ((View) callback).getContext().getAssets();
    }
}
