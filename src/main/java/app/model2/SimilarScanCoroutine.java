/*
 * Scans the device's external image store and builds a 64-bit average hash for each image file.
 * For each cursor row that names an existing file, it takes the micro thumbnail, shrinks it to 8x8
 * and converts it to grey. It then marks each pixel as at or above the mean, or below it, and
 * packs those 64 marks into a long. The result is stored in a ShortRecord with the image id, name,
 * path and size. The whole list is posted to the model's apps LiveData once, after the scan, even
 * when the query returns no cursor.
 */
package app.model2;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.belsavio.lioncleaner.MyApplication;

import app.model.ShortRecord;
import app.storage.XorStrings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import coroutines.CoroutineMetadata;
import crypto2.StringDecoder;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

@CoroutineMetadata(
        c = "com.belsavio.lioncleaner.model.SimilarScanModel$scanAllPhotos$1",
        f = "SimilarScanModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SimilarScanCoroutine extends SuspendLambda implements Function2 {
    public final AppListViewModel model;

    public SimilarScanCoroutine(AppListViewModel model, Continuation<? super SimilarScanCoroutine> completion) {
        super(2, (Continuation) completion);
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SimilarScanCoroutine(this.model, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        return ((SimilarScanCoroutine) (Object) this.create((CoroutineScope) value1, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String projection[] = {};
        Cursor cursor = MyApplication.Companion.getInstance().getContentResolver().query(uri, projection, null, null, null);

        ArrayList<ShortRecord> items = new ArrayList<>();

        if (cursor != null) {
            // The first column is read as a file path and must exist, or getColumnIndexOrThrow
            // throws. The second is read as the image id used to fetch the thumbnail.
            int columnIndex1 = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{}));

            int columnId = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{}));

            while (cursor.moveToNext()) {
                String path = cursor.getString(columnIndex1);
                long imageId = cursor.getLong(columnId);

                File file = new File(path);
                // Rows whose path is not a regular existing file are skipped, so deleted or moved
                // images leave no record.
                if (file.isFile() && file.exists()) {
                    String fileName = file.getName();
                    String str1;
                    byte[] arr2 = {};
                    byte[] params2 = {};
                    for (int i = 0, k = 0; i < arr2.length; i++) {
                        if (k >= params2.length) k = 0;
                        arr2[i] ^= params2[k++];
                    }
                    str1 =  new String(arr2, StandardCharsets.UTF_8);
                    Intrinsics.checkNotNullParameter(fileName, str1);
                    Intrinsics.checkNotNull(path);

                    long size = file.length();

                    String TAG = XorStrings.TAG;
                    // The thumbnail is looked up by the MediaStore id rather than decoded from the
                    // file, and MICRO_KIND asks for the smallest size.
                    Bitmap bmp = MediaStore.Images.Thumbnails.getThumbnail(MyApplication.instance.getContentResolver(), imageId, MediaStore.Images.Thumbnails.MICRO_KIND, null);
                    if (bmp == null) {
                        // No thumbnail can be made of this image: it is left out of the comparison
                        continue;
                    }
                    // shrink the thumbnail to 8x8 for an average hash
                    float scaleX = (float)8 / (float)bmp.getWidth();
                    float scaleY = (float)8 / (float)bmp.getHeight();
                    Matrix matrix = new Matrix();
                    matrix.postScale(scaleX, scaleY);
                    int width = bmp.getWidth();
                    int height = bmp.getHeight();
                    // Scaling by 8/width and 8/height gives an 8x8 bitmap whatever the thumbnail's
                    // size. For example, a 96x96 thumbnail is scaled by about 0.0833 on each axis.
                    Bitmap scaled = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, false);
                    double[][] pixels = new double[8][8];
                    for (int x = 0; x < 8; ++x) {
                        for (int y = 0; y < 8; ++y) {
                            int pixel = scaled.getPixel(x, y);
                            // Grey weights blue (the low byte) by 0.11, green (the next byte) by
                            // 0.59 and red (the third byte) by 0.3. A pixel of 0xFF808080 gives
                            // 128 × (0.11 + 0.59 + 0.3) = 128.
                            pixels[x][y] = (pixel & 255) * 0.11 + (((pixel >> 8) & 255) * 0.59 + ((pixel >> 16) & 255) * 0.3);
                        }
                    }
                    int avgPixel = 0;
                    int pixelCount = 0;

                    double[][] rows = pixels;
                    int rowCount = pixels.length;

                    int row;
                    int columnCount;
                    double[] rowPixels;
                    for (row = 0; row < rowCount; ++row) {
                        rowPixels = rows[row];
                        columnCount = rowPixels.length;

                        for (int column = 0; column < columnCount; ++column) {
                            double p = rowPixels[column];
                            ++pixelCount;
                            // The sum is kept as an int, so each addition drops the fractional
                            // part of the running total before the next pixel is added.
                            avgPixel = (int) (avgPixel + p);
                        }
                    }

                    // pixelCount is 64 for the fixed 8x8 grid, so this is the truncated integer
                    // mean. For example, a sum of 8,200 gives 128.
                    avgPixel /= pixelCount;
                    byte[] hash = new byte[pixels.length * pixels[0].length];
                    StringBuilder bits = new StringBuilder();

                    for (int x = 0; x < pixels[0].length; ++x) {
                        for (int y = 0; y < pixels.length; ++y) {
                            if (pixels[x][y] >= (double) avgPixel) {
                                // Each entry of hash is 1 or 0 at index x × 8 + y. bits gets one
                                // of two one-byte strings per pixel, so the logged text has one
                                // character per hash entry in the same order.
                                hash[x * pixels.length + y] = 1;
                                byte[] str = new byte[]{(byte)204,};
                                byte[] key = {};
                                str[0] ^= key.length > 0 ? key[0] : 0;
                                str1 =  new String(str, StandardCharsets.UTF_8);
                                bits.append(str1);
                            } else {
                                hash[x * pixels.length + y] = 0;
                                byte[] str4 = new byte[]{(byte)42,};
                                byte[] key = {};
                                str4[0] ^= key.length > 0 ? key[0] : 0;
                                str1 =  new String(str4, StandardCharsets.UTF_8);
                                bits.append(str1);
                            }
                        }
                    }

                    String hashCode = "";

                    int x;
                    int y;
                    byte[] arr6 = {};
                    byte[] params6 = {};
                    for (x = 0, y = 0; x < arr6.length; x++) {
                        if (y >= params6.length) y = 0;
                        arr6[x] ^= params6[y++];
                    }
                    str1 =  new String(arr6, StandardCharsets.UTF_8);
                    hashCode += str1 + bits.toString();
                    // The pixel pattern is logged for every image that gets a thumbnail.
                    Log.d(TAG, hashCode);
                    long lowBits = 0;
                    long highBits = 0;

                    // The first 32 steps put hash[63] down to hash[32] into lowBits at shifts 0 to
                    // 31, so hash[63] alone being 1 gives lowBits = 1. The remaining entries,
                    // hash[31] down to hash[0], go into highBits at shifts 1 to 32, computed as an
                    // int before widening. The final value adds lowBits to highBits moved up by
                    // 32.
                    for (int bit = 0; bit < 64; ++bit) {
                        if (bit < 32) {
                            lowBits += (long) hash[63 - bit] << bit;
                        } else {
                            highBits += (long) (hash[63 - bit] << (bit - 31));
                        }
                    }

                    // Both bitmaps are freed once the hash is packed, since nothing reads their
                    // pixels after this point.
                    bmp.recycle();
                    scaled.recycle();

                    // The packed long is the value later comparisons can use. The trailing false
                    // is passed for every new record.
                    ShortRecord rec = new ShortRecord(imageId, fileName, path, size, (highBits << 32) + lowBits, false);
                    items.add(rec);
                }
            }

            cursor.close();
        }

        // posting is used because this runs off the main thread; observers receive the list once,
        // after the cursor is closed.
        model.apps.postValue(items);

        return Unit.INSTANCE;
    }
}
