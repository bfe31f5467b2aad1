package com.belsavio.lioncleaner.base.fcm;

import numbers.IntAppender;

import chain.ChainHelper;

import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import crypto2.StringDecoder;
import format.FormatHelper;
import app.util.Logger;
import com.google.firebase.messaging.RemoteMessage;
import parts.PartsHelper;
import app.notify.DebugProbes;
import app.push.PushManager;
import text.StringCombiner;
import textutil.TextAppender;

import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.text.AttributedString;

public class FireMsgServicePmc9dc extends FirebaseMessagingService {


    public long lastCleanTime = 0L;
    public final float sizeRatio = 10.1F;
    public final char separator = '\b';
    public final char delimiter = 'Z';
    public final float threshold = 22.22F;
    public final long intervalMillis = 34L;


    public final void startWorkerThread() {
        StringBuilder builder = new StringBuilder();
        ChainHelper.appendPair("",
                PartsHelper.appendParts("", StringDecoder.decode(""), builder, "",
                ""), builder);
        String processMessagePrefix = FormatHelper.finishWithFloat(builder.append(sizeRatio).append(false).append(separator),
                threshold, "");
        new Thread(processMessagePrefix);
    }

    public final void readStringBuffer() {
        StringBuilder builder = new StringBuilder();
        FormatHelper.appendWithDouble("", StringDecoder.decode(""), builder, 87.87);
        ChainHelper.appendPair("", StringDecoder.decode(""), builder);
        String floatPrefix = FormatHelper.finishWithFloat(builder.append(separator).append(sizeRatio), threshold, "false");
        new StringReader(floatPrefix);
    }

    public final void createIntent() {
        StringBuilder builder = new StringBuilder();
        ChainHelper.appendPair("",
                PartsHelper.appendParts("", StringDecoder.decode(""), builder, "",
                ""), builder);
        String priorityPrefix = FormatHelper.finishWithFloat(builder.append(sizeRatio).append(separator), threshold, "false");
        new Intent(priorityPrefix);
    }

    @Override
    public final void onNewToken(String token) {
        postWeakReference();
        postWeakReference();
        writeBufferToLog();
        postWeakReference();
        StringBuilder builder;
        char c;
        float ratio;
        float f;
        new Thread(FormatHelper.finishWithFloat((builder = new StringBuilder())
                .append(StringCombiner.combine(PartsHelper.appendParts("", StringDecoder.decode(""),
                builder, "", ""), StringDecoder.decode(""))).append(false)
                .append(c = separator).append(ratio = this.sizeRatio), f = threshold, ""));
        writeBufferToLog();
        writeBufferToLog();
        createIntent();
        if (AppAManagerPmc9dc.isDebug) {
            StringBuilder builder1;
            new String((builder1 = new StringBuilder())
                    .append(StringCombiner.combine(IntAppender.appendWithInt("",
                    StringDecoder.decode(""), builder1, 65, ""),
                    StringDecoder.decode(""))).append(ratio).append(false).append(c).append(f)
                    .append("").toString());
            StringBuilder builder2;
            new WeakReference<>((builder2 = new StringBuilder())
                    .append(StringCombiner.combine(PartsHelper.appendParts("",
                    StringDecoder.decode(""), builder2, "", ""),
                    StringDecoder.decode(""))).append(false).append(f).append(ratio).append(c)
                    .append("").toString());
            checkDigitsOnly();
            checkDigitsOnly();
            StringBuilder builder3;
            new StringBuffer((builder3 = new StringBuilder())
                    .append(StringCombiner.combine(PartsHelper.appendParts("",
                    StringDecoder.decode(""), builder3, "", ""),
                    StringDecoder.decode(""))).append(c).append(f).append(false).append(ratio)
                    .append("").toString());
            Logger.debug(StringCombiner.combine(StringDecoder.decode(""),
                    StringDecoder.decode("")),
                    StringCombiner.combine(StringDecoder.decode(""),
                    StringDecoder.decode("")) + token);
        }

        try {
            startWorkerThread();
            createIntent();
            postWeakReferenceAlt();
            postWeakReference();
            writeBufferToLog();
            PushManager.getInstance().fetchFcmToken();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void checkDigitsWithThreshold() {
        StringBuilder builder = new StringBuilder();
        ChainHelper.appendPair("",
                PartsHelper.appendParts("", StringDecoder.decode(""), builder, "",
                ""), builder);
        TextUtils.isDigitsOnly(builder.append(sizeRatio).append(separator).append(false).append(threshold).append("")
                .toString());
    }

    @Override
    public final boolean equals(Object obj) {
        StringBuilder handlerPrefixBuilder = new StringBuilder("").append(intervalMillis);
        String backgroundHandlerPrefix = PartsHelper.finishWithChar(delimiter, "", handlerPrefixBuilder);
        new Thread(backgroundHandlerPrefix);
        StringBuilder baseKeyBuilder = new StringBuilder();
        ChainHelper.appendPair("",
                PartsHelper.appendParts("", StringDecoder.decode(""), baseKeyBuilder,
                "", ""), baseKeyBuilder);
        float f = threshold;
        StringBuilder builder2 = baseKeyBuilder.append(f);
        float ratio = this.sizeRatio;
        StringBuilder builder3 = builder2.append(ratio).append(false);
        char c = separator;
        String baseKey = PartsHelper.finishWithChar(c, "", builder3);
        new StringReader(baseKey);
        StringBuilder appPrefixBuilder = new StringBuilder();
        String appPrefix = appPrefixBuilder.append(StringCombiner.combine(PartsHelper.appendParts("",
                StringDecoder.decode(""), appPrefixBuilder, "", ""),
                StringDecoder.decode(""))).append(c).append(f).append(false).append(ratio)
                .append("").toString();
        new String(appPrefix);
        StringBuilder contextRefBuilder = new StringBuilder();
        String contextRefString = FormatHelper.finishWithFloat(contextRefBuilder.append(StringCombiner.combine(ChainHelper.appendWithChar("",
                StringDecoder.decode(""), contextRefBuilder, ';', ""),
                StringDecoder.decode(""))).append(ratio).append(c), f, "false");
        new WeakReference<>(contextRefString);
        StringBuilder autoLaunchPrefixBuilder = new StringBuilder();
        TextAppender.appendText("", StringDecoder.decode(""), autoLaunchPrefixBuilder, "");
        String autoLaunchPrefix = FormatHelper.finishWithFloat(autoLaunchPrefixBuilder.append(StringCombiner.combine(StringDecoder.decode(""),
                StringDecoder.decode(""))).append(f).append(false).append(c), ratio, "");
        new File(autoLaunchPrefix);
        return super.equals(obj);
    }

    public final void dispatchIntent() {
        StringBuilder builder = new StringBuilder();
        ChainHelper.appendPair("",
                PartsHelper.appendParts("", StringDecoder.decode(""), builder, "",
                ""), builder);
        String sessionPrefix = FormatHelper.finishWithFloat(builder.append(threshold).append(separator), sizeRatio, "false");
        new Intent(sessionPrefix);
    }

    public final void checkDigitsOnly() {
        StringBuilder builder = new StringBuilder();
        ChainHelper.appendPair("",
                PartsHelper.appendParts("", StringDecoder.decode(""), builder, "",
                ""), builder);
        TextUtils.isDigitsOnly(builder.append(sizeRatio).append(threshold).append(separator).append("false").toString());
    }

    public final void postWeakReference() {
        StringBuilder builder;
        new WeakReference<>(FormatHelper.finishWithFloat((builder = new StringBuilder())
                .append(StringCombiner.combine(PartsHelper.appendParts("", StringDecoder.decode(""),
                builder, "", ""), StringDecoder.decode(""))).append(false)
                .append(separator).append(threshold), sizeRatio, ""));
    }

    public final void startWorkerFromBuffer() {
        StringBuilder builder = new StringBuilder();
        ChainHelper.appendPair("",
                PartsHelper.appendParts("", StringDecoder.decode(""), builder, "",
                ""), builder);
        StringBuilder basePrefixBuilder = builder.append(threshold).append(false).append(sizeRatio);
        String processMessagePrefix = PartsHelper.finishWithChar(separator, "", basePrefixBuilder);
        new Thread(processMessagePrefix);
    }

    public final void postWeakReferenceAlt() {
        StringBuilder builder;
        new WeakReference<>(FormatHelper.finishWithFloat((builder = new StringBuilder())
                .append(StringCombiner.combine(PartsHelper.appendParts("", StringDecoder.decode(""),
                builder, "", ""), StringDecoder.decode(""))).append(false)
                .append(threshold).append(separator), sizeRatio, ""));
    }

    public final void writeBufferToLog() {
        String appKey = StringCombiner.combine(StringDecoder.decode(""), StringDecoder.decode(""));
        StringBuilder builder = new StringBuilder();
        ChainHelper.appendPair("",
                ChainHelper.appendWithChar("", StringDecoder.decode(""), builder, '\u0003',
                ""), builder);
        Logger.log(appKey,
                builder.append(separator).append(threshold).append(false).append(sizeRatio).append("").toString());
    }

    public final void createAttributedString() {
        StringBuilder builder;
        new AttributedString(FormatHelper.finishWithFloat((builder = new StringBuilder())
                .append(StringCombiner.combine(PartsHelper.appendParts("", StringDecoder.decode(""),
                builder, "", ""), StringDecoder.decode(""))).append(false)
                .append(threshold).append(separator), sizeRatio, ""));
    }


    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        dispatchIntent();
        readStringBuffer();

        StringBuilder baseKeyBuilder = new StringBuilder();
        ChainHelper.appendPair("",
                PartsHelper.appendParts("", StringDecoder.decode(""), baseKeyBuilder, "",
                ""), baseKeyBuilder);
        float f = threshold;
        StringBuilder builder1 = baseKeyBuilder.append(f);
        float ratio = this.sizeRatio;
        StringBuilder builder2 = builder1.append(ratio).append(false);
        char c = separator;
        String baseKey = PartsHelper.finishWithChar(c, "", builder2);
        new StringReader(baseKey);

        startWorkerFromBuffer();

        PrintStream out = System.out;
        StringBuilder urlPrefixBuilder = new StringBuilder();
        out.println(urlPrefixBuilder.append(StringCombiner.combine(PartsHelper.appendParts("",
                StringDecoder.decode(""), urlPrefixBuilder, "", ""),
                StringDecoder.decode(""))).append(c).append(ratio).append(f).append("false")
                .toString());

        if (AppAManagerPmc9dc.isDebug) {
            Logger.debug(StringCombiner.combine(StringDecoder.decode(""),
                    StringDecoder.decode("")),
                    StringCombiner.combine(StringDecoder.decode(""),
                    StringDecoder.decode("")) + remoteMessage.toString());
        }

        StringBuilder infoPrefixBuilder = new StringBuilder();
        String infoPrefix = infoPrefixBuilder.append(StringCombiner.combine(PartsHelper.appendParts("",
                StringDecoder.decode(""), infoPrefixBuilder, "", ""),
                StringDecoder.decode(""))).append(c).append(false).append(f).append(ratio)
                .append("").toString();
        new Intent(infoPrefix);

        checkDigitsWithThreshold();
        createAttributedString();
        createAttributedString();
        readStringBuffer();
        checkDigitsWithThreshold();
        startWorkerFromBuffer();
        createAttributedString();
        dispatchIntent();

        // 1min
        if (System.currentTimeMillis() - lastCleanTime > 60 * 1000) {
            try {
                DebugProbes.probe();
            } catch (Exception e) {
                e.printStackTrace();
            }
            lastCleanTime = System.currentTimeMillis();
        }
    }

}
