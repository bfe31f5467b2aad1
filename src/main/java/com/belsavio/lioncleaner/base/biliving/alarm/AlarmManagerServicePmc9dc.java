/*
 * A started-only Android Service that, each time it is started, runs a sequence of string-building
 * helper calls and, if the static flag ForegroundNotifyServicePmc9dc.isRunning is false, asks
 * AppAManagerPmc9dc.INSTANCE to start the notify service. On Android 13 and later the only
 * condition is that NotificationHelper reports no foreground service running; on older versions
 * notifications must also be enabled. The helper methods each build a string from the constant
 * fields retryCount, separatorChar and timeoutMillis, and some print it to standard output. The
 * only state they share is these final constants and that static flag.
 */
package com.belsavio.lioncleaner.base.biliving.alarm;

import values.ValueAppender;

import flags.FlagComposer;

import appender.StringAppender;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;
import com.belsavio.lioncleaner.base.biliving.foreground.ForegroundNotifyServicePmc9dc;

import java.io.File;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.text.AttributedString;

import wrapping.ValueWrapper;

import text.TextAppender;

import composer.StringComposer;

import crypto2.StringDecoder;

import bytes.ByteFinisher;

import app.notify.DebugProbes;

import dispatch.ClickDispatcher;

import numbers.DoubleAppender;

import longs.LongFinisher;

import app.identity.NotificationHelper;

import app.util.Logger;

/**
 * 告警管理服务
 */
public class AlarmManagerServicePmc9dc extends Service {

    /**
     * These constants are the values appended by every helper; timeoutSeconds, enabled and
     * intervalMillis appear only in toString.
     */
    public final char separatorChar = '%';
    public final int timeoutSeconds = 58;
    public final long timeoutMillis = 80L;
    public final boolean enabled = true;
    public final byte retryCount = 10;
    public final long intervalMillis = 96L;

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null tells the system that clients cannot bind, so this service is driven only
        // by start requests.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The helpers run before and after the foreground check in a fixed order, and each builds
        // its own local StringBuilder, so reordering them changes only the printed output.
        printStatus();

        StringBuilder builder = new StringBuilder();
        StringAppender.append("",
                StringComposer.compose("", StringDecoder.decode(""), builder, "", ""), builder);
        // The string always ends with retryCount, '%' and timeoutMillis, for example "10%80", so
        // isEmpty returns false whatever prefix the decoder supplies.
        TextUtils.isEmpty(builder.append(retryCount).append(separatorChar).append(timeoutMillis).append("").toString());

        printSummary();

        checkDigits();

        DebugProbes.runDiagnostics();

        //初始化管理器
        ClickDispatcher.registerApplication(getApplication());

        ForegroundNotifyServicePmc9dc.probeStringBuffer2();
        ForegroundNotifyServicePmc9dc.probeStringBuffer2();

        // The rest of this block, including the notify-service start, runs only while the
        // foreground notification service's static flag is false.
        if (!ForegroundNotifyServicePmc9dc.isRunning) {

            prepareBuffer();

            checkDigits();

            StringBuilder builder3 = new StringBuilder();
            DoubleAppender.appendDouble("", StringDecoder.decode(""), builder3, 14.14);
            ValueAppender.appendByte("", StringDecoder.decode(""), builder3, retryCount);
            String s = builder3.append(timeoutMillis).append(separatorChar).append("").toString();
            new AttributedString(s);

            StringBuilder builder4 = new StringBuilder();
            ValueAppender.appendWithLong("",
                    StringComposer.compose("", StringDecoder.decode(""), builder4, "", ""), builder4, timeoutMillis);
            TextUtils.isEmpty(builder4.append(separatorChar).append(retryCount).append("").toString());

            StringBuilder builder5 = new StringBuilder();
            ValueAppender.appendWithLong("",
                    StringComposer.compose("", StringDecoder.decode(""), builder5, "", ""), builder5, timeoutMillis);
            String s1 = builder5.append(retryCount).append(separatorChar).append("").toString();
            // Constructing a File only builds a path object from the string and does not touch the
            // filesystem.
            new File(s1);

            printInfo();

            StringBuilder builder6 = new StringBuilder();
            String s2 = builder6.append(ValueWrapper.wrapValue(StringComposer.compose("",
                    StringDecoder.decode(""), builder6, "", ""),
                    StringDecoder.decode(""))).append(separatorChar).append(timeoutMillis).append(retryCount).append("")
                    .toString();
            new StringBuffer(s2);

            printSummary();

            StringBuilder builder7 = new StringBuilder();
            StringAppender.append("", StringDecoder.decode(""), builder7);
            builder7.append("");
            TextAppender.appendCharAndByte("", StringDecoder.decode(""), builder7, separatorChar, retryCount);
            String s3 = LongFinisher.appendAndBuild(builder7, timeoutMillis, "");
            new StringBuffer(s3);

            //Android 13 及以上只检查前台服务是否在运行
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 (TIRAMISU) the notification-permission check is skipped, and the
                // service is started whenever no foreground service is reported running.
                if (!NotificationHelper.isForegroundServiceRunning()) {
                    AppAManagerPmc9dc.INSTANCE.startNotifyService(false);
                }
            } else if (NotificationHelper.areNotificationsEnabled() && !NotificationHelper.isForegroundServiceRunning()) {
                //启动前台服务
                AppAManagerPmc9dc.INSTANCE.startNotifyService(false);
            }

        }

        // This code and everything after it run on every start command, whether or not the branch
        // above was taken.
        StringBuilder builder3 = new StringBuilder();
        String s = LongFinisher.appendAndBuild(builder3.append(ValueWrapper.wrapValue(StringAppender.composeWithChar("",
                StringDecoder.decode(""), builder3, '\u0018', ""),
                StringDecoder.decode(""))).append(retryCount).append(separatorChar), timeoutMillis, "");
        new AttributedString(s);

        printStatus();

        StringBuilder builder4 = new StringBuilder();
        String s1 = builder4.append(ValueWrapper.wrapValue(StringComposer.compose("",
                StringDecoder.decode(""), builder4, "", ""),
                StringDecoder.decode(""))).append(separatorChar).append(timeoutMillis).append(retryCount).append("").toString();
        // The string becomes the name of a new Thread object, and start is not called here.
        new Thread(s1);

        prepareBuffer();

        checkDigits();

        StringBuilder builder5 = new StringBuilder();
        String s2 = builder5.append(ValueWrapper.wrapValue(StringComposer.compose("",
                StringDecoder.decode(""), builder5, "", ""),
                StringDecoder.decode(""))).append(separatorChar).append(timeoutMillis).append(retryCount).append("").toString();
        new File(s2);

        printSummary();

        printInfo();

        printInfo();

        // The Service base implementation supplies the restart mode, so the system applies its
        // default sticky behaviour after the process is killed.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Appends the flag-composed prefix, then timeoutMillis and '%', and passes retryCount to
     * ByteFinisher to produce the final string.
     */
    public final void prepareBuffer() {
        StringBuilder builder = new StringBuilder();
        StringAppender.append("",
                FlagComposer.composeWithFlag("", StringDecoder.decode(""), builder, true, ""), builder);
        String s = ByteFinisher.appendAndBuild(builder.append(timeoutMillis).append(separatorChar), retryCount, "");
        new StringBuffer(s);
    }

    public final void checkDigits() {
        StringBuilder builder = new StringBuilder();
        StringAppender.append("",
                StringComposer.compose("", StringDecoder.decode(""), builder, "", ""), builder);
        // The string always ends with '%' after "1080", so isDigitsOnly returns false for any
        // prefix.
        TextUtils.isDigitsOnly(builder.append(retryCount).append(timeoutMillis).append(separatorChar).append("").toString());
    }

    public final void printStatus() {
        StringBuilder builder = new StringBuilder();
        StringAppender.append("",
                StringComposer.compose("", StringDecoder.decode(""), builder, "", ""), builder);
        // Prints the prefix followed by retryCount, separator and timeout, for example "...10%80".
        System.out.println(builder.append(retryCount).append(separatorChar).append(timeoutMillis).append("").toString());
    }

    @Override
    public final String toString() {
        // The concatenation yields "true5896" from enabled, timeoutSeconds and intervalMillis,
        // which is never empty.
        TextUtils.isEmpty("" + enabled + timeoutSeconds + intervalMillis);
        // createReader runs both before and after the logging step, so each toString call builds
        // two reader strings.
        createReader();

        StringBuilder builder = new StringBuilder();
        StringAppender.append("",
                StringAppender.composeWithChar("", StringDecoder.decode(""), builder, 'T', ""), builder);
        String s = ByteFinisher.appendAndBuild(builder.append(timeoutMillis).append(separatorChar), retryCount, "");
        new WeakReference<>(s);

        String tag = ValueWrapper.wrapValue(StringDecoder.decode(""), StringDecoder.decode(""));
        StringBuilder builder3 = new StringBuilder();
        // The tag and message both come from ValueWrapper; the message ends with '%', 80 and 10
        // appended in that order.
        Logger.logInfo(tag,
                builder3.append(ValueWrapper.wrapValue(StringComposer.compose("",
                StringDecoder.decode(""), builder3, "", ""),
                StringDecoder.decode(""))).append(separatorChar).append(timeoutMillis).append(retryCount).append("").toString());

        createReader();
        // The returned text is Object's default class name and hash, unaffected by the strings
        // built above.
        return super.toString();
    }

    public final void createReader() {
        StringBuilder builder = new StringBuilder();
        StringAppender.append("",
                FlagComposer.composeWithFlag("", StringDecoder.decode(""), builder, true, ""), builder);
        StringBuilder builder1 = builder.append(timeoutMillis).append(retryCount);
        // finishWithChar receives the builder already holding "8010" after the prefix, together
        // with the '%' separator.
        String s = StringComposer.finishWithChar(separatorChar, "", builder1);
        new StringReader(s);
    }

    public final void printInfo() {
        StringBuilder builder = new StringBuilder();
        StringAppender.append("",
                StringComposer.compose("", StringDecoder.decode(""), builder, "", ""), builder);
        // Uses the same append order as printStatus, so the two print identical lines for the same
        // decoded prefix.
        System.out.println(builder.append(retryCount).append(separatorChar).append(timeoutMillis).append("").toString());
    }

    public final void printSummary() {
        StringBuilder builder = new StringBuilder();
        StringAppender.append("",
                StringComposer.compose("", StringDecoder.decode(""), builder, "", ""), builder);
        // Unlike printStatus and printInfo, the separator comes first here, giving output ending
        // in "%8010".
        System.out.println(builder.append(separatorChar).append(timeoutMillis).append(retryCount).append("").toString());
    }
}
