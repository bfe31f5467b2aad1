/*
 * Background WorkManager job that, once the singleton AppAManagerPmc9dc.INSTANCE has a context,
 * runs DebugProbes.runStartupChecks, logs an error line and asks the singleton to start its
 * notification service. Most members build text the same way: a fresh StringBuilder is seeded by
 * BuilderEncoder.prepare or a ComponentDispatcher prepare call, passed through a StreamHelper,
 * DelayedHelper or EventWriter call, and then has the constant fields appended. The fields are
 * final, so calls share no state beyond the singleton. equals runs several of these builders and
 * logs before deferring to super.equals.
 */
package com.belsavio.lioncleaner.base.biliving;

import app.util.view.ComponentDispatcher;

import io.StreamHelper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.text.AttributedString;

import crypto2.StringDecoder;

import string.BuilderEncoder;

import codec.DelayedHelper;

import codec2.Strings;

import text.EventWriter;

import app.util.Logger;

import app.notify.DebugProbes;

import crypto.ContentWriter;

/**
 * Worker辅助类 - 用于保活和后台任务
 */
public class WorkerHelperPmc9dc extends Worker {
    /**
     * Constants appended by the text builders. Because StringBuilder has no append(byte), level
     * and mode widen to int and print as digits ("14", "91"), not as characters.
     */
    public final boolean enabled = true;
    public final float ratio = 72.72f;
    public final short limit = 11;
    public final byte level = 14;
    public final byte mode = 91;

    /**
     * WorkManager's default factory creates workers through this (Context, WorkerParameters)
     * constructor, so its signature must stay as is.
     */
    public WorkerHelperPmc9dc(Context context, WorkerParameters params) {
        super(context, params);
    }

    public static void createIntRef() {
        StringBuilder builder = new StringBuilder();
        // The prefix comes from ComponentDispatcher.prepareWithInt with 20, rather than from
        // BuilderEncoder.prepare.
        String text = StreamHelper.appendAndGet("",
                ComponentDispatcher.prepareWithInt("", Strings.toText(""), builder, 20,
                ""), builder);
        new WeakReference<>(text);
    }

    public static void createDoubleRef() {
        StringBuilder builder = new StringBuilder();
        // ContentWriter.encodeDouble writes 54.54 into the builder before
        // StreamHelper.appendAndGet produces the final string.
        ContentWriter.encodeDouble("", Strings.toText(""), builder, 54.54);
        String text = StreamHelper.appendAndGet("", Strings.toText(""), builder);
        new WeakReference<>(text);
    }

    public static void logMessage() {
        String tag = StringDecoder.combine(Strings.toText(""),
                Strings.toText(""));
        StringBuilder builder = new StringBuilder();
        // The combined tag is passed to ComponentDispatcher.dispatch together with the
        // helper-seeded builder.
        ComponentDispatcher.dispatch("",
                BuilderEncoder.prepare("", Strings.toText(""), builder,
                "", ""), builder, tag);
    }

    public static void createIntent() {
        StringBuilder builder = new StringBuilder();
        String action = StreamHelper.appendAndGet("",
                BuilderEncoder.prepare("", Strings.toText(""), builder,
                "", ""), builder);
        new Intent(action);
    }

    public static void createFlagIntent() {
        StringBuilder builder = new StringBuilder();
        String action = StreamHelper.appendAndGet("",
                ComponentDispatcher.prepareWithFlag("", Strings.toText(""), builder, true,
                ""), builder);
        new Intent(action);
    }

    public static void buildIntent() {
        StringBuilder builder = new StringBuilder();
        String action = StreamHelper.appendAndGet("",
                BuilderEncoder.prepare("", Strings.toText(""), builder, "",
                ""), builder);
        new Intent(action);
    }

    public static void buildStringBuilder() {
        StringBuilder builder = new StringBuilder();
        String text = StreamHelper.appendAndGet("",
                BuilderEncoder.prepare("", Strings.toText(""), builder,
                "", ""), builder);
        new StringBuilder(text);
    }

    public static void appendStatus() {
        StringBuilder builder = new StringBuilder();
        EventWriter.appendText("",
                BuilderEncoder.prepare("", Strings.toText(""), builder, "",
                ""), builder);
    }

    public final void buildLabel() {
        StringBuilder builder = new StringBuilder();
        StreamHelper.appendTo("",
                BuilderEncoder.prepare("", Strings.toText(""), builder, "",
                ""), builder);
        // After the prefix the builder holds "...true" from enabled; encodeWith then receives
        // level 14 and the literal "false".
        String text = DelayedHelper.encodeWith(builder.append(enabled), level, "false");
        new String(text);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        // Runs on WorkManager's background thread. The warning is logged only in debug builds,
        // while the work below runs whenever a context is present.
        if (AppAManagerPmc9dc.isDebug) {
            Logger.logWarning(StringDecoder.combine(Strings.toText(""),
                    Strings.toText("")),
                    StringDecoder.combine(Strings.toText(""),
                    Strings.toText("")));
        }
        AppAManagerPmc9dc appaManager = AppAManagerPmc9dc.INSTANCE;
        // With no context the steps are skipped, but the worker still reports success, so
        // WorkManager does not retry it.
        if (appaManager.getContext() != null) {
            StringBuilder builder = new StringBuilder();
            StreamHelper.appendTo("",
                    BuilderEncoder.prepare("", Strings.toText(""), builder,
                    "", ""), builder);
            // The fields are copied to locals once, and each later builder reuses flag (true) and
            // levelByte (14).
            boolean flag = enabled;
            StringBuilder builder1 = builder.append(flag);
            byte levelByte = level;
            String text = DelayedHelper.encodeWith(builder1, levelByte, "false");
            new AttributedString(text);
            StringBuilder builder2 = new StringBuilder();
            DelayedHelper.appendEncoded("",
                    BuilderEncoder.prepare("", Strings.toText(""), builder2,
                    "", ""), builder2, levelByte, false);
            String threadName = EventWriter.finishText(builder2, flag, "");
            new Thread(threadName);
            StringBuilder builder3 = new StringBuilder();
            // builder3 is both seeded by prepare and appended to; its tail reads "false14" before
            // finishText receives flag.
            String firstPath = EventWriter.finishText(builder3.append(StringDecoder.combine(BuilderEncoder.prepare("",
                    Strings.toText(""), builder3, "", ""),
                    Strings.toText(""))).append(false).append(levelByte), flag, "");
            new File(firstPath);
            StringBuilder builder4 = new StringBuilder();
            String secondPath = EventWriter.finishText(builder4.append(StringDecoder.combine(BuilderEncoder.prepare("",
                    Strings.toText(""), builder4, "", ""),
                    Strings.toText(""))).append(false).append(levelByte), flag, "");
            new File(secondPath);
            StringBuilder builder5 = new StringBuilder();
            StreamHelper.appendTo("", Strings.toText(""), builder5);
            // The literal 90 is appended first, so the text starts "90" ahead of the combined
            // string and ends "false14".
            String readerText = EventWriter.finishText(builder5.append(90)
                    .append(StringDecoder.combine(Strings.toText(""),
                    Strings.toText(""))).append(false).append(levelByte), flag, "");
            new StringReader(readerText);
            StringBuilder builder6 = new StringBuilder();
            DelayedHelper.appendEncoded("",
                    BuilderEncoder.prepare("", Strings.toText(""), builder6,
                    "", ""), builder6, levelByte, flag);
            TextUtils.isEmpty(builder6.append("false").toString());
            // Startup checks run between the string-building steps, after builder6 and before
            // builder7.
            DebugProbes.runStartupChecks();
            StringBuilder builder7 = new StringBuilder();
            DelayedHelper.appendEncoded("",
                    BuilderEncoder.prepare("", Strings.toText(""), builder7,
                    "", ""), builder7, levelByte, flag);
            String thirdPath = builder7.append("false").toString();
            new File(thirdPath);
            String tag = StringDecoder.combine(Strings.toText(""),
                    Strings.toText(""));
            StringBuilder builder8 = new StringBuilder();
            DelayedHelper.appendEncoded("",
                    ComponentDispatcher.prepareWithInt("", Strings.toText(""), builder8, 27,
                    ""), builder8, levelByte, false);
            // The message is the prepareWithInt(27) prefix as processed by appendEncoded, followed
            // by "true" from flag.
            Logger.logError(tag, builder8.append(flag).append("").toString());
            StringBuilder builder9 = new StringBuilder();
            DelayedHelper.appendEncoded("",
                    ComponentDispatcher.prepareWithInt("", Strings.toText(""), builder9, 87,
                    ""), builder9, levelByte, flag);
            TextUtils.isEmpty(builder9.append("false").toString());
            // Runs last, and only while the singleton has a context.
            appaManager.startNotifyService(false);
        }
        // Returns success in every case, so a missing context or an empty run never causes a retry
        // or a failure.
        return ListenableWorker.Result.success();
    }

    @Override
    public final boolean equals(Object o) {
        StringBuilder builder;
        boolean flag;
        byte levelByte;
        // builder is assigned inside the expression before prepare receives it, so the helper
        // seeds the same instance that is then appended to. flag and levelByte are also set here
        // and reused below.
        new String(DelayedHelper.encodeWith((builder = new StringBuilder())
                .append(StringDecoder.combine(BuilderEncoder.prepare("",
                Strings.toText(""), builder, "", ""),
                Strings.toText(""))).append(false).append(flag = enabled), levelByte = level, ""));
        createAttributedText();
        StringBuilder builder1;
        new StringReader(DelayedHelper.encodeWith((builder1 = new StringBuilder())
                .append(StringDecoder.combine(BuilderEncoder.prepare("",
                Strings.toText(""), builder1, "", ""),
                Strings.toText(""))).append(false).append(flag), levelByte, ""));
        buildLabel();
        printFlags();
        startWorkerThread();
        printFlags();
        createAttributedText();
        buildLabel();
        // The leading "" makes every + a string concatenation: 91, 11 and 72.72f become
        // "911172.72". Without it, (int) mode + (int) limit would first be added as integers to
        // give 102.
        Logger.logWarning(StringDecoder.combine(Strings.toText(""),
                Strings.toText("")), "" + (int) mode + (int) limit + ratio);
        startWorkerThread();
        String tag = StringDecoder.combine(Strings.toText(""),
                Strings.toText(""));
        StringBuilder builder2 = new StringBuilder();
        Logger.logInfo(tag,
                builder2.append(StringDecoder.combine(BuilderEncoder.prepare("",
                Strings.toText(""), builder2, "", ""),
                Strings.toText(""))).append(false).append(flag).append(levelByte).append("")
                .toString());
        createAttributedText();
        // The result depends only on super.equals; none of the preceding builders, prints or logs
        // affect it.
        return super.equals(o);
    }

    public final void startWorkerThread() {
        StringBuilder builder;
        // The thread name is encodeWith applied to the seeded text plus "falsetrue", with level
        // 14.
        new Thread(DelayedHelper.encodeWith((builder = new StringBuilder())
                .append(StringDecoder.combine(BuilderEncoder.prepare("",
                Strings.toText(""), builder, "", ""),
                Strings.toText(""))).append(false).append(enabled), level, ""));
    }

    public final void createAttributedText() {
        StringBuilder builder = new StringBuilder();
        StreamHelper.appendTo("",
                BuilderEncoder.prepare("", Strings.toText(""), builder,
                "", ""), builder);
        // Appends "14false" after the prefix; EventWriter.finishText also receives enabled (true).
        String text = EventWriter.finishText(builder.append(level).append(false), enabled, "");
        new AttributedString(text);
    }

    public final void printFlags() {
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder();
        StreamHelper.appendTo("",
                BuilderEncoder.prepare("", Strings.toText(""), builder, "",
                ""), builder);
        // Prints the prefix followed by "14falsetrue".
        out.println(builder.append(level).append(false).append(enabled).append("").toString());
    }
}
