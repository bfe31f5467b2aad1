/*
 * Static helpers for a storage-cleaning screen: they read the data partition's size with StatFs
 * and snap it to a standard capacity tier, convert dp to pixels, format byte counts and timestamps
 * with patterns from StringDecoder, show a stop dialog and check storage permission. The shared
 * ImageLoader and every resource lookup go through the MyApplication instance, so that instance
 * must exist before any of these members is first touched.
 */
package app.storage;

import app.activityactions.ScanBaseActivity;
import app.home.StopProcessDialog;
import app.launch.ActivityFinishTask;
import coil3.ComponentRegistry;
import coil3.ImageLoader;
import coil3.video.VideoFrameDecoder;
import adapter.TaskDispatcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;

import com.belsavio.lioncleaner.MyApplication;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

import crypto2.StringDecoder;
import kotlin.jvm.functions.Function0;

public final class StorageUtils {
    private static final long GB = 1073741824L;

    /**
     * Built once when the class loads; the VideoFrameDecoder factory lets the loader decode frames
     * from video files as well as still images.
     */
    public static final ImageLoader rootComponent;

    static {
        ImageLoader.Builder appModuleBuilder = new ImageLoader.Builder(MyApplication.Companion.getInstance());
        ComponentRegistry.Builder screenConfig = new ComponentRegistry.Builder();
        VideoFrameDecoder.Factory httpModule = new VideoFrameDecoder.Factory();
        screenConfig.add(httpModule);
        appModuleBuilder.components(screenConfig.build());
        rootComponent = appModuleBuilder.build();
    }

    public static final long getAvailableInternalStorage() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        // Returns the rounded-up total minus the free bytes, so it counts the space in use.
        // Example: 60 GB raw becomes 64 GB, and with 20 GB free it returns 44 GB.
        return roundUpStorageSize(totalBlocks * blockSize) - (stat.getAvailableBlocksLong() * blockSize);
    }

    public static final long getTotalInternalStorage() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        return roundUpStorageSize(totalBlocks * blockSize);
    }

    /**
     * Picks the smallest tier that is at least size, so an exact tier maps to itself (4 GB stays 4
     * GB) and 100 GB becomes 128 GB. Sizes above 2048 GB fall through every check and return 0.
     */
    public static final long roundUpStorageSize(long size) {
        if (size <= 2 * GB) { // 2GB
            return 2 * GB;
        }
        if (size <= 4 * GB) { // 4GB
            return 4 * GB;
        }
        if (size <= 6*GB) {  //6GB
            return 6*GB;
        }
        if (size <= 8 * GB) { // 8GB
            return 8 * GB;
        }
        if (size <= 16 * GB) { // 16GB
            return 16 * GB;
        }
        if (size <= 32 * GB) { // 32GB
            return 32 * GB;
        }
        if (size <= 64 * GB) { // 64GB
            return 64 * GB;
        }
        if (size <= 128 * GB) { // 128GB
            return 128 * GB;
        }
        if (size <= 256 * GB) { // 256GB
            return 256 * GB;
        }
        if (size <= 512 * GB) { // 512GB
            return 512 * GB;
        }
        if (size <= 1024 * GB) { // 1TB
            return 1024 * GB;
        }
        if (size <= 2048 * GB) { // 2TB
            return 2048 * GB;
        }
        return 0;
    }


    public static final int dpToPx(Number dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 1 dp at density 1.5 gives 2.
        return (int) (dp.floatValue() * MyApplication.Companion.getInstance().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static final int intDpToPx(Integer dp) {
        // Truncates instead of rounding, so 1 dp at density 1.5 gives 1, one pixel less than
        // dpToPx.
        return (int) (dp.floatValue() * MyApplication.Companion.getInstance().getResources().getDisplayMetrics().density);
    }

    public static final String formatFileSize(long size) {
        if (size == 0) {
            byte[] data = {};
            byte[] key = {};
            // XOR each byte with the repeating key
            int keyIndex = 0;
            for (int i = 0; i < data.length; i++) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[i] ^= key[keyIndex++];
            }
            return new String(data, StandardCharsets.UTF_8);
        }

        String decodedText = StringDecoder.decode(new byte[]{}, new byte[]{});

        NumberFormat formatter = new DecimalFormat(decodedText);

        // Sizes below 1024, negatives included, come back as the bare number.
        if (size < 1024) {
            return size + "";
        } else if (size < 1024 * 1024) {
            // Example: 1536 lands here and formats 1.5 with the decoded pattern before the decoded
            // suffix is appended.
            return formatter.format(size / 1024d) + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (size < 1024 * 1024 * 1024) {
            // The int product 1024 * 1024 * 1024 is 1073741824, which still fits in an int.
            return formatter.format(size / (1024d * 1024)) + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            // Sizes of 1024 MB and above are shown in the largest unit with nothing appended.
            return formatter.format(size / (1024d * 1024 * 1024)) + "";
        }
    }

    public static final String formatDate(long time) {
        String decoded = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Each call builds its own SimpleDateFormat, so no formatter instance is shared between
        // calls. format treats the long as epoch milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat(decoded);
        return sdf.format(time);
    }

    public static final void showFragment(ScanBaseActivity activity, Function0 next) {
        StopProcessDialog fragment = new StopProcessDialog();
        Bundle fragmentBundle = new Bundle();
        fragment.setArguments(fragmentBundle);
        fragment.show(activity.getSupportFragmentManager(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The dialog's dismissListener wraps next in a TaskDispatcher built with the argument 4.
        fragment.dismissListener = new TaskDispatcher(4, next);
    }

    public static final boolean hasStoragePermission(Context context) {
        // On API 30 and up, only all-files access counts; the older per-permission checks are not
        // consulted.
        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        } else {
            int readPermission = context.getPackageManager().checkPermission(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            int writePermission = context.getPackageManager().checkPermission(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            // On older versions either one of the two permissions is enough to return true.
            return readPermission == PackageManager.PERMISSION_GRANTED || writePermission == PackageManager.PERMISSION_GRANTED;
        }
    }

    /** The string resource under the name several callers use. */
    public static final String getString(int resourceId) {
        // Passes no format arguments, so the resource text comes back as stored.
        return getFormattedString(resourceId);
    }

    public static final String getFormattedString(int resourceId, Object... args) {
        // An unknown resourceId makes Resources throw NotFoundException instead of returning null.
        String formattedString = MyApplication.Companion.getInstance().getResources().getString(resourceId, args);
        return formattedString;
    }
}
