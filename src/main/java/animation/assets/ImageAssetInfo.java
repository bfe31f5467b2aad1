/*
 * Records where an animation's images live: the folder path forced to end in a slash, the image
 * map, and the application context of the callback's view, or null when the callback is not a
 * View.
 */
package animation.assets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

import model.ImageAsset;

public final class ImageAssetInfo {

    public final String               imageFolder;
    public final Map<String, ImageAsset> images;

    public final Context context;

    public ImageAssetInfo(Drawable.Callback callback, String imageFolder, Map<String, ImageAsset> images) {
        // Example: "images" becomes "images/" and "images/" is kept as is; a null or empty folder
        // is stored unchanged.
        if (!TextUtils.isEmpty(imageFolder) && imageFolder.charAt(imageFolder.length() - 1) != '/') {
            imageFolder = imageFolder + '/';
        }

        this.imageFolder = imageFolder;
        this.images      = images;

        if (!(callback instanceof View)) {
            this.context = null;
            return;
        }

        // The application context is stored, not the view's own context, so this object does not
        // keep the view's activity reachable.
        this.context = ((View) callback).getContext().getApplicationContext();
    }

    public static final Object lock = new Object();
}
