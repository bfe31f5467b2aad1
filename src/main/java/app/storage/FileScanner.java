package app.storage;

import android.os.Environment;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Locale;

import app.model.SyncRecord;
import kotlin.coroutines.Continuation;

/**
 * Walks the shared storage and lists every file as a SyncRecord: name, path, size, extension,
 * scan time, last change, duplicate key (name and size), type and unchecked. The screens that
 * follow a scan (clean, large, long-unused and downloaded files) read the last list from
 * cachedFiles; the system may drop it when memory runs low.
 */
public final class FileScanner {
    public static final FileScanner INSTANCE = new FileScanner();
    public static final FileScanner shared = INSTANCE;

    /** The last scan's files, or null before the first scan. */
    public static volatile Reference<ArrayList<SyncRecord>> cachedFiles;

    /** File types, as FileAdapter picks its icons. */
    public static final int TYPE_OTHER = 0;
    public static final int TYPE_ARCHIVE = 1;
    public static final int TYPE_APK = 2;
    public static final int TYPE_VIDEO = 3;
    public static final int TYPE_AUDIO = 4;
    public static final int TYPE_DOCUMENT = 5;
    public static final int TYPE_IMAGE = 6;

    private FileScanner() {
    }

    /** Scans the shared storage; the caller runs it off the main thread. Never suspends. */
    public final Object scanExternalStorage(Continuation<?> completion) {
        return startScanFile(completion);
    }

    /** Lists the files under the shared storage, keeps them in cachedFiles and returns them. */
    public final Object startScanFile(Continuation<?> completion) {
        ArrayList<SyncRecord> found = scan(Environment.getExternalStorageDirectory());
        cachedFiles = new SoftReference<>(found);
        return found;
    }

    private static ArrayList<SyncRecord> scan(File root) {
        ArrayList<SyncRecord> found = new ArrayList<>();
        long now = System.currentTimeMillis();
        ArrayDeque<File> folders = new ArrayDeque<>();
        if (root != null) {
            folders.push(root);
        }
        while (!folders.isEmpty()) {
            File[] children = folders.pop().listFiles();
            if (children == null) {
                continue;
            }
            for (File child : children) {
                if (child.isDirectory()) {
                    folders.push(child);
                } else if (child.isFile()) {
                    String name = child.getName();
                    String extension = extensionOf(name);
                    long size = child.length();
                    long modified = child.lastModified();
                    String duplicateKey = size > 0 ? name + "|" + size : "";
                    found.add(new SyncRecord(name, child.getAbsolutePath(), size, extension, now,
                            modified, duplicateKey, typeOf(extension), false));
                }
            }
        }
        return found;
    }

    private static String extensionOf(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static int typeOf(String extension) {
        switch (extension) {
            case "zip": case "rar": case "7z": case "tar": case "gz":
                return TYPE_ARCHIVE;
            case "apk": case "xapk": case "apks":
                return TYPE_APK;
            case "mp4": case "mkv": case "avi": case "mov": case "3gp": case "webm":
                return TYPE_VIDEO;
            case "mp3": case "wav": case "aac": case "flac": case "ogg": case "m4a": case "amr":
                return TYPE_AUDIO;
            case "pdf": case "doc": case "docx": case "xls": case "xlsx": case "ppt": case "pptx":
            case "txt":
                return TYPE_DOCUMENT;
            case "jpg": case "jpeg": case "png": case "gif": case "webp": case "bmp": case "heic":
                return TYPE_IMAGE;
            default:
                return TYPE_OTHER;
        }
    }
}
