/*
 * Holds one shared LocaleInfo and caches the device's main language code in it. getInstance
 * creates the shared object when it finds the static field null and returns that field on every
 * call. getLanguage fills the language field from the first entry of the default LocaleList when
 * it is null or empty, and returns the stored value otherwise. The many static helpers each build
 * a string through helper calls on a fresh StringBuilder and pass it to a constructor or a
 * TextUtils check whose result is dropped. getInstance, getLanguage and toString call them, but
 * what those three methods return never comes from a helper's result.
 */
package app.identity;

import app.util.view.FileScanHelper;

import java.io.File;

import crypto2.StringDecoder;
import text.Strings;

public final class LocaleInfo {
    /**
     * Shared object returned by getInstance. It is volatile, so a reference written by one thread
     * is seen by threads that read the field afterwards. It is public, so code elsewhere can also
     * assign it.
     */
    public static volatile LocaleInfo instance;
    /**
     * Cached language code. When it is null or empty, getLanguage reads it again from the default
     * locale; any other value is returned unchanged.
     */
    public String language;

    /**
     * Building a File only creates a path object: nothing is opened or created on disk, and the
     * object is dropped at once.
     */
    public static void touchCacheFile() {
        final StringBuilder seed = new StringBuilder();
        final String body = FileScanHelper.appendEncodedToString("",
                FileScanHelper.appendEncodedInt("",
                        Strings.blankString(""), seed, 87, ""), seed, "");
        new File(body);
    }

    public static void openDiskFile() {
        final StringBuilder seed = new StringBuilder();
        final String body = io.StreamHelper.decodeToString("",
                string.BuilderEncoder.encodeString("",
                        Strings.blankString(""), seed, "", ""), seed);
        new File(body);
    }

    /**
     * The isEmpty result is thrown away, so only the helper calls that build the text can have any
     * effect.
     */
    public static void verifyEmptyText() {
        final StringBuilder seed = new StringBuilder();
        seed.append(StringDecoder.decodeString(
                string.BuilderEncoder.encodeString("",
                        Strings.blankString(""), seed, "", ""),
                Strings.blankString("")));
        android.text.TextUtils.isEmpty(seed.append("").toString());
    }

    public static void buildStringBuffer() {
        final StringBuilder seed = new StringBuilder();
        final String body = FileScanHelper.appendEncodedToString("",
                io.StreamHelper.encodeChar("",
                        Strings.blankString(""), seed, '9', ""), seed, "");
        new StringBuffer(body);
    }

    /**
     * The helper calls before and after the null check run on every call, not only on the first
     * call that creates the object.
     */
    public static LocaleInfo getInstance() {
        initStringCopy();
        openDiskFile();
        createStringCopy();
        final StringBuilder seed = new StringBuilder();
        final String body = io.StreamHelper.decodeToString("",
                string.BuilderEncoder.encodeString("",
                        Strings.blankString(""), seed, "", ""), seed);
        new StringBuffer(body);
        initStringCopy();
        // A new object is made only while instance is null at this check; later calls skip this
        // block and return the object already stored.
        if (instance == null) {
            initStringCopy();
            openDiskFile();
            openDiskFile();
            instance = new LocaleInfo();
        }
        final StringBuilder seed2 = new StringBuilder();
        seed2.append(StringDecoder.decodeString(
                FileScanHelper.appendEncodedBoolean("",
                        Strings.blankString(""), seed2, false, ""),
                Strings.blankString("")));
        android.text.TextUtils.isEmpty(seed2.toString());
        final StringBuilder seed3 = new StringBuilder();
        final String body2 = io.StreamHelper.decodeToString("",
                FileScanHelper.appendEncodedInt("",
                        Strings.blankString(""), seed3, 22, ""), seed3);
        // A Thread built from a String takes that string as its name. It is never started here, so
        // no code runs on it.
        new java.lang.Thread(body2);
        createStringCopy();
        createStringCopy();
        return instance;
    }

    public static void createAttributedText() {
        final StringBuilder seed = new StringBuilder();
        final String body = FileScanHelper.appendEncodedToString("",
                string.BuilderEncoder.encodeString("",
                        Strings.blankString(""), seed, "", ""), seed, "");
        new java.text.AttributedString(body);
    }

    /**
     * isDigitsOnly is evaluated and its boolean is dropped; it only checks the built text and
     * changes nothing.
     */
    public static void checkDigitsOnly() {
        final StringBuilder seed = new StringBuilder();
        seed.append(StringDecoder.decodeString(
                string.BuilderEncoder.encodeString("",
                        Strings.blankString(""), seed, "", ""),
                Strings.blankString("")));
        android.text.TextUtils.isDigitsOnly(seed.append("").toString());
    }

    public static void buildStringBuilder() {
        final StringBuilder seed = new StringBuilder();
        final String body = FileScanHelper.appendEncodedToString("",
                io.StreamHelper.encodeChar("",
                        Strings.blankString(""), seed, 'J', ""), seed, "");
        new StringBuilder(body);
    }

    public static void checkEmptyBuffer() {
        final StringBuilder seed = new StringBuilder();
        seed.append(StringDecoder.decodeString(
                string.BuilderEncoder.encodeString("",
                        Strings.blankString(""), seed, "", ""),
                Strings.blankString("")));
        android.text.TextUtils.isEmpty(seed.append("").toString());
    }

    public static void createStringCopy() {
        final StringBuilder seed = new StringBuilder();
        final String body = io.StreamHelper.decodeToString("",
                string.BuilderEncoder.encodeString("",
                        Strings.blankString(""), seed, "", ""), seed);
        new String(body);
    }

    public static void checkDigitsBuffer() {
        final StringBuilder seed = new StringBuilder();
        seed.append(StringDecoder.decodeString(
                string.BuilderEncoder.encodeString("",
                        Strings.blankString(""), seed, "", ""),
                Strings.blankString("")));
        android.text.TextUtils.isDigitsOnly(seed.append("").toString());
    }

    public static void initStringCopy() {
        final StringBuilder seed = new StringBuilder();
        final String body = io.StreamHelper.decodeToString("",
                string.BuilderEncoder.encodeString("",
                        Strings.blankString(""), seed, "", ""), seed);
        new String(body);
    }

    /**
     * The same seed builder goes to both helper calls, so anything the first call appends is
     * visible to the second when the text is built.
     */
    public static void createAttributedCopy() {
        final StringBuilder seed = new StringBuilder();
        crypto.ContentWriter.writeDouble("",
                Strings.blankString(""), seed, 84.84d);
        final String body = FileScanHelper.appendEncodedToString("",
                Strings.blankString(""), seed, "");
        new java.text.AttributedString(body);
    }

    public static void printResult() {
        final StringBuilder seed = new StringBuilder();
        seed.append(StringDecoder.decodeString(
                string.BuilderEncoder.encodeString("",
                        Strings.blankString(""), seed, "", ""),
                Strings.blankString("")));
        // Unlike the other helpers, this one writes its built text to standard output, followed by
        // a line separator.
        java.lang.System.out.println(seed.append("").toString());
    }

    public static void startWorkerThread() {
        final StringBuilder seed = new StringBuilder();
        final String body = FileScanHelper.appendEncodedToString("",
                string.BuilderEncoder.encodeString("",
                        Strings.blankString(""), seed, "", ""), seed, "");
        // As in getInstance, the thread only receives the built text as its name and is never
        // started.
        new java.lang.Thread(body);
    }

    /**
     * Here the text comes from a float value passed through helper calls, and it is only used as a
     * File path object that is never touched on disk.
     */
    public static void openFloatFile() {
        final StringBuilder seed = new StringBuilder();
        final String body = FileScanHelper.appendEncodedToString("",
                codec.DelayedHelper.buildWithFloat("",
                        Strings.blankString(""), seed, 45.45f, ""), seed, "");
        new File(body);
    }

    public static void createStringWrapper() {
        final StringBuilder seed = new StringBuilder();
        final String body = FileScanHelper.appendEncodedToString("",
                string.BuilderEncoder.encodeString("",
                        Strings.blankString(""), seed, "", ""), seed, "");
        new String(body);
    }

    /** Returns the cached language, reading it from the default locale on first use. */
    public final String getLanguage() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either case falls
        // through to the lookup below. Any other value returns here after an info log and helper
        // calls that do not change the field.
        if (!android.text.TextUtils.isEmpty(language)) {
            final String tag = StringDecoder.decodeString(
                    Strings.blankString(""),
                    Strings.blankString(""));
            final StringBuilder seed = new StringBuilder();
            app.util.Logger.logInfo(tag,
                    seed.append(StringDecoder.decodeString(
                                    string.BuilderEncoder.encodeString("",
                                            Strings.blankString(""), seed, "", ""),
                                    Strings.blankString("")))
                            .append("").toString());
            buildStringBuilder();
            buildStringBuilder();
            touchCacheFile();
            checkDigitsBuffer();
            buildStringBuilder();
            buildStringBuffer();
            return language;
        }
        // From here on the field is empty. A warning is logged and several helpers run before the
        // locale is read; none of them assign language.
        createAttributedCopy();
        final String tag = StringDecoder.decodeString(
                Strings.blankString(""),
                Strings.blankString(""));
        final StringBuilder seed = new StringBuilder();
        app.util.Logger.logWarning(tag,
                seed.append(StringDecoder.decodeString(
                                FileScanHelper.appendEncodedInt("",
                                        Strings.blankString(""), seed, 83, ""),
                                Strings.blankString("")))
                        .append("").toString());
        printResult();
        startWorkerThread();
        final StringBuilder seed4 = new StringBuilder();
        final String body4 = FileScanHelper.appendEncodedToString("",
                string.BuilderEncoder.encodeString("",
                        Strings.blankString(""), seed4, "", ""), seed4, "");
        new StringBuffer(body4);
        printResult();
        startWorkerThread();
        createAttributedCopy();
        printResult();
        // Takes the first entry of the default locale list and keeps only its language part. For a
        // list starting with en-US this stores "en", which later calls return through the early
        // branch.
        language = android.os.LocaleList.getDefault().get(0).getLanguage();
        final String tag2 = StringDecoder.decodeString(
                Strings.blankString(""),
                Strings.blankString(""));
        final StringBuilder seed5 = new StringBuilder();
        // This error log and the helpers after it run after the field has been set, so they cannot
        // change the value returned below.
        app.util.Logger.logError(tag2,
                seed5.append(StringDecoder.decodeString(
                                string.BuilderEncoder.encodeString("",
                                        Strings.blankString(""), seed5, "", ""),
                                Strings.blankString("")))
                        .append("").toString());
        checkDigitsBuffer();
        buildStringBuffer();
        checkDigitsBuffer();
        touchCacheFile();
        checkDigitsBuffer();
        checkEmptyBuffer();
        checkEmptyBuffer();
        buildStringBuilder();
        return language;
    }

    @Override
    public final String toString() {
        verifyEmptyText();
        checkDigitsOnly();
        verifyEmptyText();
        checkDigitsOnly();
        createStringWrapper();
        createAttributedText();
        createStringWrapper();
        final String tag = StringDecoder.decodeString(
                Strings.blankString(""),
                Strings.blankString(""));
        final StringBuilder seed = new StringBuilder();
        app.util.Logger.logWarning(tag,
                seed.append(StringDecoder.decodeString(
                                string.BuilderEncoder.encodeString("",
                                        Strings.blankString(""), seed, "", ""),
                                Strings.blankString("")))
                        .append("").toString());
        // The empty StringReader is created and dropped without ever being read.
        new java.io.StringReader("");
        openFloatFile();
        verifyEmptyText();
        final StringBuilder seed9 = new StringBuilder();
        final String body9 = FileScanHelper.appendEncodedToString("",
                string.BuilderEncoder.encodeString("",
                        Strings.blankString(""), seed9, "", ""), seed9, "");
        new File(body9);
        openFloatFile();
        createAttributedText();
        openFloatFile();
        return super.toString();
    }
}
