/*
 * Wraps one interstitial ad from the Google Mobile Ads SDK: loadAd requests it, isReady reports
 * whether a loaded ad is held, showAd presents it and reports the outcome, and clearState drops
 * it. The public fields adRequest, loaded, adItemName, loadTime and adShown carry the state shared
 * by those calls. Most other methods only build text from the constant fields and pass it to
 * helper, logging, printing or constructor calls, and they assign no field of this object. The
 * usual order is loadAd, then showAd once isReady is true, with clearState to discard a held ad.
 * Once a show begins, loaded is false, so a second showAd reports false until the fields are
 * written again. Results reach callers through Kotlin function objects, and the result callbacks
 * receive a Boolean.
 */
package ads.loader;

import com.google.android.gms.ads.AdRequest;
import adapi.LoadResult;
import adapi.ShowError;
import adapi.ValueListener;
import adsdk.LoadedInterstitial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.notify.DebugProbes;
import app.util.view.ComponentDispatcher;
import codec.DelayedHelper;
import codec2.Strings;
import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;
import com.belsavio.lioncleaner.base.utils.SPUtilsPmc9dc;
import crypto.ContentWriter;
import crypto2.StringDecoder;
import crypto2.ValueEvent;
import display.ShowCallback;
import io.StreamHelper;
import app.util.Logger;
import string.BuilderEncoder;
import text.EventWriter;

import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.text.AttributedString;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.common.internal.Preconditions;

/**
 * loadAd enforces the main thread through checkMainThread; no method here locks around the shared
 * public fields.
 */
public final class InterstitialAd {
    /**
     * The held ad; this class only ever assigns null to it (in loadAd before each request and in
     * clearState), and showAd reads its load result and installs callbacks on it.
     */
    public LoadedInterstitial adRequest = null;
    /**
     * Readiness flag, consulted by isReady only when adRequest is non-null; this class only
     * assigns false, in clearState and in showAd just before presenting, so one true value allows
     * at most one presentation.
     */
    public boolean loaded = false;
    /**
     * Ad unit identifier from the last loadAd call that passed the preference check; the show
     * callbacks pass it to AppAManagerPmc9dc.getAdItemName for their log text.
     */
    public String adItemName = "";
    /**
     * Load start time as decimal milliseconds text, for example 1500 ms gives "1500";
     * ValueLogger.onValue replaces a null value with an empty string.
     */
    public String loadTime = "";
    /**
     * Set false by showAd before presenting and true in onShown; onDismissed passes it to the
     * result callback, so a dismissal with no prior onShown reports false.
     */
    public boolean adShown;
    /**
     * These six final fields are fixed by the constructor and only feed text built by the methods
     * below; no branch in this class depends on their values.
     */
    public final float scale;
    public final byte priority;
    public final float threshold;
    public final boolean enabled;
    public final short code;
    public final double weight;

    /**
     * Calls ShowCallback.trace once, clears adShown and assigns the fixed constants; the mutable
     * fields keep their declared initial values, so a new instance holds no ad and isReady returns
     * false.
     */
    public InterstitialAd() {
        ShowCallback.trace("", "");
        adShown = false;
        scale = 64.64F;
        priority = 14;
        threshold = 52.52F;
        enabled = true;
        code = 39;
        weight = 86.86;
    }

    /**
     * Prefills a builder through BuilderEncoder.encode and ContentWriter.writeText, appends
     * priority, enabled, weight and 42, renders it with scale via StreamHelper.render and wraps
     * the result in an AttributedString, whose constructor throws NullPointerException on null
     * text; trackEvent calls it.
     */
    public final void buildAttributedText() {
        StringBuilder builder = new StringBuilder();
        ContentWriter.writeText("",
                BuilderEncoder.encode("", Strings.getValue(""), builder,
                "", ""), builder, "");
        String s = StreamHelper.render(builder.append(priority).append("")
                .append(enabled).append("").append(weight).append(42), scale, "");
        new AttributedString(s);
    }

    /**
     * Builds text from scale, enabled, 73 and priority, serializes it with weight through
     * EventWriter.serialize and constructs a File from it; constructing a File does not touch the
     * file system, and loadAd calls this on both of its paths.
     */
    public final void writeFileSnapshot() {
        StringBuilder builder = new StringBuilder();
        ContentWriter.writeText("",
                ComponentDispatcher.appendFlag("", Strings.getValue(""), builder,
                true, ""), builder, "");
        String s = EventWriter.serialize(builder.append(scale).append(enabled).append(73).append(priority)
                .append(""), weight, "");
        new File(s);
    }

    /**
     * Uses the same prefill as buildAttributedText, appends priority, enabled, true and weight,
     * renders the text with scale and copies it into a new StringBuilder; toString calls it twice.
     */
    public final void copyBuilderText() {
        StringBuilder builder = new StringBuilder();
        ContentWriter.writeText("",
                BuilderEncoder.encode("", Strings.getValue(""), builder,
                "", ""), builder, "");
        String s = StreamHelper.render(builder.append(priority).append("").append(enabled)
                .append(true).append(weight).append(""), scale, "");
        new StringBuilder(s);
    }

    /**
     * Returns loaded only when adRequest is non-null, so a true flag without an ad still gives
     * false; the methods called in between are defined in this class and assign no field
     * themselves, and showAd depends on this check before it dereferences adRequest.
     */
    public final boolean isReady() {
        if (adRequest != null) {
            copyMixedString();
            copyMixedString();
            copyMixedString();
            checkTextEmpty();
            wrapFormattedText();
            checkTextEmpty();
            wrapFormattedText();
            copyMixedString();
            copyMixedString();
            copyMixedString();
            return loaded;
        }
        return false;
    }

    /**
     * Decodes the encoder output with StringDecoder.getText, appends true, priority, 73, weight
     * and scale, formats the text with enabled via EventWriter.format and wraps it in an
     * AttributedString; showAd calls it twice.
     */
    public final void buildAttributedLabel() {
        StringBuilder builder;
        new AttributedString(EventWriter.format((builder = new StringBuilder())
                .append(StringDecoder.getText(BuilderEncoder.encode("",
                Strings.getValue(""), builder, "", ""),
                Strings.getValue(""))).append(true).append(priority).append(73).append(weight)
                .append("").append(scale), enabled, ""));
    }

    /**
     * Appends priority, weight, scale and enabled to the prefilled builder and tests it with
     * TextUtils.isEmpty; the boolean alone adds "true" or "false", so the text is never empty and
     * the test returns false. isReady calls it twice.
     */
    public final void checkTextEmpty() {
        StringBuilder builder = new StringBuilder();
        ContentWriter.writeText("",
                BuilderEncoder.encode("", Strings.getValue(""), builder,
                "", ""), builder, "");
        TextUtils.isEmpty(builder.append(priority).append("").append(weight).append("")
                .append(scale).append(enabled).append("").toString());
    }

    /**
     * Prefills through DelayedHelper.appendInt with 42, appends scale, priority, weight and 73,
     * formats the text with enabled and copies it into a new String, which throws
     * NullPointerException if format returns null.
     */
    public final void copyFormattedString() {
        StringBuilder builder = new StringBuilder();
        DelayedHelper.appendInt("",
                BuilderEncoder.encode("", Strings.getValue(""), builder,
                "", ""), builder, 42);
        String s = EventWriter.format(builder.append(scale).append("").append(priority)
                .append("").append(weight).append(73), enabled, "");
        new String(s);
    }

    /**
     * Works like writeFileSnapshot, but the prefill goes through DelayedHelper.appendLong with 19
     * and enabled, 95, scale and priority are appended; the File object is only constructed.
     * loadAd's blocked path calls it twice.
     */
    public final void writeStatusFile() {
        StringBuilder builder = new StringBuilder();
        DelayedHelper.appendLong("",
                BuilderEncoder.encode("", Strings.getValue(""), builder,
                "", ""), builder, 19L);
        String s = EventWriter.serialize(builder.append(enabled).append(95).append(scale).append(priority)
                .append(""), weight, "");
        new File(s);
    }

    /**
     * Formats priority, 42, scale and weight with enabled and holds the result only in a
     * WeakReference, which accepts null; isReady calls it twice.
     */
    public final void wrapFormattedText() {
        StringBuilder builder = new StringBuilder();
        ContentWriter.writeText("",
                BuilderEncoder.encode("", Strings.getValue(""), builder,
                "", ""), builder, "");
        String s = EventWriter.format(builder.append(priority).append(42).append(scale).append("")
                .append(weight).append(""), enabled, "");
        new WeakReference<>(s);
    }

    /**
     * Drops the held ad. After the logging below, adRequest becomes null and loaded false, so
     * isReady returns false and a later showAd reports false until both fields are written again.
     */
    public final void clearState() {
        // AppAManagerPmc9dc.isDebug gates only this extra info log; the rest of the method runs
        // whatever the flag.
        if (AppAManagerPmc9dc.isDebug) {
            Logger.logInfo(StringDecoder.getText(Strings.getValue(""),
                    Strings.getValue("")),
                    StringDecoder.getText(Strings.getValue(""),
                    Strings.getValue("")));
        }
        String s = StringDecoder.getText(Strings.getValue(""),
                Strings.getValue(""));
        StringBuilder builder = new StringBuilder();
        DelayedHelper.appendInt("",
                BuilderEncoder.encode("", Strings.getValue(""), builder,
                "", ""), builder, 65);
        // The field values are copied into locals once and reused by the builders below; because
        // the fields are final, the copies always equal them.
        boolean enabledValue = enabled;
        StringBuilder builder1 = builder.append(enabledValue).append("");
        double weightValue = this.weight;
        StringBuilder builder2 = builder1.append(weightValue).append("");
        float scaleValue = scale;
        StringBuilder builder3 = builder2.append(scaleValue).append("");
        byte priorityValue = this.priority;
        Logger.logDebug(s, builder3.append(priorityValue).append("").toString());
        StringBuilder builder4 = new StringBuilder();
        // TextUtils.isDigitsOnly returns false here, because the appended scale and weight contain
        // a decimal point and the boolean adds letters.
        TextUtils.isDigitsOnly(builder4.append(StringDecoder.getText(BuilderEncoder.encode("",
                Strings.getValue(""), builder4, "", ""),
                Strings.getValue(""))).append("").append(scaleValue).append(41.41)
                .append(priorityValue).append("").append(weightValue).append("").append(enabledValue).append("")
                .toString());
        StringBuilder builder5 = new StringBuilder();
        // builder5 is filled by two helpers in turn, first appendDecimal with 99.99 and then
        // appendInt with priority, before the remaining fields are appended.
        StreamHelper.appendDecimal("", Strings.getValue(""), builder5,
                99.99);
        DelayedHelper.appendInt("", Strings.getValue(""), builder5,
                priorityValue);
        String s1 = builder5.append(weightValue).append("").append(scaleValue).append("")
                .append(enabledValue).append("").toString();
        new StringBuilder(s1);
        logState();
        logState();
        // The reset comes last, so an exception from any logging or helper call above leaves the
        // ad held and loaded unchanged.
        adRequest = null;
        loaded = false;
    }

    /**
     * Builds text through DebugProbes.probeChar with '!' and DebugProbes.probe, appends enabled,
     * scale, weight, true and priority, and logs it at info level under a decoded tag; clearState
     * calls it twice.
     */
    public final void logState() {
        String s = StringDecoder.getText(Strings.getValue(""),
                Strings.getValue(""));
        StringBuilder builder = new StringBuilder();
        DebugProbes.probe("",
                DebugProbes.probeChar("", Strings.getValue(""),
                builder, '!', ""), builder);
        Logger.logInfo(s,
                builder.append(enabled).append("").append(scale)
                .append(weight).append(true).append(priority).append("").toString());
    }

    /**
     * Logs a warning whose text starts with the decoded output of ComponentDispatcher.appendNumber
     * with 63, followed by true, priority, enabled, scale and weight; toString calls it three
     * times.
     */
    public final void logSummary() {
        String s = StringDecoder.getText(Strings.getValue(""),
                Strings.getValue(""));
        StringBuilder builder = new StringBuilder();
        Logger.logWarn(s,
                builder.append(StringDecoder.getText(ComponentDispatcher.appendNumber("",
                Strings.getValue(""), builder, 63, ""),
                Strings.getValue(""))).append(true).append(priority).append("")
                .append(enabled).append(scale).append("").append(weight)
                .append("").toString());
    }

    /**
     * Writes the probe-prefilled builder plus enabled, true, weight, 42, priority and scale to
     * standard output; loadAd calls it once before the preference check and twice more on the
     * blocked path.
     */
    public final void printStatus() {
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder();
        DebugProbes.probe("",
                BuilderEncoder.encode("", Strings.getValue(""), builder,
                "", ""), builder);
        out.println(builder.append(enabled).append(true).append(weight).append(42).append(priority)
                .append("").append(scale).append("").toString());
    }

    /**
     * Prefills through appendDecimal with 19.19 and a probe, appends the four constants and tests
     * the text with TextUtils.isEmpty, which returns false because the appended values make it
     * non-empty; showAd calls it twice.
     */
    public final void checkDetailsEmpty() {
        StringBuilder builder = new StringBuilder();
        StreamHelper.appendDecimal("", Strings.getValue(""), builder, 19.19);
        DebugProbes.probe("", Strings.getValue(""), builder);
        TextUtils.isEmpty(builder.append(enabled).append("").append(weight).append("")
                .append(priority).append(scale).append("").toString());
    }

    /**
     * Logs at debug level the probe-prefilled text followed by scale, enabled, weight and
     * priority; trackEvent calls it four times, or five when its detail argument is null.
     */
    public final void logDetails() {
        String s = StringDecoder.getText(Strings.getValue(""),
                Strings.getValue(""));
        StringBuilder builder = new StringBuilder();
        DebugProbes.probe("",
                BuilderEncoder.encode("", Strings.getValue(""), builder,
                "", ""), builder);
        Logger.logDebug(s,
                builder.append(scale).append("").append(enabled).append("")
                .append(weight).append("").append(priority).append("").toString());
    }

    /**
     * Serializes enabled, priority and scale with weight and passes the result as the action of a
     * new Intent, which is only constructed here; trackEvent calls it twice at the start.
     */
    public final void buildIntent() {
        StringBuilder builder = new StringBuilder();
        DebugProbes.probe("",
                BuilderEncoder.encode("", Strings.getValue(""), builder,
                "", ""), builder);
        String s = EventWriter.serialize(builder.append(enabled).append("").append(priority)
                .append("").append(scale).append(""), weight, "");
        new Intent(s);
    }

    /**
     * Prints the prefilled builder with priority, weight, 42, enabled and scale to standard
     * output; showAd calls it several times on the ready path.
     */
    public final void printValues() {
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder();
        ContentWriter.writeText("",
                BuilderEncoder.encode("", Strings.getValue(""), builder,
                "", ""), builder, "");
        out.println(builder.append(priority).append("").append(weight).append(42)
                .append(enabled).append(scale).append("").toString());
    }

    /**
     * Decodes the output of ContentWriter.writeFloat with 84.84, appends false, enabled, weight
     * and priority, renders the text with scale and copies it into a new String; showAd calls it
     * after installing the show callbacks, and again when the local ad copy is null.
     */
    public final void copyEncodedString() {
        StringBuilder builder;
        new String(StreamHelper.render((builder = new StringBuilder())
                .append(StringDecoder.getText(ContentWriter.writeFloat("",
                Strings.getValue(""), builder, 84.84F, ""),
                Strings.getValue(""))).append(false).append(enabled).append(weight)
                .append(priority).append(""), scale, ""));
    }

    /**
     * Returns super.toString(), the default Object text of class name and hash code; everything
     * before the return only builds, logs and prints text from the constants, so the result never
     * reflects ad state.
     */
    @Override
    public final String toString() {
        logSummary();
        StringBuilder builder = new StringBuilder();
        ContentWriter.writeText("",
                BuilderEncoder.encode("", Strings.getValue(""), builder,
                "", ""), builder, "");
        double weightValue = this.weight;
        StringBuilder builder1 = builder.append(weightValue).append("");
        byte priorityValue = this.priority;
        StringBuilder builder2 = builder1.append(priorityValue).append("");
        float scaleValue = scale;
        StringBuilder builder3 = builder2.append(scaleValue);
        boolean enabledValue = enabled;
        String s = EventWriter.format(builder3, enabledValue, "");
        new File(s);
        StringBuilder builder4 = new StringBuilder();
        TextUtils.isDigitsOnly(builder4.append(StringDecoder.getText(BuilderEncoder.encode("",
                Strings.getValue(""), builder4, "", ""),
                Strings.getValue(""))).append("").append(scaleValue).append(42).append(priorityValue)
                .append("").append(weightValue).append(95).append(enabledValue).append("").toString());
        logSummary();
        copyPaddedText();
        logSummary();
        // The only use of code and threshold in this class: code's decimal text is rendered with
        // threshold and read through a StringReader.
        String s1 = StreamHelper.render(new StringBuilder("").append(code), threshold, "");
        new StringReader(s1);
        copyBuilderText();
        copyPaddedText();
        copyBuilderText();
        return super.toString();
    }

    /**
     * Prints the prefilled builder with scale, priority, enabled and weight; trackEvent calls it
     * once when message is null and twice when detail is null.
     */
    public final void printSnapshot() {
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder();
        ContentWriter.writeText("",
                BuilderEncoder.encode("", Strings.getValue(""), builder,
                "", ""), builder, "");
        out.println(builder.append(scale).append("").append(priority).append("")
                .append(enabled).append(weight).append("").toString());
    }

    /**
     * Tests the constants plus 87 with TextUtils.isEmpty; the text is non-empty by construction,
     * so the result is false. trackEvent calls it twice.
     */
    public final void checkSnapshotEmpty() {
        StringBuilder builder = new StringBuilder();
        ContentWriter.writeText("",
                BuilderEncoder.encode("", Strings.getValue(""), builder,
                "", ""), builder, "");
        TextUtils.isEmpty(builder.append(enabled).append("").append(weight).append(87L)
                .append(scale).append(priority).append("").toString());
    }

    /**
     * Prefills through appendInt with 65, appends priority, scale, 19, weight and 14, formats the
     * text with enabled and copies it into a new String; isReady calls it six times whenever
     * adRequest is non-null.
     */
    public final void copyMixedString() {
        StringBuilder builder = new StringBuilder();
        DelayedHelper.appendInt("",
                BuilderEncoder.encode("", Strings.getValue(""), builder,
                "", ""), builder, 65);
        String s = EventWriter.format(builder.append(priority).append("")
                .append(scale).append(19L).append(weight).append(14), enabled, "");
        new String(s);
    }

    /**
     * Serializes scale, priority and enabled with weight after an appendInt prefill with 73 and
     * constructs a File from the result; showAd calls it on the ready path.
     */
    public final void createFileEntry() {
        StringBuilder builder = new StringBuilder();
        DelayedHelper.appendInt("",
                BuilderEncoder.encode("", Strings.getValue(""), builder,
                "", ""), builder, 73);
        String s = EventWriter.serialize(builder.append(scale)
                .append("").append(priority).append(enabled), weight, "");
        new File(s);
    }

    /**
     * Uses the same prefill as checkDetailsEmpty, but the text, with 95 inserted, is printed to
     * standard output rather than tested.
     */
    public final void printBuffer() {
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder();
        StreamHelper.appendDecimal("", Strings.getValue(""), builder, 19.19);
        DebugProbes.probe("", Strings.getValue(""), builder);
        out.println(builder.append(enabled).append("").append(weight).append("").append(scale)
                .append(95).append(priority).append("").toString());
    }

    /**
     * Logs at warning level the prefilled text with scale, weight, enabled and priority;
     * trackEvent calls it twice.
     */
    public final void logValues() {
        String s = StringDecoder.getText(Strings.getValue(""),
                Strings.getValue(""));
        StringBuilder builder = new StringBuilder();
        DelayedHelper.appendInt("",
                BuilderEncoder.encode("", Strings.getValue(""), builder,
                "", ""), builder, 65);
        Logger.logWarn(s,
                builder.append(scale).append("").append(weight).append("")
                .append(enabled).append("").append(priority).append("").toString());
    }

    /**
     * Starts an asynchronous interstitial load for adItemName unless a stored preference blocks
     * it. On the blocked path resultCallback receives false before the method returns, and no
     * request is made. Otherwise the name and start time are recorded, any held ad is dropped, and
     * a ScanTaskRunner built from this instance and resultCallback is handed to the SDK as the
     * load listener. Results therefore arrive through that listener, not as a return value.
     */
    public final void loadAd(Context context, String adItemName, Function1 resultCallback) {
        if (AppAManagerPmc9dc.isDebug) {
            String s = StringDecoder.getText(Strings.getValue(""),
                    Strings.getValue(""));
            StringBuilder builder = new StringBuilder();
            DebugProbes.probe("",
                    Strings.getValue(""), builder);
            // this.adItemName is read here before the assignment further down, so this log shows
            // the name kept from the previous load.
            Logger.logInfo(s,
                    builder.append(AppAManagerPmc9dc.getAdItemName(this.adItemName)).toString());
        }
        StringBuilder builder = new StringBuilder();
        StreamHelper.appendDecimal("", Strings.getValue(""), builder, 11.11);
        ContentWriter.writeText("", Strings.getValue(""), builder,
                "");
        boolean enabledValue = enabled;
        StringBuilder builder1 = builder.append(enabledValue).append("");
        double weightValue = this.weight;
        StringBuilder builder2 = builder1.append(weightValue);
        byte priorityValue = this.priority;
        StringBuilder builder3 = builder2.append(priorityValue).append("");
        float scaleValue = scale;
        String s = StreamHelper.render(builder3, scaleValue, "");
        new String(s);
        printStatus();
        PrintStream out = System.out;
        StringBuilder builder4 = new StringBuilder();
        out.println(builder4.append(StringDecoder.getText(BuilderEncoder.encode("",
                Strings.getValue(""), builder4, "", ""),
                Strings.getValue(""))).append("").append(scaleValue).append(weightValue)
                .append("").append(enabledValue).append("").append(priorityValue).append("")
                .toString());
        // With the stored preference set, loading is skipped and the callback receives false.
        if (SPUtilsPmc9dc.getBoolean(StringDecoder.getText(Strings.getValue(""),
                Strings.getValue("")), false)) {
            StringBuilder builder5 = new StringBuilder();
            String s1 = builder5.append(StringDecoder.getText(BuilderEncoder.encode("",
                    Strings.getValue(""), builder5, "", ""),
                    Strings.getValue(""))).append("").append(enabledValue).append(scaleValue)
                    .append(87L).append(priorityValue).append("").append(weightValue).append("").toString();
            new WeakReference<>(s1);
            StringBuilder builder6 = new StringBuilder();
            String s2 = ContentWriter.writeString(builder6.append(StringDecoder.getText(BuilderEncoder.encode("",
                    Strings.getValue(""), builder6, "",
                    ""), Strings.getValue(""))).append(enabledValue)
                    .append("").append(weightValue).append(scaleValue).append(""), priorityValue,
                    "");
            new Intent(s2);
            writeFileSnapshot();
            writeStatusFile();
            StringBuilder builder7 = new StringBuilder();
            ContentWriter.writeText("",
                    BuilderEncoder.encode("", Strings.getValue(""),
                    builder7, "", ""), builder7, "");
            String s3 = builder7.append(weightValue).append(scaleValue).append("").append(priorityValue).append("")
                    .append(enabledValue).append("").toString();
            new StringReader(s3);
            printStatus();
            // The callback runs in the middle of this branch, so any code it triggers sees
            // adRequest and loaded unchanged by this call; the statements after it still run
            // before the return.
            resultCallback.invoke(Boolean.FALSE);
            writeStatusFile();
            printStatus();
            StringBuilder builder8 = new StringBuilder();
            DebugProbes.probe("", Strings.getValue(""), builder8);
            String s4 = EventWriter.serialize(builder8.append("")
                    .append(StringDecoder.getText(Strings.getValue(""),
                    Strings.getValue(""))).append("").append(enabledValue)
                    .append(priorityValue).append(false).append(scaleValue), weightValue, "");
            new StringBuilder(s4);
            return;
        }
        // The name and time are recorded only past the preference check, so a blocked call keeps
        // adItemName and loadTime from the previous load.
        this.adItemName = adItemName;
        // String concatenation turns the millisecond clock into decimal text, for example 1500
        // becomes "1500".
        loadTime = "" + System.currentTimeMillis();
        StringBuilder builder5 = new StringBuilder();
        String s1 = builder5.append(StringDecoder.getText(BuilderEncoder.encode("",
                Strings.getValue(""), builder5, "", ""),
                Strings.getValue(""))).append("").append(scaleValue)
                .append(87L).append(weightValue).append("").append(enabledValue).append("").append(priorityValue).append("")
                .toString();
        new Intent(s1);
        StringBuilder builder6 = new StringBuilder();
        StreamHelper.appendDecimal("",
                BuilderEncoder.encode("", Strings.getValue(""), builder6,
                "", ""), builder6, 41.41);
        String s2 = builder6.append(enabledValue).append(95).append(priorityValue).append(false).append(weightValue)
                .append("").append(scaleValue).append("").toString();
        new Intent(s2);
        writeFileSnapshot();
        System.currentTimeMillis();
        // Clearing the held ad before requesting a new one makes isReady return false until
        // adRequest and loaded are written again.
        adRequest = null;
        ShowCallback.trace("", "");
        trackEvent("", "");
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest request = requestBuilder.build();
        // This listener, given this instance and resultCallback, is the only object passed to the
        // SDK load call, so any load outcome reaches this class through it.
        ScanTaskRunner listener = new ScanTaskRunner(this, resultCallback);
        // checkNotNull throws NullPointerException for a null context or name, and checkMainThread
        // throws IllegalStateException off the main thread. These checks run after the fields were
        // updated and the held ad cleared, so a failing call still leaves adRequest null.
        Preconditions.checkNotNull(context, "");
        Preconditions.checkNotNull(adItemName, "");
        Preconditions.checkMainThread("");
        // The SDK class is fully qualified because this class has the same simple name.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, adItemName, request, listener);
    }

    /**
     * Tests the constants with TextUtils.isDigitsOnly after an appendInt prefill with 14; the
     * result is false because the boolean text contains letters. showAd calls it on the ready
     * path.
     */
    public final void checkDigits() {
        StringBuilder builder = new StringBuilder();
        DelayedHelper.appendInt("",
                BuilderEncoder.encode("", Strings.getValue(""), builder,
                "", ""), builder, 14);
        TextUtils.isDigitsOnly(builder.append(weight).append(priority).append("").append(scale)
                .append("").append(enabled).append("").toString());
    }

    /**
     * Builds text from the decoded encoder output, false, scale, weight and enabled, passes it
     * with priority to ContentWriter.writeString and constructs a File from the result; showAd
     * calls it twice before checking the local ad copy.
     */
    public final void createFilePath() {
        StringBuilder builder;
        new File(ContentWriter.writeString((builder = new StringBuilder())
                .append(StringDecoder.getText(BuilderEncoder.encode("",
                Strings.getValue(""), builder, "", ""),
                Strings.getValue(""))).append(false).append(scale)
                .append("").append(weight).append(enabled).append(""), priority,
                ""));
    }

    /**
     * Prints weight, scale, false, enabled and priority after the usual prefill; showAd calls it
     * twice when the local ad copy is null.
     */
    public final void printFlags() {
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder();
        ContentWriter.writeText("",
                BuilderEncoder.encode("", Strings.getValue(""), builder,
                "", ""), builder, "");
        out.println(builder.append(weight).append("").append(scale).append(false).append(enabled)
                .append("").append(priority).append("").toString());
    }

    /**
     * Runs a fixed series of text-building, logging and printing helpers. The two arguments are
     * only tested for null, which adds extra helper calls; their text is never read. Callers pass
     * a load result code as detail, so a null code adds the final logDetails and two printSnapshot
     * calls.
     */
    public final void trackEvent(String message, String detail) {
        buildIntent();
        checkSnapshotEmpty();
        buildIntent();
        logValues();
        logDetails();
        logDetails();
        checkSnapshotEmpty();
        logDetails();
        StringBuilder builder = new StringBuilder();
        DebugProbes.probe("",
                BuilderEncoder.encode("", Strings.getValue(""), builder,
                "", ""), builder);
        boolean enabledValue = enabled;
        StringBuilder builder1 = builder.append(enabledValue).append("");
        double weightValue = this.weight;
        StringBuilder builder2 = builder1.append(weightValue).append(true);
        byte priorityValue = this.priority;
        StringBuilder builder3 = builder2.append(priorityValue).append(42);
        float scaleValue = scale;
        TextUtils.isEmpty(builder3.append(scaleValue).append("").toString());
        StringBuilder builder4;
        new StringBuilder((builder4 = new StringBuilder())
                .append(StringDecoder.getText(ComponentDispatcher.appendNumber("",
                Strings.getValue(""), builder4, 49, ""),
                Strings.getValue(""))).append("").append(priorityValue)
                .append("").append(enabledValue).append("").append(weightValue).append("").append(scaleValue)
                .append("").toString());
        // A null message adds two buildAttributedText calls and one printSnapshot before the
        // shared calls below.
        if (message == null) {
            buildAttributedText();
            buildAttributedText();
            printSnapshot();
        }
        buildAttributedText();
        logDetails();
        logValues();
        String s2 = StringDecoder.getText(Strings.getValue(""),
                Strings.getValue(""));
        StringBuilder builder5 = new StringBuilder();
        Logger.logInfo(s2,
                builder5.append(StringDecoder.getText(BuilderEncoder.encode("",
                Strings.getValue(""), builder5, "", ""),
                Strings.getValue(""))).append(enabledValue).append(priorityValue).append("")
                .append(weightValue).append("").append(scaleValue).append("").toString());
        if (detail == null) {
            logDetails();
            printSnapshot();
            printSnapshot();
        }
    }

    /**
     * Logs at info level the prefilled text with scale, weight, priority, 42 and enabled; showAd
     * calls it on the ready path.
     */
    public final void logMetrics() {
        String s = StringDecoder.getText(Strings.getValue(""),
                Strings.getValue(""));
        StringBuilder builder = new StringBuilder();
        ContentWriter.writeText("",
                BuilderEncoder.encode("", Strings.getValue(""), builder,
                "", ""), builder, "");
        Logger.logInfo(s,
                builder.append(scale).append("").append(weight).append("").append(priority)
                .append(42).append(enabled).append("").toString());
    }

    // Shows the loaded ad while the activity is still valid; otherwise reports that nothing was shown.
    public final void showAd(WeakReference reference, Function1 resultCallback, Function0 onFinished,
            Function0 onImpressionTask) {
        // If the weakly held activity is gone or invalid, the method returns without calling
        // resultCallback, onFinished or onImpressionTask, so the caller gets no result at all in
        // that case.
        if (!AppAManagerPmc9dc.isValidActivity((Activity) reference.get())) {
            return;
        }
        if (isReady()) {
            printBuffer();
            copyFormattedString();
            logMetrics();
            printBuffer();
            printValues();
            checkDetailsEmpty();
            copyFormattedString();
            logMetrics();
            // adShown is reset before the callbacks are installed, so a value left by an earlier
            // show cannot leak into this show's dismissal report.
            adShown = false;
            printBuffer();
            printValues();
            copyFormattedString();
            copyFormattedString();
            checkDetailsEmpty();
            printValues();
            copyFormattedString();
            checkDigits();
            buildAttributedLabel();
            checkDigits();
            logMetrics();
            createFileEntry();
            buildAttributedLabel();
            logMetrics();
            checkDigits();
            printBuffer();
            copyFormattedString();
            printBuffer();
            printBuffer();
            printBuffer();
            printValues();
            printValues();
            // adRequest is non-null here because isReady returned true; the load result is read
            // once, and every callback below uses it for its code.
            LoadResult loadResult = adRequest.getLoadResult();
            System.currentTimeMillis();
            ShowCallback.trace("", "");
            trackEvent("", loadResult.getCode());
            // loaded is cleared before presenting, so a repeated showAd while this ad is on
            // screen, or after it closes, takes the not-ready branch.
            loaded = false;
            printBuffer();
            printValues();
            createFileEntry();
            createFileEntry();
            checkDigits();
            printBuffer();
            createFileEntry();
            createFileEntry();
            // The handlers are installed before show is called at the end, so the show events for
            // this presentation go to them.
            adRequest.setShowCallback(new ShowCallback(0) {
                @Override
                public final void onShown() {
                    InterstitialAd owner = InterstitialAd.this;
                    owner.adShown = true;
                    String tag = StringDecoder.getText(Strings.getValue(""),
                            Strings.getValue(""));
                    StringBuilder builder = new StringBuilder();
                    DebugProbes.probe("",
                            Strings.getValue(""), builder);
                    Logger.logInfo(tag,
                            builder.append(AppAManagerPmc9dc.getAdItemName(owner.adItemName)).toString());
                    // sendEncoded runs only when isDebug is set.
                    if (AppAManagerPmc9dc.isDebug) {
                        String text = StringDecoder.getText(Strings.getValue(""),
                                Strings.getValue(""));
                        ComponentDispatcher.sendEncoded(Strings.getValue(""),
                                "", text);
                    }
                    ShowCallback.trace("", "");
                    System.currentTimeMillis();
                    owner.trackEvent("", loadResult.getCode());
                }

                @Override
                public final void onClicked() {
                    if (AppAManagerPmc9dc.isDebug) {
                        String tag = StringDecoder.getText(Strings.getValue(""),
                                Strings.getValue(""));
                        StringBuilder builder = new StringBuilder();
                        DebugProbes.probe("",
                                Strings.getValue(""),
                                builder);
                        Logger.logError(tag,
                                builder.append(AppAManagerPmc9dc.getAdItemName(InterstitialAd.this.adItemName)).toString());
                    }
                }

                @Override
                public final void onDismissed() {
                    InterstitialAd owner = InterstitialAd.this;
                    if (AppAManagerPmc9dc.isDebug) {
                        String tag = StringDecoder.getText(Strings.getValue(""),
                                Strings.getValue(""));
                        StringBuilder builder = new StringBuilder();
                        DebugProbes.probe("",
                                Strings.getValue(""),
                                builder);
                        Logger.logInfo(tag,
                                builder.append(AppAManagerPmc9dc.getAdItemName(owner.adItemName)).toString());
                    }
                    ShowCallback.trace("", "");
                    System.currentTimeMillis();
                    owner.trackEvent("", loadResult.getCode());
                    Boolean shown = owner.adShown;
                    resultCallback.invoke(shown);
                }

                @Override
                public final void onShowFailed(ShowError error) {
                    InterstitialAd owner = InterstitialAd.this;
                    if (AppAManagerPmc9dc.isDebug) {
                        String tag = StringDecoder.getText(Strings.getValue(""),
                                Strings.getValue(""));
                        StringBuilder builder = new StringBuilder();
                        DebugProbes.probe("",
                                Strings.getValue(""),
                                builder);
                        Logger.logInfo(tag,
                                builder.append(AppAManagerPmc9dc.getAdItemName(owner.adItemName)).toString());
                    }
                    System.currentTimeMillis();
                    ShowCallback.trace("", "");
                    owner.trackEvent(ContentWriter.writeString(new StringBuilder(), error.code, ""),
                            loadResult.getCode());
                    onFinished.invoke();
                }

                @Override
                public final void onImpression() {
                    boolean isDebug = AppAManagerPmc9dc.isDebug;
                    InterstitialAd owner = InterstitialAd.this;
                    if (isDebug) {
                        String tag = StringDecoder.getText(Strings.getValue(""),
                                Strings.getValue(""));
                        StringBuilder builder = new StringBuilder();
                        DebugProbes.probe("",
                                Strings.getValue(""),
                                builder);
                        Logger.logInfo(tag,
                                builder.append(AppAManagerPmc9dc.getAdItemName(owner.adItemName)).toString());
                    }
                    Logger.logInfo(StringDecoder.getText(Strings.getValue(""),
                            Strings.getValue("")),
                            StringDecoder.getText(Strings.getValue(""),
                            Strings.getValue("")));
                    System.currentTimeMillis();
                    ShowCallback.trace("", "");
                    owner.trackEvent("", loadResult.getCode());
                    onImpressionTask.invoke();
                }
            });
            String s1 = StringDecoder.getText(Strings.getValue(""),
                    Strings.getValue(""));
            // Builds an info log from the load result code, the adapter class name and the ad unit
            // name.
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.getText(Strings.getValue(""),
                    Strings.getValue("")));
            builder.append(loadResult.getCode());
            builder.append(StringDecoder.getText(Strings.getValue(""),
                    Strings.getValue("")));
            builder.append(loadResult.getAdapterClassName());
            DebugProbes.probe("", Strings.getValue(""), builder);
            Logger.logInfo(s1, builder.append(adItemName).toString());
            // The value listener is attached through this local copy, while show at the end reads
            // the adRequest field again.
            LoadedInterstitial shownAd = adRequest;
            loadResult.getAdapterClassName();
            loadResult.getCode();
            copyEncodedString();
            String s4 = StringDecoder.getText(Strings.getValue(""),
                    Strings.getValue(""));
            StringBuilder builder5 = new StringBuilder();
            DebugProbes.probe("", Strings.getValue(""), builder5);
            builder5.append("");
            ContentWriter.writeText("", Strings.getValue(""), builder5,
                    "");
            float scaleValue = scale;
            StringBuilder builder7 = builder5.append(scaleValue).append("");
            double weightValue = this.weight;
            StringBuilder builder8 = builder7.append(weightValue).append("");
            byte priorityValue = this.priority;
            StringBuilder builder9 = builder8.append(priorityValue).append("");
            boolean enabledValue = enabled;
            Logger.logWarn(s4, builder9.append(enabledValue).append("").toString());
            StringBuilder builder10 = new StringBuilder();
            ContentWriter.writeText("",
                    BuilderEncoder.encode("", Strings.getValue(""),
                    builder10, "", ""), builder10, "");
            String s5 = builder10.append(weightValue).append("").append(priorityValue).append(false).append(scaleValue)
                    .append(enabledValue).append("").toString();
            new StringBuilder(s5);
            StringBuilder builder11 = new StringBuilder();
            String s6 = EventWriter.serialize(builder11.append(StringDecoder.getText(BuilderEncoder.encode("",
                    Strings.getValue(""), builder11, "", ""),
                    Strings.getValue(""))).append(scaleValue).append("").append(enabledValue)
                    .append("").append(priorityValue).append(""), weightValue, "");
            new File(s6);
            PrintStream out = System.out;
            StringBuilder builder12 = new StringBuilder();
            DebugProbes.probe("",
                    BuilderEncoder.encode("", Strings.getValue(""),
                    builder12, "", ""), builder12);
            out.println(builder12.append(false).append(scaleValue).append(priorityValue).append("")
                    .append(weightValue).append(false).append(enabledValue).append("").toString());
            createFilePath();
            createFilePath();
            String s7 = StringDecoder.getText(Strings.getValue(""),
                    Strings.getValue(""));
            // When the local copy is null, this branch only logs, prints and recomputes s7; in
            // both cases s7 is appended to the info log that follows.
            if (shownAd == null) {
                StringBuilder builder13 = new StringBuilder();
                String s8 = builder13.append(StringDecoder.getText(ComponentDispatcher.appendNumber("",
                        Strings.getValue(""), builder13, 84, ""),
                        Strings.getValue(""))).append("").append(enabledValue)
                        .append(false).append(priorityValue).append(weightValue).append("").append(scaleValue)
                        .append("").toString();
                new String(s8);
                String s9 = StringDecoder.getText(Strings.getValue(""),
                        Strings.getValue(""));
                StringBuilder builder14 = new StringBuilder();
                StreamHelper.appendDecimal("", Strings.getValue(""),
                        builder14, 24.24);
                Logger.logInfo(s9,
                        builder14.append(StringDecoder.getText(Strings.getValue(""),
                        Strings.getValue(""))).append(false).append(scaleValue).append(priorityValue)
                        .append(65).append(enabledValue).append("").append(weightValue).append("")
                        .toString());
                printFlags();
                printFlags();
                copyEncodedString();
                s7 = StringDecoder.getText(Strings.getValue(""),
                        Strings.getValue(""));
            }
            Logger.logInfo(StringDecoder.getText(Strings.getValue(""),
                    Strings.getValue("")),
                    StringDecoder.getText(Strings.getValue(""),
                    Strings.getValue("")).concat(s7));
            String s8 = shownAd.getLoadResult().getSourceName();
            // Each show attaches a new ValueLogger to the ad; its onValue runs helper logging and
            // fills in a null loadTime.
            shownAd.setValueListener(new ValueLogger());
            // The activity is checked again because the weak reference can clear, or the activity
            // become invalid, while the calls above run. If the check fails, nothing is shown and
            // no callback is called, yet loaded is already false, so isReady will not offer this
            // ad again.
            if (AppAManagerPmc9dc.isValidActivity((Activity) reference.get())) {
                adRequest.show((Activity) reference.get());
            }
        } else {
            // Not ready, meaning adRequest is null or loaded is false: resultCallback receives
            // false first, then onFinished runs.
            resultCallback.invoke(Boolean.FALSE);
            onFinished.invoke();
        }
    }

    /**
     * Serializes scale, priority, 95 and enabled with weight and copies the result into a new
     * StringBuilder, which throws NullPointerException on a null result; toString calls it twice.
     */
    public final void copyPaddedText() {
        StringBuilder builder = new StringBuilder();
        ContentWriter.writeText("",
                BuilderEncoder.encode("", Strings.getValue(""), builder,
                "", ""), builder, "");
        String s = EventWriter.serialize(builder.append(scale).append(priority).append(95).append(enabled)
                .append(""), weight, "");
        new StringBuilder(s);
    }

    /**
     * Inner class, so each instance is bound to the InterstitialAd whose showAd created it;
     * onValue uses that link to reach loadTime.
     */
    public final class ValueLogger implements ValueListener {
        /**
         * Writes one info log when constructed, so each ready-path showAd logs once more.
         */
        public ValueLogger() {
            Logger.logInfo(StringDecoder.getText(Strings.getValue(""),
                    Strings.getValue("")),
                    StringDecoder.getText(Strings.getValue(""),
                    Strings.getValue("")));
        }

        /**
         * Prints the decoded output of ComponentDispatcher.appendNumber with 53 to standard
         * output; onValue calls it three times.
         */
        public static void printHeader() {
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder();
            out.println(builder.append(StringDecoder.getText(ComponentDispatcher.appendNumber("",
                    Strings.getValue(""), builder, 53, ""),
                    Strings.getValue(""))).append("").toString());
        }

        /**
         * Composes text through ComponentDispatcher.compose after an encoder prefill and wraps it
         * in an AttributedString; onValue calls it twice.
         */
        public static void buildAttributed() {
            StringBuilder builder = new StringBuilder();
            String s = ComponentDispatcher.compose("",
                    BuilderEncoder.encode("", Strings.getValue(""),
                    builder, "", ""), builder, "");
            new AttributedString(s);
        }

        /**
         * Logs the decoded encoder output at debug level; onValue calls it twice in a row.
         */
        public static void logDebugLine() {
            String s = StringDecoder.getText(Strings.getValue(""),
                    Strings.getValue(""));
            StringBuilder builder = new StringBuilder();
            Logger.logDebug(s,
                    builder.append(StringDecoder.getText(BuilderEncoder.encode("",
                    Strings.getValue(""), builder, "", ""),
                    Strings.getValue(""))).append("").toString());
        }

        /**
         * Builds the same composition as buildAttributed, but copies it into a new String; onValue
         * calls it three times.
         */
        public static void copyComposed() {
            StringBuilder builder = new StringBuilder();
            String s = ComponentDispatcher.compose("",
                    BuilderEncoder.encode("", Strings.getValue(""),
                    builder, "", ""), builder, "");
            new String(s);
        }

        /**
         * Works like logDebugLine but logs at info level; onValue calls it twice.
         */
        public static void logInfoLine() {
            String s = StringDecoder.getText(Strings.getValue(""),
                    Strings.getValue(""));
            StringBuilder builder = new StringBuilder();
            Logger.logInfo(s,
                    builder.append(StringDecoder.getText(BuilderEncoder.encode("",
                    Strings.getValue(""), builder, "", ""),
                    Strings.getValue(""))).append("").toString());
        }

        @Override
        public final void onValue(ValueEvent event) {
            printHeader();
            copyComposed();
            logInfoLine();
            StringBuilder builder = new StringBuilder();
            String s = ComponentDispatcher.compose("",
                    BuilderEncoder.encode("", Strings.getValue(""),
                    builder, "", ""), builder, "");
            new File(s);
            String s1 = StringDecoder.getText(Strings.getValue(""),
                    Strings.getValue(""));
            StringBuilder builder1 = new StringBuilder();
            Logger.logInfo(s1,
                    builder1.append(StringDecoder.getText(BuilderEncoder.encode("",
                    Strings.getValue(""), builder1, "", ""),
                    Strings.getValue(""))).append("").toString());
            StringBuilder builder2 = new StringBuilder();
            TextUtils.isDigitsOnly(builder2.append(StringDecoder.getText(BuilderEncoder.encode("",
                    Strings.getValue(""), builder2, "", ""),
                    Strings.getValue(""))).append("").toString());
            Logger.logInfo(StringDecoder.getText(Strings.getValue(""),
                    Strings.getValue("")),
                    StringDecoder.getText(Strings.getValue(""),
                    Strings.getValue("")));
            logInfoLine();
            StringBuilder builder3 = new StringBuilder();
            TextUtils.isDigitsOnly(builder3.append(StringDecoder.getText(BuilderEncoder.encode("",
                    Strings.getValue(""), builder3, "", ""),
                    Strings.getValue(""))).append("").toString());
            copyComposed();
            StringBuilder builder4 = new StringBuilder();
            String s2 = ComponentDispatcher.compose("",
                    BuilderEncoder.encode("", Strings.getValue(""),
                    builder4, "", ""), builder4, "");
            new WeakReference<>(s2);
            StringBuilder builder5 = new StringBuilder();
            String s3 = ComponentDispatcher.compose("",
                    ContentWriter.writeFloat("", Strings.getValue(""),
                    builder5, 20.2F, ""), builder5, "");
            new StringBuffer(s3);
            StringBuilder builder6 = new StringBuilder();
            String s4 = ComponentDispatcher.compose("",
                    BuilderEncoder.encode("", Strings.getValue(""),
                    builder6, "", ""), builder6, "");
            // Constructing a Thread does not start it; the name must be non-null, or the
            // constructor throws NullPointerException.
            new Thread(s4);
            copyComposed();
            buildAttributed();
            buildAttributed();
            String s5 = StringDecoder.getText(Strings.getValue(""),
                    Strings.getValue(""));
            StringBuilder builder7 = new StringBuilder();
            Logger.logInfo(s5,
                    builder7.append(StringDecoder.getText(ComponentDispatcher.appendNumber("",
                    Strings.getValue(""), builder7, 42, ""),
                    Strings.getValue(""))).append("").toString());
            printHeader();
            printHeader();
            StringBuilder builder8 = new StringBuilder();
            ContentWriter.writeText("", Strings.getValue(""), builder8,
                    "");
            TextUtils.isDigitsOnly(builder8.append(StringDecoder.getText(Strings.getValue(""),
                    Strings.getValue(""))).append("").toString());
            logDebugLine();
            logDebugLine();
            Logger.logInfo(StringDecoder.getText(Strings.getValue(""),
                    Strings.getValue("")),
                    StringDecoder.getText(Strings.getValue(""),
                    Strings.getValue("")));
            InterstitialAd owner = InterstitialAd.this;
            // Keeps loadTime non-null after any value event; loadAd always assigns non-null text,
            // so this check only changes a null written directly to the public field.
            if (owner.loadTime == null) {
                owner.loadTime = "";
            }
            Logger.logInfo(StringDecoder.getText(Strings.getValue(""),
                    Strings.getValue("")),
                    StringDecoder.getText(Strings.getValue(""),
                    Strings.getValue("")));
        }
    }
}
