package app.compress;

import android.content.Context;
import android.graphics.Bitmap;

import id.zelory.compressor.Compressor;
import id.zelory.compressor.constraint.DefaultConstraint;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

/**
 * id.zelory Compressor's compress(context, file) with its default arguments: runs on the IO
 * dispatcher and applies the default constraint (612 x 816, JPEG, quality 80). A suspend call:
 * returns the compressed file or the suspended marker.
 */
public final class ImageCompressor {

    private ImageCompressor() {
    }

    public static Object compress(Context context, File file, Continuation continuation) {
        return Compressor.INSTANCE.compress(context, file, Dispatchers.getIO(), compression -> {
            compression.constraint(new DefaultConstraint(612, 816, Bitmap.CompressFormat.JPEG, 80));
            return Unit.INSTANCE;
        }, continuation);
    }
}
