/*
 * Cancels posted notifications when the service is started, then hands control back to
 * AppAManagerPmc9dc and stops itself. onStartCommand reads an int extra from the start intent: if
 * it is missing or negative, all notifications are cancelled; otherwise only that id is. It then
 * calls startNotifyService(false), calls stopSelf() and sets
 * CacheManagerPmc9dc.isForegroundServiceExisted. The other methods build text from the constant
 * fields below through helper classes and pass it to Logger, standard output or text utilities.
 * Binding is not supported because onBind returns null.
 */
package com.belsavio.lioncleaner.base.biliving.foreground;

import cache.CacheManagerPmc9dc;

import codec.FlagWriter;

import codec2.Strings;

import crypto.BuilderFormatter;

import crypto2.StringDecoder;

import floats.FloatFormatter;

import format.ByteFormatter;

import app.identity.NotificationHelper;

import io.NumberWriter;

import app.util.Logger;

import string.BuilderWriter;

import text.PrefixBuilder;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import java.lang.ref.WeakReference;
import java.text.AttributedString;

/**
 * 取消信息
 */

public class CancelNotifiServicePmc9dc extends Service {

    /**
     * These constants are the only fields, and none of the methods change them. StringBuilder has
     * no byte overload, so a byte is appended as its int value: sizeByte52 adds "52" and
     * sizeByte11 adds "11".
     */
    public final byte sizeByte11 = 11;
    public final long count20 = 20L;
    public final long count74 = 74L;
    public final double ratioDouble = 9.9;
    public final byte sizeByte52 = 52;

    public final float ratioFloat = 6.6f;
    public final int sizeInt86 = 86;
    public final long count59 = 59L;
    public final char markerChar = 'N';

    /**
     * After the prefix helpers have written into the builder, this appends "52", "11", "20" and
     * "74", giving "52112074" after any prefix. It then lets BuilderFormatter.finishDouble finish
     * the text with ratioDouble.
     */
    public final void encodeBuffer() {
        StringBuilder builder = new StringBuilder();
        BuilderWriter.write("",
                PrefixBuilder.prefix("", Strings.plain(""), builder, "", ""), builder);
        String seed = BuilderFormatter.finishDouble(builder
                .append(sizeByte52)
                .append(sizeByte11)
                .append(count20)
                .append(count74), ratioDouble, "");
        new String(seed);
    }

    /**
     * Builds its text after the helper prefix and sends it as a warning under the decoded label.
     * The appended part here reads "11" "52" "74" "9.9" "20", that is "1152749.920".
     */
    public final void sendReport() {
        String label = StringDecoder.decode(Strings.plain(""), Strings.plain(""));
        StringBuilder builder = new StringBuilder();
        BuilderWriter.write("",
                PrefixBuilder.prefix("", Strings.plain(""), builder, "", ""), builder);
        String message = builder
                .append(sizeByte11)
                .append(sizeByte52)
                .append(count74)
                .append(ratioDouble)
                .append(count20)
                .append("")
                .toString();
        Logger.logWarning(label, message);
    }

    /**
     * Same building pattern as encodeBuffer, but the constants go in the order "74" "11" "9.9"
     * "52". BuilderFormatter.finishLong then finishes the text with count20.
     */
    public final void buildSnapshot() {
        StringBuilder builder = new StringBuilder();
        BuilderWriter.write("",
                PrefixBuilder.prefix("", Strings.plain(""), builder, "", ""), builder);
        String summary = BuilderFormatter.finishLong(builder
                .append(count74)
                .append(sizeByte11)
                .append(ratioDouble)
                .append(sizeByte52), count20, "");
        new WeakReference<String>(summary);
    }

    /**
     * Writes the helper prefix followed by "7420119.952" to standard output on every call.
     */
    public final void printSummary() {
        StringBuilder builder = new StringBuilder();
        BuilderWriter.write("",
                PrefixBuilder.prefix("", Strings.plain(""), builder, "", ""), builder);
        System.out.println(builder
                .append(count74)
                .append(count20)
                .append(sizeByte11)
                .append(ratioDouble)
                .append(sizeByte52)
                .append("")
                .toString());
    }

    /**
     * Builds "749.9201152" after the helper prefix and tests it with TextUtils.isEmpty.
     */
    public final void logStatus() {
        StringBuilder builder = new StringBuilder();
        BuilderWriter.write("",
                PrefixBuilder.prefix("", Strings.plain(""), builder, "", ""), builder);
        String label = builder
                .append(count74)
                .append(ratioDouble)
                .append(count20)
                .append(sizeByte11)
                .append(sizeByte52)
                .append("")
                .toString();
        TextUtils.isEmpty(label);
    }

    /**
     * Sends the warning through Logger under a decoded category, with the suffix "742052119.9"
     * after the helper prefix.
     */
    public final void sendSummary() {
        String category = StringDecoder.decode(Strings.plain(""), Strings.plain(""));
        StringBuilder builder = new StringBuilder();
        BuilderWriter.write("",
                PrefixBuilder.prefix("", Strings.plain(""), builder, "", ""), builder);
        String name = builder
                .append(count74)
                .append(count20)
                .append(sizeByte52)
                .append(sizeByte11)
                .append(ratioDouble)
                .append("")
                .toString();
        Logger.logWarning(category, name);
    }

    /**
     * Returning null means clients cannot bind, so this service is used only through startService.
     * The text-building calls before the return run on every bind attempt.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        buildSnapshot();
        encodeBuffer();
        encodeBuffer();
        buildSnapshot();
        encodeBuffer();
        encodeBuffer();
        buildSnapshot();
        return null;
    }

    /**
     * Each call runs several logging and printing helpers as a side effect, so every string
     * conversion of this service writes to the log and standard output. The value returned is
     * still the inherited super.toString().
     */
    @Override
    public final String toString() {
        printSummary();
        sendSummary();
        StringBuilder builder = new StringBuilder();
        BuilderWriter.write("",
                PrefixBuilder.prefix("", Strings.plain(""), builder, "", ""), builder);
        String metadata = ByteFormatter.finishByte(builder
                .append(ratioDouble)
                .append(count20)
                .append(sizeByte11)
                .append(count74), sizeByte52, "");
        new Intent(metadata);
        sendSummary();
        sendSummary();
        printSummary();
        // A fresh builder gives "59Nfalse86" (long 59, char 'N', boolean false, int 86) before
        // FloatFormatter.finishFloat adds ratioFloat.
        String url = FloatFormatter.finishFloat(new StringBuilder("")
                .append(count59)
                .append(markerChar)
                .append(false)
                .append(sizeInt86), ratioFloat, "");
        new Intent(url);
        StringBuilder descriptionBuilder = new StringBuilder();
        // Unlike the other builders, this one is filled by writeBytes with both byte constants
        // before count20, ratioDouble and count74 are appended.
        BuilderFormatter.writeBytes("",
                PrefixBuilder.prefix("", Strings.plain(""), descriptionBuilder, "", ""),
                descriptionBuilder, sizeByte52, sizeByte11);
        String description = descriptionBuilder
                .append(count20)
                .append(ratioDouble)
                .append(count74)
                .append("")
                .toString();
        TextUtils.isEmpty(description);
        sendSummary();
        String key = StringDecoder.decode(Strings.plain(""), Strings.plain(""));
        StringBuilder contentBuilder = new StringBuilder();
        // Uses FlagWriter for the prefix, passing true, and NumberWriter writes sizeByte11 ahead
        // of the appended constants.
        NumberWriter.writeByte("",
                FlagWriter.prefix("", Strings.plain(""), contentBuilder, true, ""),
                contentBuilder, sizeByte11);
        String content = contentBuilder
                .append(count74)
                .append(sizeByte52)
                .append(ratioDouble)
                .append(count20)
                .append("")
                .toString();
        Logger.logError(key, content);
        return super.toString();
    }

    /**
     * The text-building and logging before the cancel step runs on every start, whatever the
     * intent holds.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        StringBuilder codeBuilder = new StringBuilder();
        BuilderWriter.write("",
                PrefixBuilder.prefix("", Strings.plain(""), codeBuilder, "", ""), codeBuilder);
        String code = ByteFormatter.finishByte(codeBuilder
                .append(sizeByte11)
                .append(count20)
                .append(count74)
                .append(ratioDouble), sizeByte52, "");
        new StringBuffer(code);
        StringBuilder resultBuilder = new StringBuilder();
        BuilderFormatter.writeBytes("",
                PrefixBuilder.prefix("", Strings.plain(""), resultBuilder, "", ""),
                resultBuilder, sizeByte52, sizeByte11);
        String result = BuilderFormatter.finishLong(resultBuilder
                .append(ratioDouble)
                .append(count74), count20, "");
        new StringBuffer(result);
        logStatus();
        StringBuilder printBuilder = new StringBuilder();
        NumberWriter.writeLong("",
                PrefixBuilder.prefix("", Strings.plain(""), printBuilder, "", ""),
                printBuilder, count20);
        System.out.println(printBuilder
                .append(ratioDouble)
                .append(sizeByte52)
                .append(count74)
                .append(sizeByte11)
                .append("")
                .toString());
        sendReport();
        String id = StringDecoder.decode(Strings.plain(""), Strings.plain(""));
        StringBuilder messageBuilder = new StringBuilder();
        ByteFormatter.start("", Strings.plain(""), messageBuilder, "");
        String message = messageBuilder
                .append(StringDecoder.decode(Strings.plain(""), Strings.plain("")))
                .append(ratioDouble)
                .append(sizeByte11)
                .append(count20)
                .append(count74)
                .append(sizeByte52)
                .append("")
                .toString();
        Logger.logError(id, message);
        logStatus();
        // -1 is the cancel-all default, used when the intent is null or lacks the extra, since
        // getIntExtra also falls back to -1.
        int targetId = -1;
        if (intent != null) {
            // 根据intent的标记，进行相应的取消
            targetId = intent.getIntExtra(StringDecoder.decode(Strings.plain(""), Strings.plain("")), -1);
        }
        // Any exception in this block is printed and swallowed, including one from a
        // NotificationHelper call or from a null manager. Execution then still reaches
        // startNotifyService and stopSelf.
        try {
            NotificationHelper.prepare();
            NotificationHelper.prepare();
            NotificationHelper.check();
            NotificationHelper.prepare();
            NotificationHelper.check();
            NotificationHelper.check();
            // Uses the context held statically in AppAManagerPmc9dc rather than this service's own
            // context.
            NotificationManager manager = AppAManagerPmc9dc.mContext.getSystemService(NotificationManager.class);
            // 没传或小于0
            if (targetId < 0) {
                // Reached for any negative id. For example, no extra gives -1 here, and every
                // notification of the app is removed.
                manager.cancelAll();//取消所有
            } else {
                // For a non-negative id, including 0, only that one notification is cancelled. An
                // extra of 5 leads to manager.cancel(5).
                NotificationHelper.refresh();
                NotificationHelper.prepare();
                NotificationHelper.check();
                NotificationHelper.prepare();
                NotificationHelper.prepare();
                NotificationHelper.check();
                NotificationHelper.refresh();
                manager.cancel(targetId);//取消这条
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the cancel attempt whether or not it succeeded, passing false to
        // AppAManagerPmc9dc.
        AppAManagerPmc9dc.INSTANCE.startNotifyService(false);
        // stopSelf only asks the system to stop the service, so the statements after it still run
        // in this call.
        stopSelf();
        // Set to true on every start, after the stop request. This shared flag is readable by
        // other code through CacheManagerPmc9dc.
        CacheManagerPmc9dc.isForegroundServiceExisted = true;

        StringBuilder reportBuilder = new StringBuilder();
        // Builds its text after the stop request; NumberWriter writes sizeByte52 before "74",
        // "9.9", "20" and "11" are appended.
        NumberWriter.writeByte("",
                PrefixBuilder.prefix("", Strings.plain(""), reportBuilder, "", ""),
                reportBuilder, sizeByte52);
        String report = reportBuilder
                .append(count74)
                .append(ratioDouble)
                .append(count20)
                .append(sizeByte11)
                .append("")
                .toString();
        new AttributedString(report);
        StringBuilder checkBuilder = new StringBuilder();
        NumberWriter.writeByte("",
                PrefixBuilder.prefix("", Strings.plain(""), checkBuilder, "", ""),
                checkBuilder, sizeByte52);
        TextUtils.isEmpty(checkBuilder
                .append(count20)
                .append(sizeByte11)
                .append(ratioDouble)
                .append(count74)
                .append("")
                .toString());
        sendReport();
        StringBuilder summaryBuilder = new StringBuilder();
        NumberWriter.writeLong("",
                PrefixBuilder.prefix("", Strings.plain(""), summaryBuilder, "", ""),
                summaryBuilder, count74);
        // BuilderFormatter.finishDouble finishes the builder after NumberWriter.writeLong has
        // written count74 and "52112" ("52", "11", "20") has been appended.
        String summary = BuilderFormatter.finishDouble(summaryBuilder
                .append(sizeByte52)
                .append(sizeByte11)
                .append(count20), ratioDouble, "");
        new String(summary);
        // Returns the start mode chosen by the base Service implementation, so this class does not
        // set its own restart policy.
        return super.onStartCommand(intent, flags, startId);
    }
}
