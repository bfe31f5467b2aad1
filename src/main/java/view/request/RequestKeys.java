/*
 * Holds typed extras keys, each with its default value, for image requests, plus helpers that fill
 * an ImageRequest builder. setTransformations stores the transformation list under its key and
 * also writes a joined cache-key string into the request parameters.
 */
package view.request;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.widget.ImageView;

import java.util.List;
import java.util.Map;

import ActivityUtils.Counter;
import app.launch.Extras;
import app.launch.LaunchUtils;
import collections.EmptyLists;
import collections.Joiner;
import collections.ListHelper;
import size.ScalePrecision;
import target.ImageViewTarget;
import transform.Transformation;
import util.BitmapDefaults;
import util.ListUtils;

public final class RequestKeys {
    /**
     * Initialised inline, this key is ready before the static block assigns the others.
     */
    public static final Extras.Key<List<Transformation>> transformationsKey = new Extras.Key<>(EmptyLists.EMPTY_LIST);
    public static final Extras.Key<ScalePrecision> precisionKey;
    public static final Extras.Key<Bitmap.Config> bitmapConfigKey;
    public static final Extras.Key<ColorSpace> colorSpaceKey;
    public static final Extras.Key<Boolean> allowHardwareKey;
    public static final Extras.Key<androidx.lifecycle.mMUmwWU_2> lifecycleKey;
    public static final Extras.Key<Boolean> allowRgb565Key;
    public static final Extras.Key<Boolean> premultipliedAlphaKey;
    public static final Extras.Key<Boolean> disallowReuseKey;

    public static final Bitmap.Config getBitmapConfig(SizeFormatter sizeResolver) {
        // Reads the bitmap config from the given object under bitmapConfigKey.
        return LaunchUtils.get(sizeResolver, bitmapConfigKey);
    }

    static {
        ScalePrecision precision = ScalePrecision.DEFAULT;
        precisionKey = new Extras.Key<>(precision);
        bitmapConfigKey = new Extras.Key<>(BitmapDefaults.DEFAULT_CONFIG);
        // Color space and lifecycle start as null, unlike the Boolean keys, which default to TRUE
        // except disallowReuseKey.
        colorSpaceKey = new Extras.Key<>(null);
        Boolean trueV = Boolean.TRUE;
        allowHardwareKey = new Extras.Key<>(trueV);
        lifecycleKey = new Extras.Key<>(null);
        allowRgb565Key = new Extras.Key<>(trueV);
        premultipliedAlphaKey = new Extras.Key<>(trueV);
        disallowReuseKey = new Extras.Key<>(Boolean.FALSE);
    }

    public static final void setTargetView(ImageRequest.ImageRequestBuilder imageRequestBuilder, ImageView imageView) {
        // Each call replaces any target set before.
        imageRequestBuilder.target = new ImageViewTarget(imageView);
    }

    public static final void setTransformations(ImageRequest.ImageRequestBuilder imageRequestBuilder, Transformation... transformations) {
        List<Transformation> list = ListHelper.asList(transformations);
        Extras.Builder extrasBuilder = imageRequestBuilder.getExtras();
        Extras.Key<List<Transformation>> key = transformationsKey;
        List<Transformation> immutable = ListUtils.toImmutableList(list);
        Map map = extrasBuilder.data;
        // A null immutable list removes the key, so the extras never hold a null entry.
        if (immutable != null) {
            map.put(key, immutable);
        } else {
            map.remove(key);
        }
        // A fresh Counter is made on every call, so numbering restarts each time and each cache
        // key is prefixed with its position in the list.
        String joined = Joiner.join((Iterable) list, null, null, null, new RequestDispatcher(0, new Counter()), 31);
        Map<String, String> parameters = imageRequestBuilder.getParameters();
        // Writing under a fixed parameter name overwrites the string from any earlier call.
        parameters.put("coil#transformations", joined);
    }
}
