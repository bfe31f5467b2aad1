/*
 * Runs one of several deferred actions as a no-argument function, with the branch chosen by kind
 * and target cast to whatever type that branch expects. Kinds 0 to 5 read a boolean or int extra
 * from an activity's launch intent or a fragment's arguments, or finish an activity. Any other
 * kind treats target as a decode request and turns its byte source into a bitmap drawable. That
 * path peeks the stream twice, once for bounds and once for EXIF orientation, before the full
 * decode consumes it, then rotates or flips the result. Every throwable, checked or not, leaves
 * invoke through rethrow.
 */
package app.activityactions;

import app.bitmap.BitmapConfigs;
import app.decode.DecodeRequest;
import app.decode.ExifSourceStream;
import app.decode.Orientation;
import app.decode.Paints;
import app.decode.Result;
import app.decode.SampleSizer;
import app.exif.ExifReader;
import androidx.fragment.app.Fragment;
import app.home.PhotoFragment;
import app.io.Exceptions;
import app.launch.Arguments;
import coil3.Extras;
import app.launch.ImageWrapper;
import app.launch.ImageWrappers;
import app.layout.OptionsCompat;
import app.math.Units;
import app.size.Dimension;
import app.size.Precision;
import app.size.Scale;
import app.stream.BufferedByteSource;
import app.stream.ByteSource;
import app.stream.Streams;
import coil3.request.ImageRequests_androidKt;
import view.request.RequestParams;
import view.request.SizeKeys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import com.belsavio.lioncleaner.activity.DownloadFilesActivity;
import com.belsavio.lioncleaner.activity.FileScanActivity;
import com.belsavio.lioncleaner.activity.MediaScanActivity;
import com.belsavio.lioncleaner.activity.ScanActivity;
import com.belsavio.lioncleaner.activity.SimilarScanActivity;

import java.nio.charset.StandardCharsets;

import crypto2.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDispatcher
        implements Function0 {
    /**
     * Object the chosen branch acts on; if its runtime type does not match what kind expects, the
     * cast in invoke throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in invoke; any value outside 0 to 5 takes the image decode branch.
     */
    public final int    kind;

    public ActionDispatcher(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The result is boxed as Object: a Boolean for kind 0, an Integer for kinds 1, 2, 3 and 5,
     * Unit for kind 4, and a Result for the decode branch.
     */
    @Override
    public Object invoke() {
        try {
            switch (kind) {
                case 0: {
                    int code = DownloadFilesActivity.defaultCode;
                    String name = StringDecoder.decode(
                            new byte[]{}, new byte[]{});
                    Activity activity = (DownloadFilesActivity) target;
                    Intrinsics.checkNotNullParameter(activity, name);
                    // An absent extra yields false.
                    return activity.getIntent()
                            .getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                }
                case 1: {
                    int code = FileScanActivity.defaultCode;
                    String key = StringDecoder.decode(
                            new byte[]{}, new byte[]{});
                    Activity activity = (FileScanActivity) target;
                    Intrinsics.checkNotNullParameter(activity, key);
                    Intent intent = activity.getIntent();
                    // A missing intent and a missing extra both yield 0.
                    return intent != null
                            ? intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0)
                            : 0;
                }
                case 2: {
                    int code = MediaScanActivity.defaultCode;
                    String key = StringDecoder.decode(
                            new byte[]{}, new byte[]{});
                    MediaScanActivity task = (MediaScanActivity) target;
                    Intrinsics.checkNotNullParameter(task, key);
                    Intent intent = task.getIntent();
                    return intent != null
                            ? intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0)
                            : 0;
                }
                case 3: {
                    int code = ScanActivity.defaultCode;
                    String key = StringDecoder.decode(
                            new byte[]{}, new byte[]{});
                    ScanActivity task = (ScanActivity) target;
                    Intrinsics.checkNotNullParameter(task, key);
                    Intent intent = task.getIntent();
                    return intent != null
                            ? intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0)
                            : 0;
                }
                case 4: {
                    int code = SimilarScanActivity.defaultCode;
                    byte[] buffer = {};
                    byte[] keyBytes = {};

                    // XOR the encoded bytes with the repeating key
                    for (int i = 0, j = 0; i < buffer.length; i++, j++) {
                        // The key index goes back to 0 after index 7, so the key bytes repeat
                        // every 8 bytes of the buffer.
                        if (j >= 8) {
                            j = 0;
                        }
                        buffer[i] ^= keyBytes[j];
                    }

                    String name = new String(buffer, StandardCharsets.UTF_8);
                    Activity activity = (SimilarScanActivity) target;
                    Intrinsics.checkNotNullParameter(activity, name);
                    // Finishing the activity is this branch's only effect; it returns Unit.
                    activity.finish();
                    return Unit.INSTANCE;
                }

                case 5: {
                    String key = StringDecoder.decode(
                            new byte[]{}, new byte[]{});
                    Fragment task = (PhotoFragment) target;
                    Intrinsics.checkNotNullParameter(task, key);
                    // requireArguments throws IllegalStateException when the fragment has no
                    // arguments bundle; a missing key gives 0.
                    return task.requireArguments()
                            .getInt(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    0);
                }
                default: {
                    // 1 is the EXIF value for an untransformed image and is kept when the tag is
                    // missing or cannot be parsed.
                    int orientation = 1;
                    final BitmapFactory.Options outOptions = new BitmapFactory.Options();
                    DecodeRequest request = (DecodeRequest) target;
                    final ByteSource imageSource = request.imageSource.source();
                    // Read errors from the source are recorded in errorSource.exception rather
                    // than escaping through BitmapFactory, so the code checks that field after
                    // each pass over the data.
                    final DecodeRequest.ErrorCapturingSource errorSource =
                            new DecodeRequest.ErrorCapturingSource(imageSource);
                    final BufferedByteSource source = Streams.buffer(errorSource);

                    // Determine bounds of media to decode first
                    outOptions.inJustDecodeBounds = true;
                    // peek reads ahead without consuming, so the EXIF read and the full decode
                    // later still start from the first byte.
                    BitmapFactory.decodeStream(new BufferedByteSource.SourceInputStream(source.peek()), null, outOptions);
                    Exception exception = errorSource.exception;
                    if (exception != null) throw exception;
                    outOptions.inJustDecodeBounds = false;
                    Paint paint = Paints.DEFAULT;
                    // Read the EXIF orientation only for MIME types that may carry it
                    final String outMimeType = outOptions.outMimeType;
                    final Orientation transformation;
                    if (request.mimeChecker.matches(outMimeType)) {
                        boolean debug = ExifReader.DEBUG;
                        BufferedByteSource.SourceInputStream exifInput =
                                new BufferedByteSource.SourceInputStream(source.peek());
                        ExifSourceStream exifStream = new ExifSourceStream(exifInput);
                        ExifReader exif = new ExifReader(exifStream);
                        ExifReader.ExifAttribute flipAttribute = exif.getExifAttribute("Orientation");
                        if (flipAttribute != null) {
                            try {
                                orientation = flipAttribute.getIntValue(exif.byteOrder);
                            } catch (NumberFormatException e) {
                                // keep the default orientation
                            }
                        }
                        // EXIF values 2, 4, 5 and 7 are the mirrored orientations.
                        boolean flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                        // The same tag is read a second time to get the rotation; a missing or
                        // unparsable value falls back to 1, meaning no rotation.
                        ExifReader.ExifAttribute rotationAttribute = exif.getExifAttribute("Orientation");
                        int rotationValue;
                        if (rotationAttribute != null) {
                            try {
                                rotationValue = rotationAttribute.getIntValue(exif.byteOrder);
                            } catch (NumberFormatException e) {
                                rotationValue = 1;
                            }
                        } else {
                            rotationValue = 1;
                        }
                        int rotation;
                        // For example, value 7 is mirrored above and maps to 90 degrees here,
                        // giving Orientation(90, true).
                        switch (rotationValue) {
                            case 3:
                            case 4:
                                rotation = 180;
                                break;
                            case 5:
                            case 8:
                                rotation = 270;
                                break;
                            case 6:
                            case 7:
                                rotation = 90;
                                break;
                            default:
                                rotation = 0;
                                break;
                        }
                        transformation = new Orientation(rotation, flipped);
                    } else {
                        transformation = Orientation.NONE;
                    }
                    exception = errorSource.exception;
                    if (exception != null) throw exception;
                    // The decoded bitmap is immutable; any rotated copy is a new bitmap created
                    // below.
                    outOptions.inMutable = false;
                    final RequestParams params = request.params;
                    // The colour space option exists only from API 26, so it is set only there and
                    // only when the request supplies one.
                    if (Build.VERSION.SDK_INT >= 26) {
                        final Extras.Key<ColorSpace> colorSpaceKey = ImageRequests_androidKt.getColorSpace(Extras.Key.Companion);
                        if (Arguments.get(params, colorSpaceKey) != null) {
                            OptionsCompat.setColorSpace(outOptions,
                                    Arguments.get(params, colorSpaceKey));
                        }
                    }
                    outOptions.inPremultiplied = Arguments.get(params, ImageRequests_androidKt.getPremultipliedAlpha(Extras.Key.Companion));

                    Bitmap.Config preferredConfig = Arguments.get(params, ImageRequests_androidKt.getBitmapConfig(Extras.Key.Companion));
                    // A transformed image is later redrawn through a software Canvas, so a missing
                    // or hardware config is replaced with ARGB_8888.
                    if ((transformation.flip || transformation.degrees > 0)
                            && (preferredConfig == null || BitmapConfigs.isHardware(preferredConfig))) {
                        preferredConfig = Bitmap.Config.ARGB_8888;
                    }
                    // RGB_565 drops alpha and halves memory, so it is chosen only when the request
                    // allows it, the config is ARGB_8888 and the source is JPEG.
                    if (Arguments.get(params, ImageRequests_androidKt.getAllowRgb565(Extras.Key.Companion)) && preferredConfig == Bitmap.Config.ARGB_8888 &&
                            Intrinsics.areEqual(outOptions.outMimeType, "image/jpeg")) {
                        preferredConfig = Bitmap.Config.RGB_565;
                    }
                    // A source that reports RGBA_F16 stays in F16 unless a hardware bitmap was
                    // requested.
                    if (Build.VERSION.SDK_INT >= 26
                            && outOptions.outConfig == Bitmap.Config.RGBA_F16 &&
                            preferredConfig != Bitmap.Config.HARDWARE) {
                        outOptions.inPreferredConfig = Bitmap.Config.RGBA_F16;
                    } else {
                        outOptions.inPreferredConfig = preferredConfig;
                    }
                    if (outOptions.outWidth > 0 &&
                            outOptions.outHeight
                                    > 0) {
                        // For 90 or 270 degrees the stored sides are swapped so sizing uses the
                        // displayed shape; e.g. a stored 4000x3000 image turned 90 degrees is
                        // sized as 3000x4000.
                        final int originalWidth = transformation.degrees == 90
                                || transformation.degrees == 270 ? outOptions.outHeight
                                                                 : outOptions.
                                                                         outWidth;
                        final int originalHeight = transformation.degrees == 90
                                || transformation.degrees == 270 ? outOptions.outWidth
                                                                 : outOptions.
                                                                         outHeight;
                        final Dimension dimension = Arguments.get(params, SizeKeys.sizeResolverKey);
                        final Dimension size = params.size;
                        final Scale scale = params.scale;
                        // Destination width and height packed into the high and low 32 bits
                        final long dstSize =
                                SampleSizer.computeScale(originalWidth, originalHeight,
                                        size, scale, dimension
                                );
                        final int dstWidth = (int) (dstSize >> 32);
                        final int dstHeight = (int) (dstSize & 0xffffffffL);
                        // highestOneBit rounds the integer ratio down to a power of two; e.g.
                        // 4000/1000 = 4 stays 4 and 3000/500 = 6 becomes 4.
                        final int inWidth = Integer.highestOneBit(originalWidth / dstWidth);
                        final int inHeight = Integer.highestOneBit(originalHeight / dstHeight);
                        final int sampleSize;
                        // Ordinal 0 keeps the smaller factor, which decodes more pixels; ordinal 1
                        // keeps the larger, which decodes fewer.
                        switch (scale.ordinal()) {
                            case 0:
                                sampleSize = Math.min(inWidth, inHeight);
                                break;
                            case 1:
                                sampleSize = Math.max(inWidth, inHeight);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // The floor of 1 covers a destination larger than the source, where the
                        // ratio is 0 and highestOneBit(0) is 0.
                        outOptions.inSampleSize = Math.max(sampleSize, 1);

                        // Calculate the scale of the width or height so that the bitmap is the exact
                        // size of the dst (after being resized). This value isn't computed separately
                        // by BitmapFactory, but is rather extracted from the scale of inDensity and
                        // inTargetDensity.
                        final double sample = outOptions.inSampleSize;
                        // Example: 4000x3000 with sample 4 decodes to 1000x750; for a 900x600
                        // target widthScale is 0.9 and heightScale is 0.8, so ordinal 0 picks 0.9
                        // and ordinal 1 picks 0.8.
                        final double widthScale = dstWidth / (originalWidth / sample);
                        final double heightScale = dstHeight / (originalHeight / sample);
                        double requiredScale;
                        switch (scale.ordinal()) {
                            case 0:
                                requiredScale = Math.max(widthScale, heightScale);
                                break;
                            case 1:
                                requiredScale = Math.min(widthScale, heightScale);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // An inexact request never upscales, so any scale above 1 is capped at 1.
                        if (params.precision == Precision.INEXACT && requiredScale > 1.0) {
                            requiredScale = 1.0;
                        }
                        // With inScaled set, BitmapFactory resizes by inTargetDensity divided by
                        // inDensity. Integer.MAX_VALUE is used for one side so the other keeps as
                        // much precision as an int allows.
                        final boolean shouldScaleDrawable = requiredScale != 1.0;
                        outOptions.inScaled = shouldScaleDrawable;
                        if (shouldScaleDrawable) {
                            if (requiredScale > 1.0) {
                                outOptions.inDensity = Units.toDensity(Integer.MAX_VALUE / requiredScale);
                                outOptions.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                outOptions.inDensity = Integer.MAX_VALUE;
                                outOptions.inTargetDensity = Units.toDensity(Integer.MAX_VALUE * requiredScale);
                            }
                        }
                    } else {
                        // Unknown bounds mean no sizing math is possible, so the image decodes at
                        // full size without scaling.
                        outOptions.inSampleSize = 1;
                        outOptions.inScaled = false;
                    }
                    Bitmap bitmap;
                    try {
                        // Decode the bitmap stream
                        bitmap = BitmapFactory.decodeStream(new BufferedByteSource.SourceInputStream(source), null, outOptions);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            // On failure the source is closed with the error attached, and the
                            // original throwable then propagates.
                            Exceptions.closeFinally(source, e);
                        }
                    }
                    Exceptions.closeFinally(source, null);
                    exception = errorSource.exception;
                    // An error recorded during the full decode is raised even if BitmapFactory
                    // still returned a bitmap.
                    if (exception != null) throw exception;
                    if (bitmap == null) {
                        throw new IllegalStateException(
                                "BitmapFactory returned a null bitmap. "
                                        + "Often this means BitmapFactory could not decode the image data read " +
                                        "from the image source " +
                                        "(e.g. network, disk, or memory) as it's not encoded as a valid image " +
                                        "format.");
                    }
                    final Context context = params.context;
                    // Matching the bitmap density to the display density lets BitmapDrawable draw
                    // it at its decoded pixel size without further density scaling.
                    bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    // Flip and rotate according to the EXIF orientation
                    if (transformation.flip || transformation.degrees > 0) {
                        final Matrix matrix = new Matrix();
                        // Flip and rotation pivot on the bitmap centre.
                        final float dx = bitmap.getWidth() / 2.0f;
                        final float dy = bitmap.getHeight() / 2.0f;
                        if (transformation.flip) {
                            matrix.postScale(-1f, 1f, dx, dy); // Flip around its center
                        }
                        if (transformation.degrees > 0) {
                            matrix.postRotate(transformation.degrees, dx, dy);
                        }
                        // Translate to the origin
                        final RectF rectForTranslation = new RectF(0f, 0f, bitmap.getWidth(),
                                bitmap.getHeight());
                        // Mapping the bounds shows where the transformed image lands; e.g. turning
                        // a 200x100 bitmap 90 degrees about (100, 50) gives left 50 and top -50,
                        // so it is translated by -50 and +50 to the origin.
                        matrix.mapRect(rectForTranslation);
                        if (rectForTranslation.left != 0f || rectForTranslation.top != 0f) {
                            matrix.postTranslate(-rectForTranslation.left, -rectForTranslation.top);
                        }

                        // Fetch resultant bitmap
                        final Bitmap resultBitmap;
                        // A quarter turn swaps the sides of the output bitmap; a null config falls
                        // back to ARGB_8888.
                        if (transformation.degrees == 90 || transformation.degrees == 270) {
                            resultBitmap = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(),
                                    bitmap.getConfig() == null
                                            ? Bitmap.Config.ARGB_8888
                                            : bitmap.getConfig());
                        } else {
                            resultBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                                    bitmap.getConfig() == null
                                            ? Bitmap.Config.ARGB_8888
                                            : bitmap.getConfig());
                        }
                        new Canvas(resultBitmap).drawBitmap(bitmap, matrix, Paints.DEFAULT);
                        // The untransformed bitmap is recycled once it has been drawn into the
                        // copy, which then replaces it.
                        bitmap.recycle();
                        bitmap = resultBitmap;
                    }

                    final Resources resources = context.getResources();
                    final BitmapDrawable drawable2 = new BitmapDrawable(resources, bitmap);
                    final ImageWrapper imageWrapper = ImageWrappers.create(drawable2);

                    // The flag is true when the image was subsampled or density-scaled, so it is
                    // smaller than the source.
                    return new Result(imageWrapper, outOptions.inSampleSize > 1 || outOptions.inScaled);
                }
            }
        } catch (Throwable error) {
            // rethrow never returns; the throw keeps the compiler satisfied that this path ends.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(error).
        throw (T) thrown;
    }
}
