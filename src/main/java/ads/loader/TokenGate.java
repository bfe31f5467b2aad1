/*
 * Keeps two ad loaders in static fields and decides when each one must be reloaded. isPrimaryValid
 * and isSecondaryValid treat a loader as usable only when it exists, holds a loaded ad, and the
 * time stored under its own preference key is younger than a fixed age. refreshSession creates and
 * loads a new primary loader when neither check passes, and its completion callback records the
 * load time that isPrimaryValid later reads. syncSession does the same for the secondary loader,
 * passing a ContentUpdater as the callback. The two preference keys are decoded once in the static
 * initializer, before any of these methods can run.
 */
package ads.loader;

import android.content.Intent;

import app.library.RegistrarDispatcher;
import app.notify.DebugLogger;
import app.util.Logger;
import app.util.view.ComponentDispatcher;
import codec2.Strings;
import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;
import com.belsavio.lioncleaner.base.utils.SPUtilsPmc9dc;
import crypto.ContentWriter;

import java.io.File;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TokenGate {

    /**
     * Null until refreshSession assigns a new loader, and isPrimaryValid returns false while it is
     * null. Each reload replaces the instance rather than reusing it.
     */
    public static AdLoader3 primaryClient;
    /**
     * Assigned only in the reload branch of syncSession and read by isSecondaryValid, which
     * returns false while it is null.
     */
    public static AdLoader3 secondaryClient;

    public static final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Preference key under which the primary load time is stored. It is final and set in the
     * static initializer, so it is ready before any static method reads it.
     */
    public static final String primaryExpiryKey;
    /**
     * Key read by isSecondaryValid for the secondary loader's stored time, initialized the same
     * way as primaryExpiryKey.
     */
    public static final String secondaryExpiryKey;
    /**
     * Writes the double into b, then reads a string back from that same builder. The Thread built
     * from it is neither started nor kept.
     */
    public static void printSampleA() {
        double v = 3.3;
        StringBuilder b = new StringBuilder();
        ContentWriter.writeDouble("", Strings.literal(""), b, v);
        String sessionRef = io.StreamHelper.readString("", Strings.literal(""), b);
        new Thread(sessionRef);
    }

    /**
     * The int goes through ComponentDispatcher.encodeInt into b, and the resulting text is read
     * back with b. This is the helper syncSession calls twice in its valid branch.
     */
    public static void startWorkerA() {
        int v = 77;
        StringBuilder b = new StringBuilder();
        String sessionRef = io.StreamHelper.readString("", ComponentDispatcher.encodeInt("", Strings.literal(""), b, v, ""), b);
        new Thread(sessionRef);
    }

    public static boolean pendingFlag = false;

    /**
     * Encodes the constant 13 through ComponentDispatcher and writes the result to System.out
     * through EventWriter, sharing one builder.
     */
    public static void printSampleB() {
        StringBuilder b = new StringBuilder();
        text.EventWriter.writeTo("", ComponentDispatcher.encodeInt("", Strings.literal(""), b, 13, ""), b, System.out);
    }

    public static void printSampleD() {
        StringBuilder b = new StringBuilder();
        text.EventWriter.writeTo("", ComponentDispatcher.encodeBoolean("", Strings.literal(""), b, true, ""), b, System.out);
    }

    public static void buildStringA() {
        StringBuilder b = new StringBuilder();
        String sessionRef = io.StreamHelper.readString("", ComponentDispatcher.encodeInt("", Strings.literal(""), b, 9, ""), b);
        new String(sessionRef);
    }

    public static void buildStringB() {
        char v = '#';
        StringBuilder b = new StringBuilder();
        String sessionRef = io.StreamHelper.readString("", io.StreamHelper.encodeChar("", Strings.literal(""), b, v, ""), b);
        new String(sessionRef);
    }

    /**
     * The decoded string str is the last argument to ContentWriter.write, after the float has been
     * encoded into b.
     */
    public static void sendFloatB() {
        String str = crypto2.StringDecoder.decode(Strings.literal(""), Strings.literal(""));
        float v = 93.93f;
        StringBuilder b = new StringBuilder();
        ContentWriter.write("", codec.DelayedHelper.encodeFloat("", Strings.literal(""), b, v, ""), b, str);
    }

    public static void buildStringC() {
        StringBuilder b = new StringBuilder();
        String sessionRef = io.StreamHelper.readString("", ComponentDispatcher.encodeInt("", Strings.literal(""), b, 81, ""), b);
        new String(sessionRef);
    }

    public static void startIntentC() {
        StringBuilder b = new StringBuilder();
        String sessionRef = io.StreamHelper.readString("", string.BuilderEncoder.encode("", Strings.literal(""), b, "", ""), b);
        new Intent(sessionRef);
    }

    public static void startIntentB() {
        StringBuilder b = new StringBuilder();
        String sessionRef = io.StreamHelper.readString("", string.BuilderEncoder.encode("", Strings.literal(""), b, "", ""), b);
        new Intent(sessionRef);
    }

    public static void printLogA() {
        StringBuilder b = new StringBuilder();
        text.EventWriter.emit("", string.BuilderEncoder.encode("", Strings.literal(""), b, "", ""), b);
    }

    public static void startIntentA() {
        StringBuilder b = new StringBuilder();
        String sessionRef = io.StreamHelper.readString("", string.BuilderEncoder.encode("", Strings.literal(""), b, "", ""), b);
        new Intent(sessionRef);
    }

    public static void buildTokenD() {
        StringBuilder b = new StringBuilder();
        String sessionRef = io.StreamHelper.readString("", string.BuilderEncoder.encode("", Strings.literal(""), b, "", ""), b);
        new StringBuilder(sessionRef);
    }

    public static void buildStringD() {
        StringBuilder b = new StringBuilder();
        String sessionRef = io.StreamHelper.readString("", ComponentDispatcher.encodeInt("", Strings.literal(""), b, 3, ""), b);
        new StringBuffer(sessionRef);
    }

    public static void readStringA() {
        StringBuilder b = new StringBuilder();
        String sessionRef = io.StreamHelper.readString("", string.BuilderEncoder.encode("", Strings.literal(""), b, "", ""), b);
        new StringReader(sessionRef);
    }

    public static void buildStringE() {
        double v = 29.29;
        StringBuilder b = new StringBuilder();
        ContentWriter.writeDouble("", Strings.literal(""), b, v);
        String sessionRef = io.StreamHelper.readString("", Strings.literal(""), b);
        new String(sessionRef);
    }

    public static void weakRefA() {
        StringBuilder b = new StringBuilder();
        String sessionRef = io.StreamHelper.readString("", string.BuilderEncoder.encode("", Strings.literal(""), b, "", ""), b);
        new WeakReference<>(sessionRef);
    }

    public static void buildStringF() {
        StringBuilder b = new StringBuilder();
        String sessionRef = io.StreamHelper.readString("", string.BuilderEncoder.encode("", Strings.literal(""), b, "", ""), b);
        new StringBuffer(sessionRef);
    }

    /**
     * Same pattern as sendFloatB, with a boolean encoded by ComponentDispatcher before
     * ContentWriter writes with str.
     */
    public static void sendBoolA() {
        String str = crypto2.StringDecoder.decode(Strings.literal(""), Strings.literal(""));
        boolean v = false;
        StringBuilder b = new StringBuilder();
        ContentWriter.write("", ComponentDispatcher.encodeBoolean("", Strings.literal(""), b, v, ""), b, str);
    }

    /**
     * Called twice in a row by syncSession when the secondary loader is valid. Each call decodes
     * str again and uses a fresh builder.
     */
    public static void sendFlagA() {
        String str = crypto2.StringDecoder.decode(Strings.literal(""), Strings.literal(""));
        StringBuilder b = new StringBuilder();
        ComponentDispatcher.writeText("", string.BuilderEncoder.encode("", Strings.literal(""), b, "", ""), b, str);
    }

    public static void sendFlagB() {
        String str = crypto2.StringDecoder.decode(Strings.literal(""), Strings.literal(""));
        StringBuilder b = new StringBuilder();
        ComponentDispatcher.writeText("", string.BuilderEncoder.encode("", Strings.literal(""), b, "", ""), b, str);
    }

    public static void openFileA() {
        StringBuilder b = new StringBuilder();
        String sessionRef = io.StreamHelper.readString("", string.BuilderEncoder.encode("", Strings.literal(""), b, "", ""), b);
        new File(sessionRef);
    }

    public static void openFileB() {
        StringBuilder b = new StringBuilder();
        String sessionRef = io.StreamHelper.readString("", string.BuilderEncoder.encode("", Strings.literal(""), b, "", ""), b);
        new File(sessionRef);
    }

    /**
     * Reloads the primary ad only when neither loader passes its check. When either one is valid,
     * control falls through to the logging and helper calls after the if chain.
     */
    public static void refreshSession() {

        Logger.logDebug(crypto2.StringDecoder.decode(Strings.literal(""), Strings.literal("")), crypto2.StringDecoder.decode(Strings.literal(""), Strings.literal("")));

        // Short-circuit evaluation means isSecondaryValid runs only when the primary check fails.
        // Either true result skips the reload.
        if (isPrimaryValid() || isSecondaryValid() ) {
            // The debug flag gates the printing only, so release builds take the same branches
            // silently.
            if (AppAManagerPmc9dc.isDebug) {
                String str = crypto2.StringDecoder.decode(Strings.literal(""), Strings.literal(""));
                ComponentDispatcher.printText(Strings.literal(""), "", str);
            }
        } else if (isSecondaryValid() ) {
            if (AppAManagerPmc9dc.isDebug) {
                String str = crypto2.StringDecoder.decode(Strings.literal(""), Strings.literal(""));
                ComponentDispatcher.printText(Strings.literal(""), "", str);
            }
            return;
        } else {
            // A fresh loader replaces any earlier one before load starts, so a stale ad object is
            // dropped here.
            primaryClient = new AdLoader3();
            StringBuilder b = new StringBuilder();
            String sessionRef = io.StreamHelper.readString("", io.StreamHelper.encodeChar("", Strings.literal(""), b, 'K', ""), b);
            new StringBuilder(sessionRef);
            buildTokenD();
            buildTokenA();
            // The callback gets the result as an Object cast to Boolean, so a null argument would
            // throw when it is unboxed. Only a true result stamps primaryExpiryKey with the
            // current time, and a failed load writes nothing. The lambda returns null because the
            // callback type needs a return value.
            primaryClient.load(AppAManagerPmc9dc.mContext, AppAManagerPmc9dc.getOpenId(), crypto2.StringDecoder.decode(Strings.literal(""), Strings.literal("")), loaded -> { if ((Boolean) loaded) SPUtilsPmc9dc.putLong(primaryExpiryKey, System.currentTimeMillis()); return null; });
            // Returning here skips the trailing calls, which run only when a loader was already
            // valid.
            return;
        }

        // Reached only through the first branch, that is, when at least one loader is valid.
        readStringA();
        StringBuilder b = new StringBuilder();
        String sessionRef = io.StreamHelper.readString("", string.BuilderEncoder.encode("", Strings.literal(""), b, "", ""), b);
        new Thread(sessionRef);

        buildTokenD();
        buildTokenD();
        buildStringC();
        String str = crypto2.StringDecoder.decode(Strings.literal(""), Strings.literal(""));
        StringBuilder bu = new StringBuilder();
        // bu is passed to the encoder and then also receives the decoded text by append, so its
        // contents depend on both steps in that order.
        Logger.logWarning(str, bu.append(crypto2.StringDecoder.decode(string.BuilderEncoder.encode("", Strings.literal(""), bu, "", ""), Strings.literal(""))).toString());
        readStringA();
        buildTokenA();
        buildStringC();
    }

    /**
     * Writes the long 12 into b through RegistrarDispatcher before ContentWriter writes with the
     * decoded str. The two calls must share b and keep this order.
     */
    public static void buildTokenA() {
        String str = crypto2.StringDecoder.decode(Strings.literal(""), Strings.literal(""));
        StringBuilder b = new StringBuilder();
        RegistrarDispatcher.writeLong("", Strings.literal(""), b, 12);
        ContentWriter.write("", Strings.literal(""), b, str);
    }

    public static void buildTokenB() {
        StringBuilder b = new StringBuilder();
        String sessionRef = io.StreamHelper.readString("", string.BuilderEncoder.encode("", Strings.literal(""), b, "", ""), b);
        new StringBuffer(sessionRef);
    }

    public static void buildTokenC() {
        StringBuilder b = new StringBuilder();
        String sessionRef = io.StreamHelper.readString("", string.BuilderEncoder.encode("", Strings.literal(""), b, "", ""), b);
        new StringBuilder(sessionRef);
    }

    public static void buildTokenE() {
        StringBuilder b = new StringBuilder();
        String sessionRef = io.StreamHelper.readString("", string.BuilderEncoder.encode("", Strings.literal(""), b, "", ""), b);
        new StringBuffer(sessionRef);
    }

    public static void sendFlagC() {
        String str = crypto2.StringDecoder.decode(Strings.literal(""), Strings.literal(""));
        StringBuilder b = new StringBuilder();
        ComponentDispatcher.writeText("", string.BuilderEncoder.encode("", Strings.literal(""), b, "", ""), b, str);
    }

    public static void sendFlagD() {
        String str = crypto2.StringDecoder.decode(Strings.literal(""), Strings.literal(""));
        StringBuilder b = new StringBuilder();
        // The int 14 is encoded into b first, and the string that encodeInt returns is then handed
        // to RegistrarDispatcher.writeString along with str.
        RegistrarDispatcher.writeString("", ComponentDispatcher.encodeInt("", Strings.literal(""), b, 14, ""), b, str);
    }

    // Valid while an ad is loaded and the saved timestamp is less than 13800000 ms old.
    public static boolean isPrimaryValid() {
        // Checked before any field of primaryClient is read, so calling this before the first
        // refreshSession returns false instead of throwing.
        if (primaryClient == null) {
            return false;
        }
        
        AdLoader3.openBuffer();
        AdLoader3.openBuffer();
        // The loaded flag counts only when an ad object exists. A null ad yields false without
        // reading loaded.
        if (!(primaryClient.ad != null ? primaryClient.loaded : false)) {
            return false;
        }
        
        long now = System.currentTimeMillis();
        // With no stored time the default is now, so the difference is 0 and the check passes on
        // the loaded state alone.
        long saved = SPUtilsPmc9dc.getLong(primaryExpiryKey, now);
        
        // Example: a time saved 1000 ms ago gives 1000 < 13800000, which is true. A saved time
        // later than now gives a negative difference, which also passes.
        return (now - saved) < 13800000;
    }
    
    /**
     * Mirrors isPrimaryValid for secondaryClient and secondaryExpiryKey, with the same rules: a
     * null loader or a missing ad gives false, and a missing timestamp counts as fresh.
     */
    public static boolean isSecondaryValid() {
        if (secondaryClient == null) {
            return false;
        }
        
        AdLoader3.openBuffer();
        AdLoader3.openBuffer();
        if (!(secondaryClient.ad != null ? secondaryClient.loaded : false)) {
            return false;
        }
        
        long now = System.currentTimeMillis();
        long saved = SPUtilsPmc9dc.getLong(secondaryExpiryKey, now);
        
        return (now - saved) < 13800000;
    }

    public static void syncSession() {
        String str = crypto2.StringDecoder.decode(Strings.literal(""), Strings.literal(""));
        Logger.logDebug(str, crypto2.StringDecoder.decode(Strings.literal(""), Strings.literal("")));

        // A valid secondary loader is kept as it is, and only the helper calls and output below
        // run.
        if (isSecondaryValid()) {
            sendFlagA();
            sendFlagA();
            startWorkerA();
            StringBuilder b = new StringBuilder();
            String sessionRef = io.StreamHelper.readString("", string.BuilderEncoder.encode("", Strings.literal(""), b, "", ""), b);
            new StringReader(sessionRef);

            // Printing happens only in debug builds. The System.out line after it runs either way.
            if (AppAManagerPmc9dc.isDebug) {
                String str1 = crypto2.StringDecoder.decode(Strings.literal(""), Strings.literal(""));
                ComponentDispatcher.printText(Strings.literal(""), "", str1);
            }

            StringBuilder bu = new StringBuilder();
            System.out.println(bu.append(crypto2.StringDecoder.decode(string.BuilderEncoder.encode("", Strings.literal(""), bu, "", ""), Strings.literal(""))).toString());

            StringBuilder b2 = new StringBuilder();
            String sessionRef3 = io.StreamHelper.readString("", string.BuilderEncoder.encode("", Strings.literal(""), b2, "", ""), b2);
            new File(sessionRef3);

            startWorkerA();
        } else {
        // Unlike refreshSession, no inline lambda writes a timestamp here. The load result goes to
        // the ContentUpdater instance instead.
        secondaryClient = new AdLoader3();
        secondaryClient.load(
                AppAManagerPmc9dc.mContext,
                AppAManagerPmc9dc.getOpenId(),
                crypto2.StringDecoder.decode(Strings.literal(""), Strings.literal("")),
                new view.request.ContentUpdater(1)
        );
        }

    }

    public static void printSampleC() {
        StringBuilder b = new StringBuilder();
        text.EventWriter.writeTo("", string.BuilderEncoder.encode("", Strings.literal(""), b, "", ""), b, System.out);
    }



    static {
        // The logger call runs first. Both keys are then decoded once, when the class is
        // initialized, so every later call sees the same key strings.
        DebugLogger.log("", "");
        primaryExpiryKey = crypto2.StringDecoder.decode(Strings.literal(""), Strings.literal(""));
        secondaryExpiryKey = crypto2.StringDecoder.decode(Strings.literal(""), Strings.literal(""));
    }
}
