/*
 * Measures the storage an installed package uses as a (cache, data, app) byte triple. On API 26
 * and later it asks StorageStatsManager about the package's uid on each storage volume in turn and
 * returns the first answer. On older versions it takes the APK file length and a recursive walk of
 * the data directory, with cache fixed at 0. Caught failures yield zeros instead of an exception.
 */
package app.storage;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import com.belsavio.lioncleaner.MyApplication;

import java.io.File;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;

import crypto2.StringDecoder;
import kotlin.Triple;

public final class StorageSizeUtil {

    // Returns (cache, data, app) sizes in bytes
    public static final Triple<Long, Long, Long> queryAppSizes(PackageInfo packageInfo) {
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                MyApplication app = MyApplication.instance;
                Object statsService = MyApplication.Companion.getInstance()
                        .getSystemService(StorageStatsManager.class);
                StorageStatsManager storageStatsManager = (StorageStatsManager) statsService;
                Object storageService = MyApplication.Companion.getInstance()
                        .getSystemService(StorageManager.class);
                List<StorageVolume> storageVolumes = ((StorageManager) storageService).getStorageVolumes();

                for (StorageVolume volume : storageVolumes) {
                    // The primary volume reports a null UUID and unparsable strings throw, so both
                    // keep UUID_DEFAULT, the platform's id for primary internal storage.
                    UUID uuid = StorageManager.UUID_DEFAULT;

                    try {
                        uuid = UUID.fromString(volume.getUuid());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                        StorageStats stats = storageStatsManager.queryStatsForUid(uuid,
                                applicationInfo != null ? applicationInfo.uid : 0);
                        // Only the first volume that answers counts; sizes on other volumes are
                        // not added.
                        return new Triple<>(stats.getCacheBytes(), stats.getDataBytes(), stats.getAppBytes());
                    } catch (Exception e) {
                        // try the next volume
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached when no volume answered or a service lookup threw.
            return new Triple<>(0L, 0L, 0L);
        }

        String packageName = packageInfo.packageName;
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
        Triple<Long, Long, Long> sizes;
        try {
            MyApplication app = MyApplication.instance;
            ApplicationInfo applicationInfo = MyApplication.Companion.getInstance().getPackageManager()
                    .getApplicationInfo(packageName, 0);
            // File.length returns 0 for a path that does not exist.
            long appSize = new File(applicationInfo.sourceDir).length();
            long dataSize = directorySize(new File(applicationInfo.dataDir));
            sizes = new Triple<>(0L, dataSize, appSize);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            sizes = new Triple<>(0L, 0L, 0L);
        }
        return sizes;
    }

    /**
     * Sums file lengths recursively, and a missing path, a plain file or an unlistable directory
     * counts as 0. For a directory holding a 10-byte file and a subdirectory with a 5-byte file,
     * the result is 10 + 5 = 15.
     */
    public static final long directorySize(File dir) {
        if (!dir.exists() || !dir.isDirectory()) {
            return 0L;
        } else {
            long totalSize = 0L;
            File[] files = dir.listFiles();
            if (files != null) {
                int index = 0;

                while (index < files.length) {
                    int next = index + 1;
                    File it;
                    try {
                        it = files[index];
                    } catch (ArrayIndexOutOfBoundsException e) {
                        throw new NoSuchElementException(e.getMessage());
                    }
                    // Each subdirectory adds a recursion level, so stack depth grows with the
                    // nesting of the tree.
                    totalSize += it.isDirectory() ? directorySize(it) : it.length();
                    index = next;
                }

            }

            return totalSize;
        }
    }
}
