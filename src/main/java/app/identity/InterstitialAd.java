/*
 * Provides a per-install device identifier through a shared instance. getDeviceId returns the
 * in-memory copy when it is non-empty. Otherwise it reads the value from SharedPreferences through
 * SPUtils and, if that is still empty, calls loadOrCreateId, which takes a ReentrantLock, reads
 * the preference again and stores a new prefixed random UUID if none is there. Two locks guard
 * creation: the instance monitor held by the synchronized getDeviceId, and then the ReentrantLock.
 * Most other methods build a string from the constant fields and helper-encoded text, then either
 * log it or pass it to a constructor whose result is not kept.
 */
package app.identity;

import app.util.view.ComponentDispatcher;

import android.content.Intent;
import android.text.TextUtils;

import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;
import com.belsavio.lioncleaner.base.utils.SPUtils;

import java.io.File;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.text.AttributedString;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

import app.library.RegistrarDispatcher;
import app.util.Logger;
import codec.DelayedHelper;
import codec2.Strings;
import crypto.ContentWriter;
import crypto2.StringDecoder;
import io.StreamHelper;
import string.BuilderEncoder;
import text.EventWriter;

/**
 * The class is final and has a public constructor, so getInstance shares one object, but callers
 * can still create separate instances, each with its own lock and cache.
 */
public final class InterstitialAd {
    // SharedPreferences中保存设备ID的键
    public static final String uuidPrefKey = StringDecoder.combine(Strings.of(""), Strings.of(""));
    /**
     * Created eagerly when the class is initialised; getInstance returns this same object on every
     * call.
     */
    public static final InterstitialAd instance = new InterstitialAd();

    /**
     * Guards the read-then-write of the preference in loadOrCreateId, in addition to the monitor
     * held by getDeviceId.
     */
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Holds the identifier once it has been resolved. It is volatile, so a value written under
     * either lock is visible to later readers. Both null and empty mean the identifier has not
     * been resolved yet.
     */
    public volatile String cachedId;

    /**
     * Set once in the constructor to U+0013. It is only ever appended, as a character, into the
     * strings the helper methods build.
     */
    public final char marker;
    public final short level;
    public final float offset;
    public final double ratio;
    public final double scale;

    /**
     * Fixes the constant fields. For example, appending offset and then ratio to a builder adds
     * "25.25" followed by "35.35", because both values print exactly in decimal.
     */
    public InterstitialAd() {
        marker = '\u0013';
        ratio = 35.35;
        level = 2;
        offset = 25.25F;
        scale = 1.1;
    }

    /**
     * Runs createBuffer three times and logs one warning before returning the shared instance, so
     * this work repeats on every call.
     */
    public static InterstitialAd getInstance() {
        createBuffer();
        String tag = StringDecoder.combine(Strings.of(""), Strings.of(""));
        StringBuilder builder = new StringBuilder();
        Logger.logWarning(tag, builder.append(StringDecoder.combine(ComponentDispatcher.appendEncodedBoolean("", Strings.of(""), builder, true, ""), Strings.of(""))).toString());
        createBuffer();
        StringBuilder builder1 = new StringBuilder();
        String text = StreamHelper.readString("", BuilderEncoder.encodeToBytes("", Strings.of(""), builder1, "", ""), builder1);
        new StringBuilder(text);
        createBuffer();
        String value = StringDecoder.combine(Strings.of(""), Strings.of(""));
        StringBuilder builder2 = new StringBuilder();
        ComponentDispatcher.writeEncoded("", BuilderEncoder.encodeToBytes("", Strings.of(""), builder2, "", ""), builder2, value);
        return instance;
    }

    /**
     * Reads a string through StreamHelper and wraps it in a StringBuffer that is not stored; any
     * lasting effect comes only from the helper calls.
     */
    public static void createBuffer() {
        StringBuilder builder = new StringBuilder();
        String text = StreamHelper.readString("", BuilderEncoder.encodeToBytes("", Strings.of(""), builder, "", ""), builder);
        new StringBuffer(text);
    }

    /**
     * 获取设备唯一标识
     *
     * 策略：
     * 1. 优先从内存和SharedPreferences获取缓存
     * 2. 如果没有，生成基于随机UUID的新ID并保存
     */
    public final synchronized String getDeviceId() {
        // 1. 检查内存缓存
        if (!TextUtils.isEmpty(cachedId)) {
            // This early return skips saveValue and the other helpers below. They run only on
            // calls that find the cache empty.
            return cachedId;
        }

        // 2. 检查本地存储
        cachedId = SPUtils.getString(uuidPrefKey, "");
        // SPUtils is given "" as the default, and null is checked as well, so a missing key and an
        // empty stored value both lead to creation.
        if (cachedId == null || cachedId.isEmpty()) {
            // 3. 重新生成
            cachedId = loadOrCreateId();
        }

        // These calls log or build values but do not change cachedId, so the value returned is the
        // one resolved above.
        saveValue();
        readBuffer();
        startWorker();
        spawnThread();

        // Debug logging
        if (AppAManagerPmc9dc.isDebug) {
            // This block runs only when isDebug is true. It ends by logging the resolved
            // identifier at info level.
            dispatchIntent();
            bufferLog();
            checkState();
            checkDigits();
            spawnThread();
            checkEmpty();
            Logger.logInfo(StringDecoder.combine(Strings.of(""), Strings.of("")), StringDecoder.combine(Strings.of(""), Strings.of("")) + cachedId);
        }

        return cachedId;
    }

    /**
     * 加载或创建设备ID
     *
     * @return 设备唯一ID
     */
    public final String loadOrCreateId() {
        // These calls before lock() run without the ReentrantLock, so they may interleave with
        // another instance's creation path.
        holdReference();
        holdReference();
        persistState();

        String tag = StringDecoder.combine(Strings.of(""), Strings.of(""));
        StringBuilder builder = new StringBuilder();
        // The builder receives encoded text and then offset, marker, "2895" and ratio, which gives
        // text ending in "25.25", U+0013, "28953" and "5.35" before it is logged.
        RegistrarDispatcher.appendEncodedInt("", BuilderEncoder.encodeToBytes("", Strings.of(""), builder, "", ""), builder, 23);
        builder.append(offset).append(marker).append("2895").append(ratio).append("");
        Logger.logWarning(tag, builder.toString());

        // 加锁后再次检查本地存储
        lock.lock();
        // Everything from here to the unlock in the finally block runs while the lock is held.
        verifyFormat();
        verifyFormat();

        String tag2 = StringDecoder.combine(Strings.of(""), Strings.of(""));
        StringBuilder sb = new StringBuilder();
        ContentWriter.writeDouble("", BuilderEncoder.encodeToBytes("", Strings.of(""), sb, "", ""), sb, ratio);
        sb.append(marker).append(95L).append(offset).append("2328");
        Logger.logWarning(tag2, sb.toString());
        verifyLayout();
        verifyLayout();
        verifyFormat();
        persistState();

        // The preference is re-read under the lock, so two callers on the same instance cannot
        // both find it empty and write different identifiers.
        try {
            // 3. 加载保存的旧ID
            String id = SPUtils.getString(uuidPrefKey, "");
            // 4. 生成新ID
            if (id == null || id.isEmpty()) {
                // The new identifier is a prefix from StringDecoder.combine followed by a
                // 36-character random UUID. It is stored straight away, so later calls and later
                // launches read it from SPUtils.
                id = StringDecoder.combine(Strings.of(""), Strings.of("")) + UUID.randomUUID().toString();
                SPUtils.putString(uuidPrefKey, id);
            }

            verifyFormat();
            verifyLayout();
            verifyFormat();
            return id;
        } finally {
            // Runs on both a normal return and an exception inside the try, releasing the lock
            // after the preference has been written.
            lock.unlock();
        }
    }

    /**
     * Appends marker, 28, offset and "2395" to encoded text, formats the result with ratio and
     * wraps it in an AttributedString that is not kept.
     */
    public final void verifyFormat() {
        StringBuilder builder = new StringBuilder();
        StreamHelper.writeBytes("", BuilderEncoder.encodeToBytes("", Strings.of(""), builder, "", ""), builder);
        String text = EventWriter.formatValue(builder.append(marker).append(28L).append(offset).append("2395"), ratio, "");
        new AttributedString(text);
    }

    /**
     * Formats encoded text plus offset, 28 and marker with ratio and the suffix "95", then opens a
     * StringReader over it without reading it.
     */
    public final void readBuffer() {
        StringBuilder builder = new StringBuilder();
        RegistrarDispatcher.appendEncodedInt("", BuilderEncoder.encodeToBytes("", Strings.of(""), builder, "", ""), builder, 23);
        String text = EventWriter.formatValue(builder.append(offset).append(28L).append(marker), ratio, "95");
        new StringReader(text);
    }

    /**
     * Logs a warning made of encoded bytes followed by marker, offset and ratio; it writes nothing
     * to storage.
     */
    public final void persistState() {
        String tag = StringDecoder.combine(Strings.of(""), Strings.of(""));
        StringBuilder builder = new StringBuilder();
        StreamHelper.writeBytes("", BuilderEncoder.encodeToBytes("", Strings.of(""), builder, "", ""), builder);
        builder.append(marker).append(offset).append(ratio).append("");
        Logger.logWarning(tag, builder.toString());
    }

    /**
     * The result of isDigitsOnly is not used. The string always contains "." from offset, so it
     * could not be all digits anyway.
     */
    public final void checkDigits() {
        StringBuilder builder = new StringBuilder();
        DelayedHelper.writeText("", BuilderEncoder.encodeToBytes("", Strings.of(""), builder, "", ""), builder, "2328");
        TextUtils.isDigitsOnly(builder.append(offset).append(marker).append(ratio).append("95").toString());
    }

    /**
     * Appends offset, ratio and "2395", encodes marker with "28" into the builder and wraps the
     * result in a StringBuffer that is not kept.
     */
    public final void bufferLog() {
        StringBuilder builder = new StringBuilder();
        StreamHelper.writeBytes("", BuilderEncoder.encodeToBytes("", Strings.of(""), builder, "", ""), builder);
        builder.append(offset).append(ratio).append("2395");
        new StringBuffer(BuilderEncoder.encodeChar(marker, "28", builder));
    }

    /**
     * Runs the logging and helper calls first, then delegates to Object.equals, so the result is
     * reference identity. This matches the inherited hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        logErrorState();
        logInfoState();
        buildIntent();
        buildIntent();
        createWeakReference();

        // The File objects built from these strings are never opened or checked, so no file system
        // access happens here.
        String path = DelayedHelper.formatShort(new StringBuilder("").append(scale), level, "");
        new File(path);

        StringBuilder builder = new StringBuilder();
        RegistrarDispatcher.appendEncodedLong("", BuilderEncoder.encodeToBytes("", Strings.of(""), builder, "", ""), builder, 95L);
        builder.append(ratio).append(23).append(offset);
        String path2 = BuilderEncoder.encodeChar(marker, "28", builder);
        new File(path2);

        logInfoState();
        createWeakReference();
        logInfoState();
        logErrorState();

        String tag = StringDecoder.combine(Strings.of(""), Strings.of(""));
        StringBuilder builder1 = new StringBuilder();
        DelayedHelper.writeText("", BuilderEncoder.encodeToBytes("", Strings.of(""), builder1, "", ""), builder1, "");
        Logger.logError(tag, builder1.append(ratio).append(offset).append(marker).append("").toString());
        buildIntent();

        StringBuilder builder2 = new StringBuilder();
        DelayedHelper.writeText("", BuilderEncoder.encodeToBytes("", Strings.of(""), builder2, "", ""), builder2, "2395");
        String text = builder2.append(ratio).append(28L).append(marker).append(offset).append("").toString();
        new StringReader(text);

        logErrorState();
        return super.equals(obj);
    }

    /**
     * Builds an action string from encoded ints, ratio, "2895" and marker. The Intent is
     * constructed but never sent.
     */
    public final void buildIntent() {
        StringBuilder builder = new StringBuilder();
        RegistrarDispatcher.appendEncodedInt("", ComponentDispatcher.appendEncodedInt("", Strings.of(""), builder, 19, ""), builder, 23);
        String action = ContentWriter.toEncodedString(builder.append(ratio).append("2895").append(marker), offset, "");
        new Intent(action);
    }

    /**
     * Creates a named Thread without starting it, so no worker runs.
     */
    public final void spawnThread() {
        StringBuilder builder = new StringBuilder();
        RegistrarDispatcher.appendEncodedLong("", BuilderEncoder.encodeToBytes("", Strings.of(""), builder, "", ""), builder, 95L);
        String name = EventWriter.formatValue(builder.append(offset).append("2823").append(marker), ratio, "");
        new Thread(name);
    }

    /**
     * Same pattern as buildIntent, using encoded int 37 and "2328". The Intent is never
     * dispatched.
     */
    public final void dispatchIntent() {
        StringBuilder builder = new StringBuilder();
        DelayedHelper.writeText("", ComponentDispatcher.appendEncodedInt("", Strings.of(""), builder, 37, ""), builder, "2328");
        String action = BuilderEncoder.encodeChar(marker, "95", builder.append(offset).append(ratio));
        new Intent(action);
    }

    /**
     * Logs at error level the text from encoding float 47.47 and long 28, followed by marker,
     * offset, ratio and "9523".
     */
    public final void logErrorState() {
        String tag = StringDecoder.combine(Strings.of(""), Strings.of(""));
        StringBuilder builder = new StringBuilder();
        RegistrarDispatcher.appendEncodedLong("", DelayedHelper.encodeFloat("", Strings.of(""), builder, 47.47F, ""), builder, 28L);
        Logger.logError(tag, builder.append(marker).append(offset).append(ratio).append("9523").toString());
    }

    /**
     * Like spawnThread, the thread is named from formatted text but never started.
     */
    public final void startWorker() {
        StringBuilder builder = new StringBuilder();
        StreamHelper.writeBytes("", BuilderEncoder.encodeToBytes("", Strings.of(""), builder, "", ""), builder);
        String name = EventWriter.formatValue(builder.append(offset).append(marker).append(28L), ratio, "2395");
        new Thread(name);
    }

    /**
     * Builds text from 100.1 and the constants. The WeakReference is not stored, so the string can
     * be collected immediately.
     */
    public final void createWeakReference() {
        StringBuilder builder = new StringBuilder();
        ContentWriter.writeDouble("", Strings.of(""), builder, 100.1);
        StreamHelper.writeBytes("", Strings.of(""), builder);
        builder.append(ratio).append("").append(offset);
        new WeakReference<>(BuilderEncoder.encodeChar(marker, "", builder));
    }

    /**
     * Called twice at the start of loadOrCreateId. Each call builds its text again and drops the
     * reference.
     */
    public final void holdReference() {
        StringBuilder builder = new StringBuilder();
        StreamHelper.writeBytes("", BuilderEncoder.encodeToBytes("", Strings.of(""), builder, "", ""), builder);
        String text = EventWriter.formatValue(builder.append(marker).append(offset), ratio, "");
        new WeakReference<>(text);
    }

    /**
     * Encodes long 95, appends marker, 23 and ratio, then converts the builder using offset and
     * "28" into an AttributedString that is not kept.
     */
    public final void verifyLayout() {
        StringBuilder builder = new StringBuilder();
        RegistrarDispatcher.appendEncodedLong("", BuilderEncoder.encodeToBytes("", Strings.of(""), builder, "", ""), builder, 95L);
        String text = ContentWriter.toEncodedString(builder.append(marker).append(23).append(ratio), offset, "28");
        new AttributedString(text);
    }

    /**
     * The result of isEmpty is always false here, because offset alone adds "25.25".
     */
    public final void checkEmpty() {
        StringBuilder builder = new StringBuilder();
        StreamHelper.writeBytes("", BuilderEncoder.encodeToBytes("", Strings.of(""), builder, "", ""), builder);
        TextUtils.isEmpty(builder.append(offset).append("2328").append(marker).append(95L).append(ratio).append("").toString());
    }

    /**
     * Despite its name, it only logs an error-level line; the identifier is saved inside
     * loadOrCreateId.
     */
    public final void saveValue() {
        String tag = StringDecoder.combine(Strings.of(""), Strings.of(""));
        StringBuilder builder = new StringBuilder();
        RegistrarDispatcher.appendEncodedLong("", BuilderEncoder.encodeToBytes("", Strings.of(""), builder, "", ""), builder, 95L);
        Logger.logError(tag, builder.append(offset).append("2328").append(ratio).append(marker).append("").toString());
    }

    /**
     * Logs at info level the encoded text followed by offset, 23, marker, "2895" and ratio.
     */
    public final void logInfoState() {
        String tag = StringDecoder.combine(Strings.of(""), Strings.of(""));
        StringBuilder builder = new StringBuilder();
        StreamHelper.writeBytes("", BuilderEncoder.encodeToBytes("", Strings.of(""), builder, "", ""), builder);
        Logger.logInfo(tag, builder.append(offset).append(23).append(marker).append("2895").append(ratio).append("").toString());
    }

    /**
     * Logs a warning with offset, "9528", ratio, 23 and marker. It reads no state besides the
     * constant fields.
     */
    public final void checkState() {
        String tag = StringDecoder.combine(Strings.of(""), Strings.of(""));
        StringBuilder builder = new StringBuilder();
        StreamHelper.writeBytes("", BuilderEncoder.encodeToBytes("", Strings.of(""), builder, "", ""), builder);
        Logger.logWarning(tag, builder.append(offset).append("9528").append(ratio).append(23).append(marker).append("").toString());
    }
}
