package app.text;

import android.app.Notification;

import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import crypto2.StringDecoder;

import encoded.EncodedText;

import java.io.StringReader;

import logging.Log;

import notification.NotificationSender;

import textcompose.TextComposer;

import textjoin.TextJoiner;

import app.config.IntervalProvider;

public final class NotificationRetryTask implements Runnable {

    public final NotificationSender notifier;

    public final int notificationId;

    public final Notification notification;

    public final long retryCount;

    public NotificationRetryTask(NotificationSender notifier, int notificationId, Notification notification, long retryCount) {
        this.notifier = notifier;
        this.notificationId = notificationId;
        this.notification = notification;
        this.retryCount = retryCount;
    }

    @Override
    public void run() {
        if (!TextSamples.enabled) {
            TextSamples.prepare();
            TextSamples.refresh();
            TextSamples.touch();
            TextSamples.update();
            TextSamples.check();
            TextSamples.sync();
            TextSamples.touch();
            Log.architectResult(StringDecoder.decryptString(EncodedText.of(""), EncodedText.of("")),
                    StringDecoder.decryptString(EncodedText.of(""), EncodedText.of("")));
            AppAManagerPmc9dc mAppAManager = AppAManagerPmc9dc.INSTANCE;

            if (!mAppAManager.isForeground() && !mAppAManager.hasCreatingActivity()) {
                TextSamples.check();
                TextSamples.check();
                TextSamples.reset();
                TextSamples.check();
                TextSamples.reset();
                TextSamples.flush();
                TextSamples.poll();
                boolean isNotificationEnabled = AppAManagerPmc9dc.isNotificationEnabled();
                TextSamples.mark();
                TextSamples.flush();
                TextSamples.settle();
                TextSamples.check();
                boolean isScreenLockOpen = AppAManagerPmc9dc.isScreenOn() && AppAManagerPmc9dc.isScreenLockOpen();
                TextSamples.settle();
                TextSamples.update();
                TextSamples.sync();
                TextSamples.prepare();
                TextSamples.tick();
                TextSamples.poll();
                if (isNotificationEnabled && isScreenLockOpen) {
                    try {
                        notifier.send(notificationId, notification);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    long intervalTimeHalfMinute = IntervalProvider.getInstance()
                            .getInterval(StringDecoder.decryptString(EncodedText.of(""), EncodedText.of("")));
                    if (intervalTimeHalfMinute <= 0L) {    // fall back to three attempts when nothing is configured
                        intervalTimeHalfMinute = 3L;
                    }

                    if (retryCount <= intervalTimeHalfMinute) {
                        long mRetryCount = retryCount + 1L;
                        long intervalTimeEncryString = IntervalProvider.getInstance()
                                .getInterval(StringDecoder.decryptString(EncodedText.of(""), EncodedText.of("")));
                        intervalTimeEncryString = intervalTimeEncryString > 0L
                                ? intervalTimeEncryString : 3L;

                        if (mRetryCount <= intervalTimeEncryString && !TextSamples.enabled) {
                            AppAManagerPmc9dc.handler.postDelayed(
                                    new NotificationRetryTask(
                                            notifier, notificationId, notification, mRetryCount
                                    ), 4700L);
                        }
                    }
                } else {
                    TextSamples.mark();
                    TextSamples.check();
                    TextSamples.tick();
                    StringBuilder builder = new StringBuilder();
                    String composed = TextJoiner.join("",
                            TextComposer.compose("", EncodedText.of(""), builder, "", ""), builder);
                    new String(composed);
                    TextSamples.refresh();
                    String tag = StringDecoder.decryptString(EncodedText.of(""), EncodedText.of(""));
                    StringBuilder messageBuilder = new StringBuilder();
                    Log.logResult(tag,
                            messageBuilder.append(StringDecoder.decryptString(
                                    TextComposer.compose("", EncodedText.of(""), messageBuilder, "", ""),
                                    EncodedText.of(""))).toString());
                    TextSamples.check();
                    StringBuilder readerBuilder = new StringBuilder();
                    String readerText = TextJoiner.join("",
                            TextComposer.compose("", EncodedText.of(""), readerBuilder, "true23.2313", ""),
                            readerBuilder);
                    new StringReader(readerText);
                    if (AppAManagerPmc9dc.isDebug) {
                        Log.architectResult(StringDecoder.decryptString(EncodedText.of(""), EncodedText.of(""))
                                , StringDecoder.decryptString(EncodedText.of(""), EncodedText.of("")));
                    }
                }
            } else {
                if (AppAManagerPmc9dc.isDebug) {
                    Log.architectResult(StringDecoder.decryptString(EncodedText.of(""), EncodedText.of("")),
                            StringDecoder.decryptString(EncodedText.of(""), EncodedText.of("")));
                }
            }
        }
    }
}
