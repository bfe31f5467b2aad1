/*
 * Keeps two static interstitial ad slots and decides when each is loaded again. The primary path
 * runs from loadAd, which checks both slots, takes loadingFlag and calls loadAdChain; that method
 * checks again and, if both slots are still stale, stores a new InterstitialAd in primaryAd and
 * loads it with AdLoadCallback(1). initAds fills secondaryAd the same way with AdLoadCallback(2),
 * but only while isFallbackFresh is false. Each freshness check combines the slot's isReady with a
 * millisecond time read through SPUtils under lastShownKey or lastShownKeyCopy. The other static
 * methods build strings and log or send messages, and none of them writes the shared fields.
 */
package ads.loader;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.library.RegistrarDispatcher;
import callbacks.AdLoadCallback;
import crypto2.StringDecoder;
import codec.DelayedHelper;
import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;
import com.belsavio.lioncleaner.base.utils.SPUtils;
import crypto.ContentWriter;
import encoded.EncodedText;
import io.StreamHelper;
import app.util.Logger;
import string.BuilderEncoder;
import text.EventWriter;
import trace.Tracer;
import app.util.view.ComponentDispatcher;

import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.text.AttributedString;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Declared abstract while every field and method is static, so callers use the class through its
 * static members rather than through instances.
 */
public abstract class AppState {

    /**
     * Primary slot. It is written only by loadAdChain and read by isAdFresh, and it stays null
     * until a chain reaches its load step; isAdFresh treats null as not fresh.
     */
    public static InterstitialAd primaryAd;
    /**
     * Secondary slot. It is written only by initAds and read by isFallbackFresh; while it is null,
     * isFallbackFresh returns false without reading the stored time.
     */
    public static InterstitialAd secondaryAd;
    /**
     * Stops loadAd from starting a second chain. loadAd sets it to true just before calling
     * loadAdChain, and nothing in this class sets it back to false, so later stale calls return
     * early until other code clears it.
     */
    public static final AtomicBoolean loadingFlag = new AtomicBoolean(false);
    public static boolean initialized = false;
    /**
     * Key for the time that isAdFresh compares against the primary slot. It is final and assigned
     * exactly once, in the static initializer.
     */
    public static final String lastShownKey;
    /**
     * Key read by isFallbackFresh for the secondary slot, separate from lastShownKey, so the two
     * slots can be timed by different stored values.
     */
    public static final String lastShownKeyCopy;

    static {
        // Runs once at class initialization, so both keys hold their values before any freshness
        // check can read them; the Tracer call happens before either key is assigned.
        Tracer.mark("", "");
        lastShownKey = StringDecoder.decrypt(EncodedText.decode(""),
                EncodedText.decode(""));
        lastShownKeyCopy = StringDecoder.decrypt(EncodedText.decode(""),
                EncodedText.decode(""));
    }

    /**
     * Builds a string with BuilderEncoder and StreamHelper and passes it to an Intent constructor.
     * Like the other void string helpers in this class, it reads and writes none of the static
     * fields, so calling it or not leaves the ad state the same.
     */
    public static void openIntent() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.buildString("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder);
        new Intent(s);
    }

    /**
     * Loads the secondary slot unless isFallbackFresh already reports it fresh. It does not look
     * at isAdFresh or loadingFlag, so it can run while a primary chain is in progress.
     */
    public static void initAds() {
        showAttributed();
        attributedCheck();
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.buildString("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder);
        new StringReader(s);
        Logger.debug(StringDecoder.decrypt(EncodedText.decode(""),
                EncodedText.decode("")),
                StringDecoder.decrypt(EncodedText.decode(""),
                EncodedText.decode("")));
        // The secondary slot is fresh here. The code sends a message only in debug, prints to
        // System.out and returns without touching secondaryAd.
        if (isFallbackFresh()) {
            // isDebug gates only the ComponentDispatcher send; the return below happens either
            // way.
            if (AppAManagerPmc9dc.isDebug) {
                String s1 = StringDecoder.decrypt(EncodedText.decode(""),
                        EncodedText.decode(""));
                ComponentDispatcher.sendEncoded(EncodedText.decode(""),
                        "", s1);
            }
            trackWeak();
            showAttributed();
            attributedCheck();
            PrintStream out = System.out;
            StringBuilder builder1 = new StringBuilder();
            RegistrarDispatcher.appendEncodedLong("", EncodedText.decode(""), builder1,
                    46L);
            EventWriter.printTo("", EncodedText.decode(""), builder1,
                    out);
            return;
        }
        StringBuilder builder1 = new StringBuilder();
        String s1 = StreamHelper.buildString("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder1,
                "", ""), builder1);
        new WeakReference<>(s1);
        buildStringBuilder();
        StringBuilder builder2 = new StringBuilder();
        String s2 = StreamHelper.buildString("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder2,
                "", ""), builder2);
        new Thread(s2);
        buildStringBuilder();
        trackWeak();
        String s3 = StringDecoder.decrypt(EncodedText.decode(""),
                EncodedText.decode(""));
        StringBuilder builder3 = new StringBuilder();
        Logger.info(s3,
                builder3.append(StringDecoder.decrypt(DelayedHelper.appendFloat("",
                EncodedText.decode(""), builder3, 24.24F, ""),
                EncodedText.decode(""))).toString());
        StringBuilder builder4 = new StringBuilder();
        TextUtils.isDigitsOnly(builder4.append(StringDecoder.decrypt(BuilderEncoder.encodePair("",
                EncodedText.decode(""), builder4, "", ""),
                EncodedText.decode(""))).toString());
        buildStringBuilder();
        // The new instance replaces secondaryAd before loading starts, so from here on
        // isFallbackFresh checks this instance and no longer the previous one.
        InterstitialAd ad = secondaryAd = new InterstitialAd();
        Context mContext = AppAManagerPmc9dc.mContext;
        // Both slots load with the same context and the same id from AppAManagerPmc9dc. Only the
        // callback argument differs: 2 here and 1 in loadAdChain.
        String interId = AppAManagerPmc9dc.getInterId();
        Tracer.mark("", "");
        ad.loadAd(mContext, interId, new AdLoadCallback(2));
    }

    public static void logEvent() {
        StringBuilder builder = new StringBuilder();
        EventWriter.writeEvent("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder);
    }

    public static void sendAnalytics() {
        String s = StringDecoder.decrypt(EncodedText.decode(""),
                EncodedText.decode(""));
        StringBuilder builder = new StringBuilder();
        RegistrarDispatcher.appendEncodedString("",
                ComponentDispatcher.appendEncodedInt("", EncodedText.decode(""), builder,
                89, ""), builder, s);
    }

    public static void showAttributed() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.buildString("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder);
        new AttributedString(s);
    }

    public static void readConfig() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.buildString("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder);
        new StringReader(s);
    }

    public static void postWeakRef() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.buildString("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder);
        new WeakReference<>(s);
    }

    public static void notifyReady() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.buildString("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder);
        new StringReader(s);
    }

    public static void openIntentPlain() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.buildString("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder);
        new Intent(s);
    }

    /**
     * Starts the primary load path only when neither slot is fresh. For example, if primaryAd and
     * secondaryAd are both null, both checks return false and the branch runs. If either slot is
     * ready and its stored time is under the limit, control goes to the final message and nothing
     * loads.
     */
    public static void loadAd() {
        if (!isAdFresh() && !isFallbackFresh()) {
            // The helper and logging calls in this branch run before the loadingFlag check, so
            // they happen even on calls that then return early.
            trackLoad();
            trackLoad();
            logStatus();
            String s = StringDecoder.decrypt(EncodedText.decode(""),
                    EncodedText.decode(""));
            StringBuilder builder = new StringBuilder();
            Logger.info(s,
                    builder.append(StringDecoder.decrypt(BuilderEncoder.encodePair("",
                    EncodedText.decode(""), builder, "", ""),
                    EncodedText.decode(""))).toString());
            logStatus();
            StringBuilder builder1 = new StringBuilder();
            String s1 = StreamHelper.buildString("",
                    BuilderEncoder.encodePair("", EncodedText.decode(""),
                    builder1, "", ""), builder1);
            new StringBuilder(s1);
            String s2 = StringDecoder.decrypt(EncodedText.decode(""),
                    EncodedText.decode(""));
            StringBuilder builder2 = new StringBuilder();
            Logger.warn(s2,
                    builder2.append(StringDecoder.decrypt(BuilderEncoder.encodePair("",
                    EncodedText.decode(""), builder2, "", ""),
                    EncodedText.decode(""))).toString());
            tracePlain();
            // This is a check followed by a set. A flag already at true means a chain has started,
            // so this call sends a message and returns without loading.
            AtomicBoolean flag = AppState.loadingFlag;
            if (flag.get()) {
                tracePlain();
                String s3 = StringDecoder.decrypt(EncodedText.decode(""),
                        EncodedText.decode(""));
                ComponentDispatcher.sendEncoded(EncodedText.decode(""),
                        "", s3);
                return;
            }
            // The flag is set before loadAdChain runs, so any call made during the chain sees true
            // at the check above and stops there.
            flag.set(true);
            loadAdChain();
            return;
        }
        // At least one slot is fresh here, so the method only sends a message.
        String s = StringDecoder.decrypt(EncodedText.decode(""),
                EncodedText.decode(""));
        ComponentDispatcher.sendEncoded(EncodedText.decode(""),
                "", s);
    }

    public static void trackWeak() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.buildString("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder);
        new WeakReference<>(s);
    }

    public static void logDebugEvent() {
        String s = StringDecoder.decrypt(EncodedText.decode(""),
                EncodedText.decode(""));
        StringBuilder builder = new StringBuilder();
        ComponentDispatcher.writeEncoded("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder, s);
    }

    public static void logLoad() {
        String s = StringDecoder.decrypt(EncodedText.decode(""),
                EncodedText.decode(""));
        StringBuilder builder = new StringBuilder();
        RegistrarDispatcher.appendEncodedString("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder, s);
    }

    public static void logAdPath() {
        String s = StringDecoder.decrypt(EncodedText.decode(""),
                EncodedText.decode(""));
        StringBuilder builder = new StringBuilder();
        ComponentDispatcher.writeEncoded("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder, s);
    }

    public static void logAttributed() {
        StringBuilder builder = new StringBuilder();
        ContentWriter.appendDouble("", EncodedText.decode(""), builder, 71.71);
        String s = StreamHelper.buildString("", EncodedText.decode(""),
                builder);
        new AttributedString(s);
    }

    public static void logChar() {
        String s = StringDecoder.decrypt(EncodedText.decode(""),
                EncodedText.decode(""));
        StringBuilder builder = new StringBuilder();
        ComponentDispatcher.writeEncoded("",
                StreamHelper.appendChar("", EncodedText.decode(""),
                builder, '\u0018', ""), builder, s);
    }

    // The primary ad counts as fresh while it is ready and the stored time is under 55 minutes old.
    public static boolean isAdFresh() {
        // The helper calls before the read change no shared field, so the result depends only on
        // primaryAd, the clock and the value stored under lastShownKey.
        openIntentPlain();
        StringBuilder builder = new StringBuilder();
        TextUtils.isDigitsOnly(builder.append(StringDecoder.decrypt(BuilderEncoder.encodePair("",
                EncodedText.decode(""), builder, "", ""),
                EncodedText.decode(""))).toString());
        openIntentPlain();
        logAttributed();
        logAttributed();
        logAttributed();
        openIntentPlain();
        // The field is copied to a local so that the null check and isReady act on the same
        // instance, even if primaryAd is reassigned meanwhile.
        InterstitialAd ad = primaryAd;
        // The left clock read runs before the second getLong argument is evaluated. If getLong
        // hands back that argument, the difference is zero or negative, so a ready ad counts as
        // fresh. A time stored 3,299,999 ms ago passes; at exactly 3,300,000 ms the strict
        // comparison fails. A null ad short-circuits before the key is read.
        return ad != null && ad.isReady()
                && System.currentTimeMillis() - SPUtils.getLong(lastShownKey, System.currentTimeMillis()) < 3300000L;
    }

    public static void logCount() {
        String s = StringDecoder.decrypt(EncodedText.decode(""),
                EncodedText.decode(""));
        StringBuilder builder = new StringBuilder();
        ContentWriter.writeContent("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder, s);
    }

    /**
     * Constructs a Thread from the built string but never calls start on it, so no thread runs
     * from this method.
     */
    public static void startThread() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.buildString("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder);
        new Thread(s);
    }

    /**
     * loadAd calls this twice at the start of its stale branch. It writes through
     * BuilderEncoder.flush and returns nothing.
     */
    public static void trackLoad() {
        StringBuilder builder = new StringBuilder();
        BuilderEncoder.flush("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder);
    }

    /**
     * Second half of the primary path, called from loadAd after loadingFlag is set. It checks both
     * slots again, so a slot that became fresh after loadAd's check stops the load here. Otherwise
     * it creates and loads a new primary ad.
     */
    public static void loadAdChain() {
        logAdPath();
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.buildString("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder);
        new File(s);
        String s1 = StringDecoder.decrypt(EncodedText.decode(""),
                EncodedText.decode(""));
        StringBuilder builder1 = new StringBuilder();
        Logger.warn(s1,
                builder1.append(StringDecoder.decrypt(BuilderEncoder.encodePair("",
                EncodedText.decode(""), builder1, "", ""),
                EncodedText.decode(""))).toString());
        trackEventVoid();
        postWeakRef();
        StringBuilder builder2 = new StringBuilder();
        TextUtils.isEmpty(builder2.append(StringDecoder.decrypt(DelayedHelper.appendFloat("",
                EncodedText.decode(""), builder2, 32.32F, ""),
                EncodedText.decode(""))).toString());
        Logger.debug(StringDecoder.decrypt(EncodedText.decode(""),
                EncodedText.decode("")),
                StringDecoder.decrypt(EncodedText.decode(""),
                EncodedText.decode("")));
        // Both slots are still stale, so the code moves toward a primary load.
        if (!isAdFresh() && !isFallbackFresh()) {
            createBuilder();
            StringBuilder builder3 = new StringBuilder();
            RegistrarDispatcher.appendEncodedLong("", EncodedText.decode(""), builder3,
                    10L);
            String s2 = StreamHelper.buildString("",
                    EncodedText.decode(""), builder3);
            new StringBuilder(s2);
            trackEventVoid();
            createBuilder();
            logAdPath();
            // isFallbackFresh is evaluated once more after the helper calls. If the secondary slot
            // has become fresh in between, the method logs and returns without replacing
            // primaryAd, and loadingFlag stays true.
            if (isFallbackFresh()) {
                String s3 = StringDecoder.decrypt(EncodedText.decode(""),
                        EncodedText.decode(""));
                StringBuilder builder4 = new StringBuilder();
                Logger.error(s3,
                        builder4.append(StringDecoder.decrypt(BuilderEncoder.encodePair("",
                        EncodedText.decode(""), builder4, "", ""),
                        EncodedText.decode(""))).toString());
                trackEventVoid();
                String s4 = StringDecoder.decrypt(EncodedText.decode(""),
                        EncodedText.decode(""));
                StringBuilder builder5 = new StringBuilder();
                ComponentDispatcher.writeEncoded("",
                        BuilderEncoder.encodePair("", EncodedText.decode(""),
                        builder5, "", ""), builder5, s4);
                if (AppAManagerPmc9dc.isDebug) {
                    String s5 = StringDecoder.decrypt(EncodedText.decode(""),
                            EncodedText.decode(""));
                    ComponentDispatcher.sendEncoded(EncodedText.decode(""),
                            "", s5);
                }
                return;
            }
            // primaryAd is replaced before loading starts, so isAdFresh checks this instance from
            // now on. The field no longer holds any earlier instance, even if this load does not
            // finish.
            InterstitialAd ad = primaryAd = new InterstitialAd();
            Context mContext = AppAManagerPmc9dc.mContext;
            String interId = AppAManagerPmc9dc.getInterId();
            Tracer.mark("", "");
            // Argument 1 marks the primary load here; initAds passes 2 for the secondary.
            ad.loadAd(mContext, interId, new AdLoadCallback(1));
            return;
        }
        // Reached when a slot became fresh after loadAd checked. The method logs, sends a message
        // only in debug, and returns without loading; loadingFlag also stays set on this path.
        StringBuilder builder3 = new StringBuilder();
        String s2 = StreamHelper.buildString("",
                ComponentDispatcher.appendEncodedInt("", EncodedText.decode(""), builder3,
                65, ""), builder3);
        new StringBuilder(s2);
        String s3 = StringDecoder.decrypt(EncodedText.decode(""),
                EncodedText.decode(""));
        StringBuilder builder4 = new StringBuilder();
        Logger.warn(s3,
                builder4.append(StringDecoder.decrypt(BuilderEncoder.encodePair("",
                EncodedText.decode(""), builder4, "", ""),
                EncodedText.decode(""))).toString());
        startThread();
        startThread();
        createBuilder2();
        if (AppAManagerPmc9dc.isDebug) {
            String s4 = StringDecoder.decrypt(EncodedText.decode(""),
                    EncodedText.decode(""));
            ComponentDispatcher.sendEncoded(EncodedText.decode(""),
                    "", s4);
        }
        postWeakRef();
        postWeakRef();
        postWeakRef();
        startThread();
        createBuilder2();
        String s4 = StringDecoder.decrypt(EncodedText.decode(""),
                EncodedText.decode(""));
        StringBuilder builder5 = new StringBuilder();
        ComponentDispatcher.writeEncoded("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder5,
                "", ""), builder5, s4);
    }

    public static void attributed() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.buildString("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder);
        new AttributedString(s);
    }

    public static void wrapString() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.buildString("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder);
        new String(s);
    }

    public static void startIntentFlow() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.buildString("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder);
        new Intent(s);
    }

    /**
     * loadAdChain calls this three times. It writes through EventWriter.writeEvent with a freshly
     * built string.
     */
    public static void trackEventVoid() {
        StringBuilder builder = new StringBuilder();
        EventWriter.writeEvent("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder);
    }

    public static void copyString() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.buildString("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder);
        new String(s);
    }

    public static void createBuilder() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.buildString("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder);
        new StringBuilder(s);
    }

    public static void buildAttributed() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.buildString("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder);
        new AttributedString(s);
    }

    /**
     * loadAd calls this twice before reading loadingFlag, passing the StringDecoder result to
     * RegistrarDispatcher.appendEncodedString.
     */
    public static void logStatus() {
        String s = StringDecoder.decrypt(EncodedText.decode(""),
                EncodedText.decode(""));
        StringBuilder builder = new StringBuilder();
        RegistrarDispatcher.appendEncodedString("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder, s);
    }

    public static void createBuilder2() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.buildString("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder);
        new StringBuilder(s);
    }

    public static void buildStringBuilder() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.buildString("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder);
        new StringBuilder(s);
    }

    public static void attributedCheck() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.buildString("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder);
        new AttributedString(s);
    }

    public static void logMarker() {
        String s = StringDecoder.decrypt(EncodedText.decode(""),
                EncodedText.decode(""));
        StringBuilder builder = new StringBuilder();
        ComponentDispatcher.writeEncoded("",
                ComponentDispatcher.appendEncodedInt("", EncodedText.decode(""), builder,
                67, ""), builder, s);
    }

    /**
     * loadAd calls this before reading loadingFlag and again when the flag is already set. Like
     * trackLoad, it writes through BuilderEncoder.flush.
     */
    public static void tracePlain() {
        StringBuilder builder = new StringBuilder();
        BuilderEncoder.flush("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder);
    }

    public static void logFilePath() {
        String s = StringDecoder.decrypt(EncodedText.decode(""),
                EncodedText.decode(""));
        StringBuilder builder = new StringBuilder();
        RegistrarDispatcher.appendEncodedString("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder, s);
    }

    public static void logAdState() {
        String s = StringDecoder.decrypt(EncodedText.decode(""),
                EncodedText.decode(""));
        StringBuilder builder = new StringBuilder();
        RegistrarDispatcher.appendEncodedString("",
                BuilderEncoder.encodePair("", EncodedText.decode(""), builder,
                "", ""), builder, s);
    }

    // The secondary ad counts as fresh while it is ready and the stored time is under 55 minutes old.
    public static boolean isFallbackFresh() {
        // The helper and logging calls before the read leave every static field as it was, so only
        // secondaryAd, the clock and the value under lastShownKeyCopy decide the result.
        startIntentFlow();
        readConfig();
        startIntentFlow();
        readConfig();
        String s = StringDecoder.decrypt(EncodedText.decode(""),
                EncodedText.decode(""));
        StringBuilder builder = new StringBuilder();
        ContentWriter.appendDouble("", EncodedText.decode(""), builder, 71.71);
        Logger.warn(s,
                builder.append(StringDecoder.decrypt(EncodedText.decode(""),
                EncodedText.decode(""))).toString());
        readConfig();
        startIntentFlow();
        readConfig();
        readConfig();
        // The field is read once into a local, so the null check and the readiness check use one
        // instance.
        InterstitialAd ad = secondaryAd;
        // The clock order is the same as in isAdFresh, so a current-time fallback gives a
        // difference of zero or less. A time stored 56 minutes ago (3,360,000 ms) makes this false
        // even when the ad is ready.
        return ad != null && ad.isReady()
                && System.currentTimeMillis() - SPUtils.getLong(lastShownKeyCopy, System.currentTimeMillis()) < 3300000L;
    }
}
