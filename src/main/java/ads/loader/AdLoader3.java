/*
 * Loads one app-open ad through AppOpenAd.load and later shows it on an activity, reporting each
 * outcome to the caller through Kotlin function callbacks. load stores the delivered ad and the
 * loaded flag from the listener, and show needs that stored ad, so load must succeed before show
 * can do anything but fail. show then wires a FullScreenEvents subclass whose overrides update the
 * shared fields showing and loaded and invoke the caller's callbacks. destroy drops the stored ad,
 * which sends later show calls to the failure branch until another load succeeds.
 */
package ads.loader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;
import com.belsavio.lioncleaner.base.utils.SPUtils;

import java.io.File;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.text.AttributedString;

import adformat.Ad;
import com.google.android.gms.ads.appopen.AppOpenAd;
import adsdk.AdRequest;
import adapi.LoadResult;
import adapi.ShowError;
import aderrors.LoadError;
import adshow.ShowCallback;
import app.notify.FullScreenEvents;
import builders.BuilderAppender;
import compose.StringComposer;
import literal.Literals;
import numbers.NumberAppender;
import app.util.Logger;
import textcodec.StrEnc;
import textjoin.PartJoiner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Holds the state of a single ad slot in public mutable fields, which the anonymous listener and
 * callback classes below write directly through AdLoader3.this.
 */
public final class AdLoader3 {

    /**
     * Set only in onLoaded and cleared only by destroy; show treats null as nothing to show.
     */
    public Ad ad = null;
    /**
     * Taken from the idAd argument of load, not from the id sent with the request, and used only
     * as a suffix on log messages.
     */
    public String adUnitId = "";
    /**
     * Despite the name, assigned when show starts presenting, not when load completes; onResume
     * copies it into a local.
     */
    public long loadTime = 0L;
    /**
     * True after onLoaded, false after onFailed or the reset callback; show itself never reads it.
     */
    public boolean loaded = false;
    /**
     * Cleared by show before presenting and set by onResume, so release reports whether onResume
     * ran during the current show.
     */
    public boolean showing = false;
    /**
     * Created by show from the stored ad; onStop and the info log in show dereference it, so it
     * must be assigned before those run.
     */
    public LoadResult tracker = null;

    /**
     * Requests an ad and reports through callback with a Boolean: false when the stored preference
     * flag is set, otherwise the listener's answer arrives asynchronously.
     */
    public final void load(Context context, String requestAdUnitId, String idAd, Function1 callback) {
        // The preference is read with default false, so a missing key lets the request go ahead;
        // when the flag is true, no request is made and the caller gets false at once.
        if (SPUtils.getBoolean(StrEnc.decode(Literals.resolve(""), Literals.resolve("")), false)) {
            callback.invoke(Boolean.FALSE);
        } else {
            StringBuilder builder = new StringBuilder();
            String intentAction = StringComposer.compose("",
                    PartJoiner.join("", Literals.resolve(""), builder, "", ""), builder, "");
            new Intent(intentAction);
            StringBuilder emptyBuilder = new StringBuilder();
            TextUtils.isEmpty(emptyBuilder.append(StrEnc.decode(PartJoiner.join("",
                    Literals.resolve(""), emptyBuilder, "", ""),
                    Literals.resolve("")))
                    .append("").toString());
            String errorTag = StrEnc.decode(Literals.resolve(""), Literals.resolve(""));
            StringBuilder errorBuilder = new StringBuilder();
            Logger.logError(errorTag,
                    errorBuilder.append(StrEnc.decode(PartJoiner.join("",
                            Literals.resolve(""), errorBuilder, "", ""),
                            Literals.resolve("")))
                            .append("").toString());
            StringBuilder threadBuilder = new StringBuilder();
            String threadName = StringComposer.compose("",
                    PartJoiner.join("", Literals.resolve(""), threadBuilder, "", ""), threadBuilder, "");
            new Thread(threadName);
            StringBuilder partsBuilder = new StringBuilder();
            BuilderAppender.appendParts("",
                    PartJoiner.join("", Literals.resolve(""), partsBuilder, "", ""), partsBuilder);
            String secondThreadName = partsBuilder.append("").toString();
            new Thread(secondThreadName);
            // Stored before the request and before the Preconditions checks, so the id is updated
            // even if those checks throw.
            adUnitId = idAd;

            StringBuilder actionBuilder = new StringBuilder();
            String secondAction = StringComposer.compose("",
                    PartJoiner.join("", Literals.resolve(""), actionBuilder, "", ""), actionBuilder, "");
            new Intent(secondAction);

            StringBuilder digitsBuilder = new StringBuilder();
            TextUtils.isDigitsOnly(digitsBuilder.append(StrEnc.decode(PartJoiner.join("",
                    Literals.resolve(""), digitsBuilder, "", ""),
                    Literals.resolve("")))
                    .append("").toString());
            StringBuilder attributedBuilder = new StringBuilder();
            String attributedText = StringComposer.compose("",
                    PartJoiner.join("", Literals.resolve(""), attributedBuilder, "", ""), attributedBuilder, "");
            new AttributedString(attributedText);
            // Debug entry whose message ends with the id just stored, e.g. a message text followed
            // by the value of idAd.
            Logger.logDebug(StrEnc.decode(Literals.resolve(""), Literals.resolve("")),
                    StrEnc.decode(Literals.resolve(""), Literals.resolve("")).concat(adUnitId));
            System.currentTimeMillis();
            System.currentTimeMillis();
            FullScreenEvents.combineStrings("", "");
            logEvent("");
            StringBuilder bufferBuilder = new StringBuilder();
            BuilderAppender.appendParts("",
                    PartJoiner.join("", Literals.resolve(""), bufferBuilder, "", ""), bufferBuilder);
            String bufferText = bufferBuilder.append("").toString();
            new StringBuffer(bufferText);
            String warningTag = StrEnc.decode(Literals.resolve(""), Literals.resolve(""));
            StringBuilder warningBuilder = new StringBuilder();
            Logger.logWarning(warningTag,
                    warningBuilder.append(StrEnc.decode(PartJoiner.join("",
                            Literals.resolve(""), warningBuilder, "", ""),
                            Literals.resolve("")))
                            .append("").toString());

            // The request carries default options; nothing is set on them before use.
            AdRequest.Options options = new AdRequest.Options();
            AdRequest request = new AdRequest(options);

            // Routes the load outcome into this loader's fields and the caller's callback; exactly
            // one of its two methods is expected per request.
            Ad.Listener listener = new Ad.Listener() {

                @Override
                public final void onFailed(LoadError result) {
                    String tag = StrEnc.decode(Literals.resolve(""), Literals.resolve(""));
                    String message = StrEnc.decode(Literals.resolve(""), Literals.resolve(""));
                    AdLoader3 loader = AdLoader3.this;
                    Logger.logDebug(tag, message.concat(loader.adUnitId));
                    // Cleared first so the callback below always receives false; a previously
                    // stored ad is left in place.
                    loader.loaded = false;
                    System.currentTimeMillis();
                    FullScreenEvents.combineStrings("", "");
                    // Passes the error's message, which may be null; logEvent handles null in its
                    // own branch.
                    AdLoader3.logEvent(result.message);
                    Boolean wasLoaded = loader.loaded;
                    // Boxed from the field just cleared, so this is Boolean.FALSE in effect.
                    callback.invoke(wasLoaded);
                }

                @Override
                public final void onLoaded(Object result) {
                    Ad loadedAd = (Ad) result;
                    String tag = StrEnc.decode(Literals.resolve(""), Literals.resolve(""));
                    String message = StrEnc.decode(Literals.resolve(""), Literals.resolve(""));
                    AdLoader3 loader = AdLoader3.this;
                    Logger.logDebug(tag, message.concat(loader.adUnitId));
                    System.currentTimeMillis();
                    FullScreenEvents.combineStrings("", "");
                    AdLoader3.logEvent("");
                    // The ad and flag are stored before the callback so a caller that reacts to
                    // true by calling show finds the ad ready.
                    loader.ad = loadedAd;
                    loader.loaded = true;
                    callback.invoke(Boolean.TRUE);
                }

            };

            // Preconditions.checkNotNull throws NullPointerException for a null argument and
            // checkMainThread throws IllegalStateException off the main thread; any such throw
            // leaves load without invoking callback.
            Preconditions.checkNotNull(context, "Context cannot be null.");
            Preconditions.checkNotNull(requestAdUnitId, "adUnitId cannot be null.");
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            // Uses requestAdUnitId, not idAd, for the actual request; the result reaches the
            // listener later.
            AppOpenAd.load(context, requestAdUnitId, request, listener);
        }
    }

    /**
     * Shows the stored ad on the activity held weakly by wf; callback gets a Boolean, onFailed
     * runs on a show error or when nothing can be shown, onClosed runs when the ad reports its
     * reset event.
     */
    public final void show(WeakReference wf, Function1 callback, Function0 onFailed, Function0 onClosed) {
        String startMessage = StrEnc.decode(Literals.resolve(""), Literals.resolve(""));
        StringComposer.combine(Literals.resolve(""), "", startMessage);

        // Both conditions must hold; the weak reference is read here and again at the final show
        // call.
        if (ad != null && AppAManagerPmc9dc.isValidActivity((Activity) wf.get())) {
            copyText();
            logFinish();
            logRetry();
            logRequest();
            String warningTag = StrEnc.decode(Literals.resolve(""), Literals.resolve(""));
            StringBuilder builder = new StringBuilder();
            Logger.logWarning(warningTag,
                    builder.append(StrEnc.decode(PartJoiner.join("",
                            Literals.resolve(""), builder, "", ""),
                            Literals.resolve("")))
                            .append("").toString());
            logRequest();
            logFinish();
            logFinish();
            logFinish();
            openWeakRef();
            // Cleared before the callbacks are attached so a stale true from an earlier show
            // cannot leak into this one's release report.
            showing = false;
            logFinish();
            logFinish();
            logFinish();
            // Timestamp in milliseconds since the epoch, taken at the moment presenting begins.
            loadTime = System.currentTimeMillis();
            // Created before the callbacks and the info log, both of which call methods on it.
            tracker = ad.createTracker();
            copyText();
            logRequest();
            logRequest();
            logFinish();
            openWeakRef();
            logFinish();
            openWeakRef();
            StringBuilder fileBuilder = new StringBuilder();
            String fileName = StringComposer.compose("",
                    PartJoiner.join("", Literals.resolve(""), fileBuilder, "", ""), fileBuilder, "");
            new File(fileName);
            FullScreenEvents.combineStrings("", "");
            logEvent("");
            logRequest();
            openWeakRef();
            logRetry();
            logRetry();

            // Each override logs, then updates loader state or notifies the caller: onEvent fails,
            // onResume marks showing, reset clears loaded and closes, release reports showing.
            ad.setCallbacks(new FullScreenEvents(0) {
                @Override
                public final void onEvent(ShowError event) {
                    Logger.logDebug(StrEnc.decode(Literals.resolve(""), Literals.resolve("")),
                            StrEnc.decode(Literals.resolve(""), Literals.resolve("")).concat(AdLoader3.this.adUnitId));
                    FullScreenEvents.combineStrings("", "");
                    AdLoader3.logEvent(event.message);
                    System.currentTimeMillis();
                    onFailed.invoke();
                }

                @Override
                public final void onResume() {
                    Logger.logInfo(StrEnc.decode(Literals.resolve(""), Literals.resolve("")),
                            StrEnc.decode(Literals.resolve(""), Literals.resolve("")));
                    FullScreenEvents.combineStrings("", "");
                    System.currentTimeMillis();
                    AdLoader3 loader = AdLoader3.this;
                    long time = loader.loadTime;
                    AdLoader3.logEvent("");
                    loader.showing = true;
                    Logger.logDebug(StrEnc.decode(Literals.resolve(""), Literals.resolve("")),
                            StrEnc.decode(Literals.resolve(""), Literals.resolve("")).concat(loader.adUnitId));
                }

                @Override
                public final void onStop() {
                    String tag = StrEnc.decode(Literals.resolve(""), Literals.resolve(""));
                    String message = StrEnc.decode(Literals.resolve(""), Literals.resolve(""));
                    AdLoader3 loader = AdLoader3.this;
                    Logger.logDebug(tag, message.concat(loader.adUnitId));
                    FullScreenEvents.combineStrings("", "");
                    System.currentTimeMillis();
                    loader.tracker.describe();
                }

                @Override
                public final void reset() {
                    Logger.logInfo(StrEnc.decode(Literals.resolve(""), Literals.resolve("")),
                            StrEnc.decode(Literals.resolve(""), Literals.resolve("")));
                    String tag = StrEnc.decode(Literals.resolve(""), Literals.resolve(""));
                    String message = StrEnc.decode(Literals.resolve(""), Literals.resolve(""));
                    AdLoader3 loader = AdLoader3.this;
                    Logger.logDebug(tag, message.concat(loader.adUnitId));
                    FullScreenEvents.combineStrings("", "");
                    AdLoader3.logEvent("");
                    System.currentTimeMillis();
                    loader.loaded = false;
                    onClosed.invoke();
                }

                @Override
                public final void release() {
                    String tag = StrEnc.decode(Literals.resolve(""), Literals.resolve(""));
                    String message = StrEnc.decode(Literals.resolve(""), Literals.resolve(""));
                    AdLoader3 loader = AdLoader3.this;
                    Logger.logDebug(tag, message.concat(loader.adUnitId));
                    FullScreenEvents.combineStrings("", "");
                    System.currentTimeMillis();
                    AdLoader3.logEvent("");
                    Boolean wasShowing = loader.showing;
                    callback.invoke(wasShowing);
                }
            });

            // The message joins tracker.describe(), a decoded separator and tracker.summary(), in
            // that order.
            String infoTag = StrEnc.decode(Literals.resolve(""), Literals.resolve(""));
            StringBuilder infoBuilder = new StringBuilder();
            BuilderAppender.appendParts("", Literals.resolve(""), infoBuilder);
            Logger.logInfo(infoTag,
                    infoBuilder.append(tracker.describe())
                            .append(StrEnc.decode(Literals.resolve(""), Literals.resolve("")))
                            .append(tracker.summary()).toString());

            tracker.describe();
            tracker.summary();

            Logger.logInfo(StrEnc.decode(Literals.resolve(""), Literals.resolve("")),
                    StrEnc.decode(Literals.resolve(""), Literals.resolve("")));

            // Registered after setCallbacks, so both are in place before the ad is shown.
            ad.setShowCallback(new ShowCallback(2, this));

            // Re-reads the weak reference instead of reusing the value checked above.
            ad.show((Activity) wf.get());
        } else {
            // onFailed runs before callback receives false, so a caller depending on both sees
            // them in that order.
            onFailed.invoke();
            callback.invoke(Boolean.FALSE);
        }
    }

    /**
     * Drops the stored ad when present; loaded, showing and tracker keep their values, and show
     * fails until a new load stores another ad.
     */
    public final void destroy() {
        touchFile();
        touchFile();
        touchFile();
        logStart();
        if (ad != null) {
            appendToString();
            appendToString();
            logStart();
            appendToString();
            openFile();
            openFile();
            touchFile();
            appendToString();
            touchFile();
            ad = null;
        }
    }

    /**
     * Returns Object's identity comparison, so two loaders are equal only when they are the same
     * instance.
     */
    @Override
    public final boolean equals(Object other) {
        String tag = StrEnc.decode(Literals.resolve(""), Literals.resolve(""));
        StringBuilder builder = new StringBuilder();
        Logger.logInfo(tag,
                builder.append(StrEnc.decode(PartJoiner.join("",
                        Literals.resolve(""), builder, "", ""),
                        Literals.resolve("")))
                        .append("").toString());
        StringBuilder refBuilder = new StringBuilder();
        String text = StringComposer.compose("",
                PartJoiner.join("", Literals.resolve(""), refBuilder, "", ""), refBuilder, "");
        new WeakReference<>(text);
        new StringReader("");
        return super.equals(other);
    }

    public static void openBuffer() {
        StringBuilder builder = new StringBuilder();
        String text = StringComposer.compose("",
                PartJoiner.join("", Literals.resolve(""), builder, "", ""), builder, "");
        new StringBuffer(text);
    }

    public static void openReader() {
        StringBuilder builder = new StringBuilder();
        String text = StringComposer.compose("",
                PartJoiner.join("", Literals.resolve(""), builder, "", ""), builder, "");
        new StringReader(text);
    }

    public static void openWeakRef() {
        StringBuilder builder = new StringBuilder();
        String text = StringComposer.compose("",
                PartJoiner.join("", Literals.resolve(""), builder, "", ""), builder, "");
        new WeakReference<>(text);
    }

    public static void openFile() {
        StringBuilder builder = new StringBuilder();
        String text = StringComposer.compose("",
                PartJoiner.join("", Literals.resolve(""), builder, "", ""), builder, "");
        new File(text);
    }

    public static void touchFile() {
        StringBuilder builder = new StringBuilder();
        String text = StringComposer.compose("",
                PartJoiner.join("", Literals.resolve(""), builder, "", ""), builder, "");
        new File(text);
    }

    public static void copyText() {
        StringBuilder builder = new StringBuilder();
        String text = StringComposer.compose("",
                PartJoiner.join("", Literals.resolve(""), builder, "", ""), builder, "");
        new String(text);
    }

    /**
     * Static helper called from load, show and the callbacks; its argument is checked only against
     * null.
     */
    public static void logEvent(String s) {
        openReader();
        StringBuilder builder = new StringBuilder();
        String text = StringComposer.compose("",
                PartJoiner.join("", Literals.resolve(""), builder, "", ""), builder, "");
        new StringBuffer(text);
        logClosed();
        openReader();
        openReader();
        logError();
        logError();
        openReader();
        // A null argument, such as an error whose message is null, adds a warning log entry to the
        // common path.
        if (s == null) {
            logError();
            String tag = StrEnc.decode(Literals.resolve(""), Literals.resolve(""));
            StringBuilder nullBuilder = new StringBuilder();
            Logger.logWarning(tag,
                    nullBuilder.append(StrEnc.decode(PartJoiner.join("",
                            Literals.resolve(""), nullBuilder, "", ""),
                            Literals.resolve("")))
                            .append("").toString());
            logClosed();
            logClosed();
        }
    }

    /**
     * Writes an error-level log entry built from a decoded tag and message.
     */
    public static void logFinish() {
        String tag = StrEnc.decode(Literals.resolve(""), Literals.resolve(""));
        StringBuilder builder = new StringBuilder();
        Logger.logError(tag,
                builder.append(StrEnc.decode(PartJoiner.join("",
                        Literals.resolve(""), builder, "", ""),
                        Literals.resolve("")))
                        .append("").toString());
    }

    /**
     * Same shape as logFinish: one error-level entry from a decoded tag and message.
     */
    public static void logRequest() {
        String tag = StrEnc.decode(Literals.resolve(""), Literals.resolve(""));
        StringBuilder builder = new StringBuilder();
        Logger.logError(tag,
                builder.append(StrEnc.decode(PartJoiner.join("",
                        Literals.resolve(""), builder, "", ""),
                        Literals.resolve("")))
                        .append("").toString());
    }

    public static void logError() {
        StringBuilder builder = new StringBuilder();
        TextUtils.isDigitsOnly(builder.append(StrEnc.decode(PartJoiner.join("",
                Literals.resolve(""), builder, "", ""),
                Literals.resolve("")))
                .append("").toString());
    }

    /**
     * Same shape as logFinish, writing one error-level entry.
     */
    public static void logClosed() {
        String tag = StrEnc.decode(Literals.resolve(""), Literals.resolve(""));
        StringBuilder builder = new StringBuilder();
        Logger.logError(tag,
                builder.append(StrEnc.decode(PartJoiner.join("",
                        Literals.resolve(""), builder, "", ""),
                        Literals.resolve("")))
                        .append("").toString());
    }

    /**
     * Appends the constant 65.65 through NumberAppender before composing the text.
     */
    public static void logStart() {
        StringBuilder builder = new StringBuilder();
        NumberAppender.append("", Literals.resolve(""), builder, 65.65);
        String text = StringComposer.compose("", Literals.resolve(""),
                builder, "");
        new StringBuilder(text);
    }

    /**
     * Same shape as logFinish, writing one error-level entry.
     */
    public static void logRetry() {
        String tag = StrEnc.decode(Literals.resolve(""), Literals.resolve(""));
        StringBuilder builder = new StringBuilder();
        Logger.logError(tag,
                builder.append(StrEnc.decode(PartJoiner.join("",
                        Literals.resolve(""), builder, "", ""),
                        Literals.resolve("")))
                        .append("").toString());
    }

    public static void appendToString() {
        StringBuilder builder = new StringBuilder();
        String text = StringComposer.compose("",
                PartJoiner.join("", Literals.resolve(""), builder, "", ""), builder, "");
        new AttributedString(text);
    }
}
