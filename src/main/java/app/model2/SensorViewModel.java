/*
 * Reads device facts for display: OS version, brand and device name, CPU core count and a
 * temperature. The static getters read Build fields or the file system directly. readTemperature
 * walks the instance's list of sensor file paths and falls back to a random value when none yields
 * a usable reading.
 */
package app.model2;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import crypto2.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SensorViewModel extends ViewModel {

    /**
     * Starts empty; readTemperature tries paths in list order and the first usable reading wins,
     * so with no paths added it always returns the fallback.
     */
    public final ArrayList paths = CollectionsKt.arrayListOf(new String[0]);

    public static String getOsVersion() {
        String versionName = android.os.Build.VERSION.RELEASE;
        // XOR-decode the first argument in place with the repeating 8-byte key
        byte[] label = {};
        byte[] key = {};
        int i = 0;
        int k = 0;
        while (i < label.length) {
            if (k >= 8) {
                k = 0;
            }
            label[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(versionName, new String(label, charset));
        return versionName;
    }

    public static String getDeviceModel() {
        // Brand and device are joined by one space, e.g. brand "acme" and device "x1" give "acme
        // x1".
        String model = android.os.Build.BRAND + " " + android.os.Build.DEVICE;
        // XOR-decode the first argument in place with the repeating 8-byte key
        byte[] label = {};
        byte[] key = {};
        int i = 0;
        int k = 0;
        while (i < label.length) {
            if (k >= 8) {
                k = 0;
            }
            label[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(model, new String(label, charset));
        return model;
    }

    public static int countCpuCores() {
        try {
            File dir = new File(StringDecoder.decode(new byte[0], new byte[0]));
            // Counts directory entries accepted by PatternFileFilter; listFiles gives null when
            // the path is not a readable directory.
            File[] cpus = dir.listFiles(new PatternFileFilter());
            if (cpus != null) {
                Log.d(StringDecoder.decode(new byte[0], new byte[0]),
                        StringDecoder.decode(new byte[0], new byte[0]));
            }
            // An empty but non-null list yields 0, not the processor count; only a null list or an
            // exception uses availableProcessors.
            return cpus != null ? cpus.length : Runtime.getRuntime().availableProcessors();
        } catch (Exception ex) {
            Log.d(StringDecoder.decode(new byte[0], new byte[0]),
                    StringDecoder.decode(new byte[0], new byte[0]));
            return Runtime.getRuntime().availableProcessors();
        }
    }

    public final int readTemperature() {
        Iterator it = paths.iterator();
        while (it.hasNext()) {
            String pathString = (String) it.next();
            String line = null;
            BufferedReader reader = null;
            try {
                // Only the first line of each file is read.
                reader = new BufferedReader(new FileReader(pathString));
                line = reader.readLine();
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (IOException e2) {
                // A missing or unreadable file leaves line null, so the loop moves on to the next
                // path.
                e2.printStackTrace();
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } catch (Throwable th) {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Other errors close the reader and propagate out of the method.
                throw th;
            }
            if (!TextUtils.isEmpty(line)) {
                Intrinsics.checkNotNull(line);
                // A non-numeric line throws NumberFormatException here, which nothing catches, so
                // it ends the whole call.
                double d = Double.parseDouble(line);
                if (d > 0.0d && d < 100.0d) {
                    return (int) d;
                }
                // the value may be given in thousandths
                double d2 = d / 1000.0d;
                // Example: a reading of 45000 fails the first range, becomes 45.0 and returns 45;
                // 0 or 150000 fails both, and the next path is tried.
                if (d2 > 0.0d && d2 < 100.0d) {
                    return (int) d2;
                }
            }
        }
        // nextInt(3) gives 0 to 2, so the fallback is 27, 28 or 29.
        return new Random().nextInt(3) + 27;
    }
}
