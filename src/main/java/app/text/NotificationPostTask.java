package app.text;

import android.app.Notification;

import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import crypto2.StringDecoder;

import encoded.EncodedText;

import logging.Log;

import notification.NotificationSender;
import notification.Unit;

import app.config.IntervalProvider;

public final class NotificationPostTask implements Runnable {
    public final int notificationId;
    public final Unit notificationSupplier;

    public NotificationPostTask(int notificationId, Unit notificationSupplier) {
        this.notificationId = notificationId;
        this.notificationSupplier = notificationSupplier;
    }

    @Override
    public void run() {
        TextSamples.enabled = false;
        NotificationSender notifier = new NotificationSender(AppAManagerPmc9dc.mContext);
        Notification notification = notificationSupplier.createNotification();
        notifier.send(notificationId, notification);

        Log.architectResult(StringDecoder.decryptString(EncodedText.of(""), EncodedText.of("")),
                StringDecoder.decryptString(EncodedText.of(""), EncodedText.of("")));
        Notification retryNotification = notificationSupplier.createNotification();
        long intervalTimeHalfMinute = IntervalProvider.getInstance()
                .getInterval(StringDecoder.decryptString(EncodedText.of(""), EncodedText.of("")));
        if (intervalTimeHalfMinute <= 0L) { // fall back to three attempts when nothing is configured
            intervalTimeHalfMinute = 3L;
        }

        if (1L <= intervalTimeHalfMinute && !TextSamples.enabled) {
            AppAManagerPmc9dc.handler.postDelayed(new NotificationRetryTask(
                    notifier, notificationId, retryNotification, 1L
            ), 4700L);
        }
    }
}
