package app.compress;

import android.content.Context;

import java.io.File;

import kotlin.coroutines.Continuation;

/** The same default compression as {@link ImageCompressor}, under the name CompressFilesCoroutine uses. */
public final class FileCompressor {

    private FileCompressor() {
    }

    public static Object compress(Context context, File file, Continuation continuation) {
        return ImageCompressor.compress(context, file, continuation);
    }
}
