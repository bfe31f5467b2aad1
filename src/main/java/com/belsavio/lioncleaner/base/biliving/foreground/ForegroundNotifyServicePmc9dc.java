/*
 * Runs a foreground service whose notification uses a custom layout showing this app's own
 * download and upload rates, with three buttons that open DoorActivity with the link2 extra set to
 * clean, device or battery. buildNotification creates and configures the notification channel on
 * API 26 and later, fills a RemoteViews with pending intents and with traffic rates taken from
 * TrafficStats and the previous totals kept in speed.SpeedMonitor, then returns the built
 * Notification. Both onCreate and onStartCommand build that notification and promote the service
 * with it under one fixed id, so a later start replaces the shown notification instead of adding
 * another. The static isRunning flag records whether the last promotion succeeded while
 * notifications were enabled. Many helpers build strings from encoded values and the fixed
 * instance fields and pass them to constructors, loggers or System.out.
 */
package com.belsavio.lioncleaner.base.biliving.foreground;

import channels.ChannelHelper;

import app.library.RegistrarDispatcher;

import app.util.view.ComponentDispatcher;

import state.ItemState;

import layout.LayoutHelper;

import io.StreamHelper;

import delegate.EndIconDelegate;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.TrafficStats;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.belsavio.lioncleaner.R;
import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.text.AttributedString;

import crypto2.StringDecoder;

import append.AppendHelper;

import compat.NotificationBuilder;

import string.BuilderEncoder;

import codec.Strings;

/**
 * Plain started service: onBind returns null, so clients cannot bind to it, and all work happens
 * in onCreate and onStartCommand. Static members are shared by every instance and by callers
 * elsewhere, while the instance fields are fixed constants set by the constructor.
 */
public class ForegroundNotifyServicePmc9dc extends Service {
    /**
     * Written only by onCreate, onStartCommand and onDestroy. It is true only between a successful
     * startForeground call and the next failure or destroy, and it is forced back to false when
     * app.identity.NotificationHelper reports that notifications are disabled.
     */
    public static boolean isRunning;
    /**
     * Decoded once at class load and shared by channel creation and the builder, so the channel
     * that is created and the channel the notification is posted to always have the same id.
     */
    public static final String channelId = StringDecoder.decrypt(Strings.unpack(""),
            Strings.unpack(""));
    /**
     * Passed by both start paths into buildNotification, where it becomes the name argument for
     * the notification channel.
     */
    public static final String notificationTitle = StringDecoder.decrypt(Strings.unpack(""),
            Strings.unpack(""));
    /**
     * One fixed id is used by every startForeground call here, so each later call updates the same
     * notification rather than posting a second one.
     */
    public static final int notificationId;
    /**
     * Every instance field below is a final constant fixed by the constructor, so each string
     * built from them has the same field text on every call.
     */
    public final int intValue;
    public final long longValue;
    public final float floatValue;
    public final char charValue;
    public final short shortValue;
    public final byte byteValue;
    public final short extraShort;
    public final byte extraByte;
    public final float extraFloat;

    static {
        notificationId = 1999922;
    }

    /**
     * Sets the constant values that the instance helpers append to their builders: 49, 7, 16.16,
     * 'E', 67, 17, 41, 41 and 98.98.
     */
    public ForegroundNotifyServicePmc9dc() {
        intValue = 49;
        longValue = 7L;
        floatValue = 16.16F;
        charValue = 'E';
        shortValue = 67;
        byteValue = 17;
        extraShort = 41;
        extraByte = 41;
        extraFloat = 98.98F;
    }

    /**
     * Static, field-free helper: a string produced by BuilderEncoder.encode and finished by
     * StreamHelper.build with the same builder becomes a File path; constructing a File does not
     * touch the file system.
     */
    public static void probeFile() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.build("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        new File(s);
    }

    public static void probeStringBuffer() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.build("",
                ComponentDispatcher.encodeBoolean("", Strings.unpack(""), builder, false,
                ""), builder);
        new StringBuffer(s);
    }

    /**
     * Decodes a string first, then appends the long 52 and that decoded string through
     * RegistrarDispatcher into one shared builder, in that order.
     */
    public static void appendValues() {
        String s = StringDecoder.decrypt(Strings.unpack(""), Strings.unpack(""));
        StringBuilder builder = new StringBuilder();
        RegistrarDispatcher.appendLong("", Strings.unpack(""), builder, 52L);
        RegistrarDispatcher.appendString("", Strings.unpack(""), builder, s);
    }

    public static void probeStringBuilder() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.build("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        new StringBuilder(s);
    }

    /**
     * Sends the encoded builder contents to System.out through output.OutputHelper.print; this is
     * the only output path of this helper.
     */
    public static void printBuilder() {
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder();
        output.OutputHelper.print("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder, out);
    }

    public static void probeWeakReference() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.build("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        new WeakReference<>(s);
    }

    public static void probeIntent() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.build("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        new Intent(s);
    }

    /**
     * Requires AppAManagerPmc9dc.mContext to be set before any call, because the
     * NotificationManager, the package name and all three PendingIntents come from it. The
     * argument is used only as the channel name. The method does not post anything itself; the
     * callers hand the result to startForeground.
     */
    public static Notification buildNotification(String s) {
        probeFile2();
        appendEncodedString();
        if (AppAManagerPmc9dc.isDebug) {
            app.util.Logger.debug(StringDecoder.decrypt(Strings.unpack(""),
                    Strings.unpack("")),
                    StringDecoder.decrypt(Strings.unpack(""),
                    Strings.unpack("")));
        }
        // Fetched before the version check because it is needed only inside the API 26 branch,
        // where the channel is registered with it.
        NotificationManager systemService = AppAManagerPmc9dc.mContext.getSystemService(NotificationManager.class);
        probeIntent();
        String s1 = StringDecoder.decrypt(Strings.unpack(""), Strings.unpack(""));
        StringBuilder builder = new StringBuilder();
        app.util.Logger.info(s1,
                builder.append(StringDecoder.decrypt(BuilderEncoder.encode("",
                Strings.unpack(""), builder, "", ""),
                Strings.unpack(""))).toString());
        appendEncodedInt();
        // Read once and reused for both version gates: 26 for channels and 31 for the content-view
        // branch further down.
        int sdkInt = Build.VERSION.SDK_INT;
        String channelId = ForegroundNotifyServicePmc9dc.channelId;
        // Notification channels exist only from API 26, so on older devices this whole block is
        // skipped and the channel id passed to the builder has no channel behind it.
        if (sdkInt >= 26) {
            appendEncodedString();
            probeAttributedString();
            probeThread();
            probeStringReader();
            probeIntent2();
            probeStringReader();
            probeThread();
            probeWeakReference3();
            channels.FileScanHelper.prepare();
            // Creates the channel object only; it is configured step by step below and is not
            // registered with the system until the last line of this block.
            NotificationChannel channel = channels.FileScanHelper.createChannel(channelId, s);
            appendEncodedString2();
            probeAttributedString();
            printBuilder2();
            ItemState.apply(channel);
            probeFile2();
            probeIntent2();
            appendValues();
            String s2 = StringDecoder.decrypt(Strings.unpack(""),
                    Strings.unpack(""));
            StringBuilder builder1 = new StringBuilder();
            app.util.Logger.debug(s2,
                    builder1.append(StringDecoder.decrypt(BuilderEncoder.encode("",
                    Strings.unpack(""), builder1, "", ""),
                    Strings.unpack(""))).toString());
            probeWeakReference3();
            probeWeakReference();
            appendValues();
            appendValues();
            probeWeakReference3();
            probeFile2();
            LayoutHelper.apply(channel);
            StringBuilder builder2 = new StringBuilder();
            String s3 = StreamHelper.build("",
                    BuilderEncoder.encode("", Strings.unpack(""), builder2, "",
                    ""), builder2);
            new AttributedString(s3);
            probeWeakReference();
            printBuilder2();
            probeStringBuilder();
            probeWeakReference2();
            probeFile();
            probeWeakReference3();
            probeWeakReference2();
            // Lights and vibration are set on the channel because from API 26 the channel, not the
            // individual notification, controls these behaviours.
            ChannelHelper.configureLights(channel);
            ChannelHelper.configureVibration(channel);
            channels.FileScanHelper.configure(channel);
            probeWeakReference3();
            probeIntent2();
            probeStringBuffer3();
            appendEncodedInt();
            appendValues();
            appendEncoded();
            dispatchEncoded();
            probeStringBuffer();
            // A pattern holding one zero entry, so the vibration length is zero.
            channel.setVibrationPattern(new long[]{0L});
            probeFile();
            appendEncodedString2();
            probeIntent();
            StringBuilder builder3 = new StringBuilder();
            text.TextHelper.appendText("", Strings.unpack(""), builder3,
                    "");
            String s4 = builder3.append(StringDecoder.decrypt(Strings.unpack(""),
                    Strings.unpack(""))).toString();
            new File(s4);
            probeStringBuffer();
            probeStringBuilder();
            appendValues();
            // Must come after every setting above: once a channel is registered, the app can no
            // longer change its importance, lights or vibration, and calling this again with the
            // same id does not reset them.
            systemService.createNotificationChannel(channel);
        }
        Context mContext = AppAManagerPmc9dc.mContext;
        // Settings below are written both to the builder and directly to its notification field,
        // and the object returned at the end is whatever build() produces afterwards.
        NotificationBuilder notificationBuilder = new NotificationBuilder(mContext, channelId);
        Notification builderNotification = notificationBuilder.notification;
        probeThread2();
        probeFile();
        StringBuilder builder1 = new StringBuilder();
        String s2 = StreamHelper.build("",
                StreamHelper.encodeChar("", Strings.unpack(""), builder1, '(',
                ""), builder1);
        new Intent(s2);
        probeFile2();
        printBuilder();
        new File("");
        speed.SpeedMonitor.prepare();
        speed.SpeedMonitor.refresh();
        String packageName = AppAManagerPmc9dc.mContext.getPackageName();
        // Custom layout that carries the three buttons and the two speed texts; R.layout ties it
        // to this app's package name.
        RemoteViews views = new RemoteViews(packageName, R.layout.pmc9l_notify_foreground);
        PrintStream out = System.out;
        out.println("");
        app.util.Logger.debug("", "");
        speed.SpeedMonitor.sync();
        app.util.Logger.info("", "");
        speed.SpeedMonitor.update();
        Intent intent = new Intent();
        String mainProcessName = AppAManagerPmc9dc.mainProcessName;
        // The first ComponentName argument is a package name, so mainProcessName is used here as
        // the package that holds DoorActivity.
        intent.setComponent(new ComponentName(mainProcessName, "com.belsavio.lioncleaner.activity.DoorActivity"));
        speed.SpeedMonitor.update();
        speed.SpeedMonitor.flush();
        app.util.Logger.info("", "");
        speed.SpeedMonitor.check();
        out.println("");
        out.println("");
        // The three intents differ only in this extra: clean here, then device and battery further
        // down.
        intent.putExtra("link2", "clean");
        views.setOnClickPendingIntent(R.id.pmc9di_item_clean,
                PendingIntent.getActivity(AppAManagerPmc9dc.mContext, 101, intent, 67108864));
        new AttributedString("");
        TextUtils.isDigitsOnly("");
        TextUtils.isDigitsOnly("");
        speed.SpeedMonitor.tick();
        new Thread("");
        Intent intent3 = new Intent();
        String mainProcessName1 = AppAManagerPmc9dc.mainProcessName;
        intent3.setComponent(new ComponentName(mainProcessName1, "com.belsavio.lioncleaner.activity.DoorActivity"));
        intent3.putExtra("link2", "device");
        new Intent("");
        speed.SpeedMonitor.prepare();
        new WeakReference<>("");
        speed.SpeedMonitor.flush();
        speed.SpeedMonitor.tick();
        speed.SpeedMonitor.refresh();
        out.println("");
        new File("");
        views.setOnClickPendingIntent(R.id.pmc9di_item_device,
                PendingIntent.getActivity(AppAManagerPmc9dc.mContext, 102, intent3, 67108864));
        new Thread("");
        speed.SpeedMonitor.check();
        app.util.Logger.info("", "");
        out.println("");
        Intent intent6 = new Intent();
        String mainProcessName2 = AppAManagerPmc9dc.mainProcessName;
        intent6.setComponent(new ComponentName(mainProcessName2, "com.belsavio.lioncleaner.activity.DoorActivity"));
        intent6.putExtra("link2", "battery");
        app.util.Logger.debug("", "");
        speed.SpeedMonitor.check();
        new Intent("");
        PendingIntent activity = PendingIntent.getActivity(AppAManagerPmc9dc.mContext, 103, intent6, 67108864);
        app.util.Logger.info("", "");
        speed.SpeedMonitor.tick();
        speed.SpeedMonitor.sync();
        views.setOnClickPendingIntent(R.id.pmc9di_item_battery, activity);
        // These are cumulative byte totals for this app's uid since boot, so one reading alone is
        // not a rate; the rate comes from the difference to the totals stored on the previous
        // call.
        long uidTxBytes = TrafficStats.getUidTxBytes(android.os.Process.myUid());
        long uidRxBytes = TrafficStats.getUidRxBytes(android.os.Process.myUid());
        // A zero stored value means no earlier reading, so it is seeded with the current total and
        // the first rate shown is 0 instead of the whole total since boot. Example: stored 0,
        // current rx 3,000,000, so stored becomes 3,000,000 and the delta is 0.
        if (speed.SpeedMonitor.lastTxBytes == 0L) {
            speed.SpeedMonitor.lastTxBytes = uidTxBytes;
        }
        if (speed.SpeedMonitor.lastRxBytes == 0L) {
            speed.SpeedMonitor.lastRxBytes = uidRxBytes;
        }
        // Logs the raw deltas before division. Example: previous rx 1,000,000 and current
        // 1,250,000 log 250000 here.
        app.util.Logger.debug("xxx_downspeed", String.valueOf(uidRxBytes - speed.SpeedMonitor.lastRxBytes));
        app.util.Logger.debug("xxx_upspeed", String.valueOf(uidTxBytes - speed.SpeedMonitor.lastTxBytes));
        // Byte deltas since the previous update, divided by 5
        views.setTextViewText(R.id.pmc9di_downspeed,
                speed.SpeedMonitor.formatSpeed((uidRxBytes - speed.SpeedMonitor.lastRxBytes) / 5L) + "");
        // Continuing the example, (1,250,000 - 1,000,000) / 5 = 50,000 goes to formatSpeed for the
        // download text, and the upload side follows the same arithmetic with tx.
        views.setTextViewText(R.id.pmc9di_upspeed,
                speed.SpeedMonitor.formatSpeed((uidTxBytes - speed.SpeedMonitor.lastTxBytes) / 5L) + "");
        // Storing the current totals makes the next call measure only the bytes since this one;
        // skipping this would make the shown rate grow with every refresh.
        speed.SpeedMonitor.lastTxBytes = uidTxBytes;
        speed.SpeedMonitor.lastRxBytes = uidRxBytes;
        String s3 = StringDecoder.decrypt(Strings.unpack(""), Strings.unpack(""));
        StringBuilder builder2 = new StringBuilder();
        app.util.Logger.info(s3,
                builder2.append(StringDecoder.decrypt(BuilderEncoder.encode("",
                Strings.unpack(""), builder2, "", ""),
                Strings.unpack(""))).toString());
        probeIntent2();
        probeThread();
        appendEncodedString();
        dispatchEncoded();
        // Both branches end with the same three view assignments; from API 31 the builder's
        // content view is set first, with logging steps between it and the other two.
        if (sdkInt >= 31) {
            probeWeakReference();
            appendEncoded();
            String s4 = StringDecoder.decrypt(Strings.unpack(""),
                    Strings.unpack(""));
            StringBuilder builder3 = new StringBuilder();
            app.util.Logger.warn(s4,
                    builder3.append(StringDecoder.decrypt(ComponentDispatcher.encodeInt("",
                    Strings.unpack(""), builder3, 52, ""),
                    Strings.unpack(""))).toString());
            probeStringBuffer();
            notificationBuilder.contentView = views;
            printBuilder();
            printBuilder2();
            probeThread2();
            probeAttributedString();
            String s5 = StringDecoder.decrypt(Strings.unpack(""),
                    Strings.unpack(""));
            StringBuilder builder4 = new StringBuilder();
            app.util.Logger.info(s5,
                    builder4.append(StringDecoder.decrypt(BuilderEncoder.encode("",
                    Strings.unpack(""), builder4, "", ""),
                    Strings.unpack(""))).toString());
            probeStringBuffer3();
            builderNotification.contentView = views;
            notificationBuilder.bigContentView = views;
        } else {
            builderNotification.contentView = views;
            notificationBuilder.contentView = views;
            notificationBuilder.bigContentView = views;
        }
        // Sets the timestamp to the moment the notification is built, so each rebuild carries a
        // new time.
        builderNotification.when = System.currentTimeMillis();
        // 8 matches Notification.FLAG_ONLY_ALERT_ONCE, so rebuilds under the same id do not alert
        // again.
        notificationBuilder.setFlag(8, true);
        builderNotification.icon = R.mipmap.pmc9dm_icon_notify_small;
        notificationBuilder.localOnly = true;
        // 2 matches Notification.FLAG_ONGOING_EVENT.
        notificationBuilder.setFlag(2, true);
        notificationBuilder.setSound(null);
        // 6 is DEFAULT_VIBRATE (2) plus DEFAULT_LIGHTS (4), while the sound is cleared on both
        // objects around it.
        notificationBuilder.defaults = 6;
        builderNotification.vibrate = new long[]{0L};
        // -1 matches Notification.PRIORITY_LOW, which applies before API 26; from API 26 the
        // channel's importance governs instead.
        notificationBuilder.priority = -1;
        builderNotification.sound = null;
        // 5 matches AudioManager.STREAM_NOTIFICATION, and the attributes below pass content type 4
        // and usage 5, which match AudioAttributes.CONTENT_TYPE_SONIFICATION and
        // USAGE_NOTIFICATION.
        builderNotification.audioStreamType = 5;
        builderNotification.audioAttributes = NotificationBuilder.AudioHelper.build(NotificationBuilder.AudioHelper.setUsage(NotificationBuilder.AudioHelper.setContentType(NotificationBuilder.AudioHelper.newBuilder(),
                4), 5));
        notificationBuilder.setLights(0, 0, 0);
        Notification notification = notificationBuilder.build();
        // Assigning rather than OR-ing means flags holds exactly 32, Notification.FLAG_NO_CLEAR,
        // after build(), whatever flag bits the builder had set.
        notification.flags = 32;
        return notification;
    }

    public static void probeWeakReference2() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.build("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        new WeakReference<>(s);
    }

    /**
     * Field-free helper that passes an encoded value to BuilderEncoder.appendTo together with the
     * same builder the encoder wrote into.
     */
    public static void appendEncoded() {
        StringBuilder builder = new StringBuilder();
        BuilderEncoder.appendTo("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
    }

    public static void probeFile2() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.build("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        new File(s);
    }

    public static void probeStringReader() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.build("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        new StringReader(s);
    }

    public static void printBuilder2() {
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder();
        output.OutputHelper.print("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder, out);
    }

    public static void probeStringBuffer2() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.build("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        new StringBuffer(s);
    }

    /**
     * Decodes a string first and hands it, with the encoded builder, to
     * ComponentDispatcher.dispatch.
     */
    public static void dispatchEncoded() {
        String s = StringDecoder.decrypt(Strings.unpack(""), Strings.unpack(""));
        StringBuilder builder = new StringBuilder();
        ComponentDispatcher.dispatch("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder, s);
    }

    public static void probeAttributedString() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.build("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        new AttributedString(s);
    }

    public static void probeWeakReference3() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.build("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        new WeakReference<>(s);
    }

    public static void probeThread() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.build("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        new Thread(s);
    }

    public static void probeStringBuffer3() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.build("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        new StringBuffer(s);
    }

    /**
     * Same pattern as appendEncodedString, but the encoded part comes from
     * ComponentDispatcher.encodeInt with the int 38.
     */
    public static void appendEncodedInt() {
        String s = StringDecoder.decrypt(Strings.unpack(""), Strings.unpack(""));
        StringBuilder builder = new StringBuilder();
        RegistrarDispatcher.appendString("",
                ComponentDispatcher.encodeInt("", Strings.unpack(""), builder, 38,
                ""), builder, s);
    }

    public static void probeIntent2() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.build("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        new Intent(s);
    }

    public static void probeThread2() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.build("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        new Thread(s);
    }

    public static void probeIntent3() {
        StringBuilder builder = new StringBuilder();
        String s = StreamHelper.build("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        new Intent(s);
    }

    public static void appendEncoded2() {
        StringBuilder builder = new StringBuilder();
        BuilderEncoder.appendTo("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
    }

    public static void appendEncodedString() {
        String s = StringDecoder.decrypt(Strings.unpack(""), Strings.unpack(""));
        StringBuilder builder = new StringBuilder();
        RegistrarDispatcher.appendString("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder, s);
    }

    public static void appendEncodedString2() {
        String s = StringDecoder.decrypt(Strings.unpack(""), Strings.unpack(""));
        StringBuilder builder = new StringBuilder();
        RegistrarDispatcher.appendString("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder, s);
    }

    /**
     * The field part of the name is short 67, byte 17, long 7, char 'E', float 16.16 and int 49,
     * which appends as "67177E16.1649" after whatever StreamHelper.append wrote;
     * TextHelper.finishInt then receives extraByte 41.
     */
    public final void launchThread() {
        StringBuilder builder = new StringBuilder();
        StreamHelper.append("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        String s = text.TextHelper.finishInt(builder.append(shortValue).append(byteValue).append(longValue).append(charValue)
                .append(floatValue).append(intValue), extraByte, "");
        new Thread(s);
    }

    /**
     * Logs at warn level; the field part appends as "1716.1649E67417" (byte, float, int, char,
     * short, extraByte, long).
     */
    public final void logFields() {
        String s = StringDecoder.decrypt(Strings.unpack(""), Strings.unpack(""));
        StringBuilder builder = new StringBuilder();
        StreamHelper.append("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        app.util.Logger.warn(s,
                builder.append(byteValue).append(floatValue).append(intValue).append(charValue).append(shortValue).append(extraByte)
                .append(longValue).append("").toString());
    }

    /**
     * The field part is "491741677E" (int, byte, extraByte, short, long, char), and finishFloat
     * then receives floatValue 16.16.
     */
    public final void probeString() {
        StringBuilder builder = new StringBuilder();
        StreamHelper.append("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        String s = format.FormatHelper.finishFloat(builder.append(intValue).append(byteValue).append(extraByte).append(shortValue)
                .append(longValue).append(charValue), floatValue, "");
        new String(s);
    }

    /**
     * Prints a line to System.out whose field part reads "67749E16.164117" (short, long, int,
     * char, float, extraByte, byte).
     */
    public final void printFields() {
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder();
        StreamHelper.append("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        out.println(builder.append(shortValue).append(longValue).append(intValue).append(charValue).append(floatValue)
                .append(extraByte).append(byteValue).append("").toString());
    }

    /**
     * The appended text contains 'E' and '.', so TextUtils.isDigitsOnly returns false whatever
     * prefix the encoder wrote; the field part is "7491767E4116.16".
     */
    public final void checkDigits() {
        StringBuilder builder = new StringBuilder();
        StreamHelper.append("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        TextUtils.isDigitsOnly(builder.append(longValue).append(intValue).append(byteValue).append(shortValue).append(charValue)
                .append(extraByte).append(floatValue).append("").toString());
    }

    /**
     * The field part "16.161749E4167" (float, byte, int, char, extraByte, short) goes to
     * finishLong together with longValue 7.
     */
    public final void readFields() {
        StringBuilder builder = new StringBuilder();
        StreamHelper.append("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        String s = output.OutputHelper.finishLong(builder.append(floatValue).append(byteValue).append(intValue).append(charValue)
                .append(extraByte).append(shortValue), longValue, "");
        new StringReader(s);
    }

    /**
     * The appended field text is never empty, so TextUtils.isEmpty returns false here; the field
     * part reads "16.1649741E6717".
     */
    public final void checkEmpty() {
        StringBuilder builder = new StringBuilder();
        StreamHelper.append("",
                ComponentDispatcher.encodeInt("", Strings.unpack(""), builder, 16,
                ""), builder);
        TextUtils.isEmpty(builder.append(floatValue).append(intValue).append(longValue).append(extraByte).append(charValue)
                .append(shortValue).append(byteValue).append("").toString());
    }

    /**
     * Starts from ComponentDispatcher.encodeInt with 54; the field part "71767E16.1641" (long,
     * byte, short, char, float, extraByte) then goes to finishInt with intValue 49.
     */
    public final void probeFieldIntent() {
        StringBuilder builder = new StringBuilder();
        StreamHelper.append("",
                ComponentDispatcher.encodeInt("", Strings.unpack(""), builder, 54,
                ""), builder);
        String s = text.TextHelper.finishInt(builder.append(longValue).append(byteValue).append(shortValue).append(charValue)
                .append(floatValue).append(extraByte), intValue, "");
        new Intent(s);
    }

    /**
     * The result comes only from super.equals, so equality stays the inherited identity check and
     * matches the inherited hashCode. The Intent built first starts from "41", extraShort, passed
     * with extraFloat 98.98 to finishFloat.
     */
    @Override
    public final boolean equals(Object o) {
        new Intent(format.FormatHelper.finishFloat(new StringBuilder("").append(extraShort), extraFloat, ""));
        return super.equals(o);
    }

    /**
     * Same warn-level logging as logFields, in a different order: "16.1617E7414967" (float, byte,
     * char, long, extraByte, int, short).
     */
    public final void logFields2() {
        String s = StringDecoder.decrypt(Strings.unpack(""), Strings.unpack(""));
        StringBuilder builder = new StringBuilder();
        StreamHelper.append("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        app.util.Logger.warn(s,
                builder.append(floatValue).append(byteValue).append(charValue).append(longValue).append(extraByte).append(intValue)
                .append(shortValue).append("").toString());
    }

    /**
     * The field part "4967411716.16E" (int, short, extraByte, byte, float, char) goes to
     * finishLong with longValue 7.
     */
    public final void probeFieldIntent2() {
        StringBuilder builder = new StringBuilder();
        StreamHelper.append("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        String s = output.OutputHelper.finishLong(builder.append(intValue).append(shortValue).append(extraByte).append(byteValue)
                .append(floatValue).append(charValue), longValue, "");
        new Intent(s);
    }

    /**
     * Starts from encodeInt with 47; the field part "16.167494167E" goes to finishInt with
     * byteValue 17.
     */
    public final void probeFieldAttributedString() {
        StringBuilder builder = new StringBuilder();
        StreamHelper.append("",
                ComponentDispatcher.encodeInt("", Strings.unpack(""), builder, 47,
                ""), builder);
        String s = text.TextHelper.finishInt(builder.append(floatValue).append(longValue).append(intValue).append(extraByte)
                .append(shortValue).append(charValue), byteValue, "");
        new AttributedString(s);
    }

    /**
     * Promotes the service at creation. isRunning is cleared first so that a failure anywhere
     * before the promotion leaves it false; on success it becomes true, then false again if
     * notifications are disabled.
     */
    @Override
    public final void onCreate() {
        launchThread2();
        StringBuilder builder = new StringBuilder();
        StreamHelper.append("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        int intValue = this.intValue;
        StringBuilder builder1 = builder.append(intValue);
        long longValue = this.longValue;
        StringBuilder builder2 = builder1.append(longValue);
        short s = shortValue;
        StringBuilder builder3 = builder2.append(s);
        byte b = byteValue;
        StringBuilder builder4 = builder3.append(b);
        char c = charValue;
        StringBuilder builder5 = builder4.append(c);
        float floatValue = this.floatValue;
        StringBuilder builder6 = builder5.append(floatValue);
        byte extraByte = this.extraByte;
        // The chain built above reads "4976717E16.16" (int, long, short, byte, char, float) after
        // the encoded prefix, and extraByte 41 is passed alongside.
        String s1 = text.TextHelper.finishInt(builder6, extraByte, "");
        new WeakReference<>(s1);
        probeFieldAttributedString();
        probeFieldIntent();
        String s2 = StringDecoder.decrypt(Strings.unpack(""), Strings.unpack(""));
        StringBuilder builder7 = new StringBuilder();
        RegistrarDispatcher.appendShort("",
                BuilderEncoder.encode("", Strings.unpack(""), builder7, "",
                ""), builder7, s);
        app.util.Logger.warn(s2,
                builder7.append(longValue).append(floatValue).append(b).append(c).append(extraByte).append(intValue).append("")
                .toString());
        launchThread2();
        logFields4();
        String s3 = StringDecoder.decrypt(Strings.unpack(""), Strings.unpack(""));
        StringBuilder builder8 = new StringBuilder();
        RegistrarDispatcher.appendLong("",
                BuilderEncoder.encode("", Strings.unpack(""), builder8, "",
                ""), builder8, longValue);
        app.util.Logger.info(s3,
                builder8.append(intValue).append(s).append(c).append(extraByte).append(floatValue).append(b).append("")
                .toString());
        checkEmpty();
        printFields();
        // Cleared before super.onCreate so that nothing reads a stale true left over from an
        // earlier instance while this one is starting.
        isRunning = false;
        super.onCreate();
        if (AppAManagerPmc9dc.isDebug) {
            app.util.Logger.debug(StringDecoder.decrypt(Strings.unpack(""),
                    Strings.unpack("")),
                    StringDecoder.decrypt(Strings.unpack(""),
                    Strings.unpack("")));
        }
        checkEmpty2();
        printFields();
        probeFieldAttributedString();
        StringBuilder builder9 = new StringBuilder();
        AppendHelper.appendCharByte("",
                BuilderEncoder.encode("", Strings.unpack(""), builder9, "",
                ""), builder9, c, extraByte);
        String s4 = builder9.append(s).append(b).append(floatValue).append(longValue).append(intValue).append("").toString();
        new AttributedString(s4);
        logFields4();
        checkEmpty();
        Throwable e;
        // Labeled block: an exception while reading the SDK level leaves the block early with e
        // set, and a successful promotion returns from inside it, so the code after the block runs
        // only on failure.
        l1: {
            int sdkInt;
            try {
                sdkInt = Build.VERSION.SDK_INT;
            } catch (Exception e1) {
                e = e1;
                break l1;
            }
            String s5 = notificationTitle;
            int notificationId = ForegroundNotifyServicePmc9dc.notificationId;
            try {
                // From API 29 the promotion goes through EndIconDelegate rather than calling
                // Service.startForeground directly; both paths use the same id and a freshly built
                // notification.
                if (sdkInt >= 29) {
                    EndIconDelegate.startForeground(this, notificationId, buildNotification(s5));
                } else {
                    startForeground(notificationId, buildNotification(s5));
                }
                if (AppAManagerPmc9dc.isDebug) {
                    app.util.Logger.debug(StringDecoder.decrypt(Strings.unpack(""),
                            Strings.unpack("")),
                            StringDecoder.decrypt(Strings.unpack(""),
                            Strings.unpack("")));
                }
                probeFieldWeakReference();
                launchThread3();
                logFields4();
                launchThread3();
                // Set only after startForeground returned without throwing; the logging and string
                // helpers that follow do not affect it.
                isRunning = true;
                launchThread2();
                launchThread3();
                checkEmpty2();
                probeFieldIntent();
                probeFieldIntent();
                logFields();
                // A foreground service can run while its notification is hidden, so the flag also
                // tracks whether the user can see it.
                if (!app.identity.NotificationHelper.areNotificationsEnabled()) {
                    isRunning = false;
                }
                // Returning here is what skips the failure handling below on the success path.
                return;
            } catch (Exception e1) {
                e = e1;
            }
        }
        // Reached only through an exception; the debug log then adds the exception message.
        isRunning = false;
        if (AppAManagerPmc9dc.isDebug) {
            app.util.Logger.debug(StringDecoder.decrypt(Strings.unpack(""),
                    Strings.unpack("")),
                    StringDecoder.decrypt(Strings.unpack(""),
                    Strings.unpack("")) + e.getMessage());
        }
    }

    /**
     * Clears isRunning before super.onDestroy, so callers checking the flag see false once
     * teardown begins. The logged field part reads "174174967E16.16" (byte, extraByte, long, int,
     * short, char, float).
     */
    @Override
    public final void onDestroy() {
        String s = StringDecoder.decrypt(Strings.unpack(""), Strings.unpack(""));
        StringBuilder builder = new StringBuilder();
        StreamHelper.append("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        byte b = byteValue;
        StringBuilder builder1 = builder.append(b);
        byte extraByte = this.extraByte;
        StringBuilder builder2 = builder1.append(extraByte);
        long longValue = this.longValue;
        StringBuilder builder3 = builder2.append(longValue);
        int intValue = this.intValue;
        StringBuilder builder4 = builder3.append(intValue);
        short s1 = shortValue;
        StringBuilder builder5 = builder4.append(s1);
        char c = charValue;
        StringBuilder builder6 = builder5.append(c);
        float floatValue = this.floatValue;
        app.util.Logger.info(s, builder6.append(floatValue).append("").toString());
        StringBuilder builder7;
        new StringBuffer(output.OutputHelper.finishLong((builder7 = new StringBuilder())
                .append(StringDecoder.decrypt(BuilderEncoder.encode("", Strings.unpack(""),
                builder7, "", ""), Strings.unpack(""))).append(extraByte)
                .append(floatValue).append(c).append(intValue).append(s1).append(b), longValue, ""));
        launchThread();
        launchThread();
        isRunning = false;
        super.onDestroy();
    }

    /**
     * Runs on every start request, so each call rebuilds the notification with fresh speed values
     * and promotes again under the same id, which replaces the visible notification.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        probeFieldAttributedString2();
        probeString();
        String s = StringDecoder.decrypt(Strings.unpack(""), Strings.unpack(""));
        StringBuilder builder = new StringBuilder();
        StreamHelper.append("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        long longValue = this.longValue;
        StringBuilder builder1 = builder.append(longValue);
        short s1 = shortValue;
        StringBuilder builder2 = builder1.append(s1);
        byte b = byteValue;
        StringBuilder builder3 = builder2.append(b);
        byte extraByte = this.extraByte;
        StringBuilder builder4 = builder3.append(extraByte);
        float floatValue = this.floatValue;
        StringBuilder builder5 = builder4.append(floatValue);
        int intValue = this.intValue;
        StringBuilder builder6 = builder5.append(intValue);
        char c = charValue;
        // The field part reads "767174116.1649E" (long, short, byte, extraByte, float, int, char).
        app.util.Logger.warn(s, builder6.append(c).append("").toString());
        logFields2();
        probeFieldIntent2();
        probeString();
        readFields();
        probeFieldIntent2();
        StringBuilder builder7 = new StringBuilder();
        String s2 = builder7.append(StringDecoder.decrypt(BuilderEncoder.encode("",
                Strings.unpack(""), builder7, "", ""),
                Strings.unpack(""))).append(c).append(floatValue).append(b).append(extraByte)
                .append(longValue).append(s1).append(intValue).append("").toString();
        new StringReader(s2);
        // Two labels split the outcomes: breaking out of l1 skips the reset to false, while a
        // failure in either try leaves l2 and reaches that reset.
        l1: {
            l2: {
                int sdkInt;
                Exception e;
                try {
                    checkDigits();
                    probeFieldStringBuilder();
                    probeFieldIntent2();
                    probeFieldStringBuilder();
                    readFields();
                    logFields3();
                    probeFieldIntent2();
                    logFields2();
                    // The SDK level is read inside the first try, so an exception from any helper
                    // above it takes the failure path and the service is not promoted on this
                    // call.
                    sdkInt = Build.VERSION.SDK_INT;
                } catch (Exception e1) {
                    e = e1;
                    break l2;
                }
                String s3 = notificationTitle;
                int notificationId = ForegroundNotifyServicePmc9dc.notificationId;
                try {
                    if (sdkInt >= 29) {
                        EndIconDelegate.startForeground(this, notificationId, buildNotification(s3));
                    } else {
                        startForeground(notificationId, buildNotification(s3));
                    }
                    // Same rule as in onCreate: true only after a successful promotion and only
                    // while notifications are enabled.
                    isRunning = true;
                    if (!app.identity.NotificationHelper.areNotificationsEnabled()) {
                        isRunning = false;
                    }
                    break l1;
                } catch (Exception e1) {
                    e = e1;
                }
            }
            // Shared failure path for both try blocks; the caught exception is stored but not
            // logged here.
            isRunning = false;
        }
        probeFieldStringBuilder();
        probeFieldAttributedString2();
        probeFieldStringBuilder();
        StringBuilder builder8 = new StringBuilder();
        output.OutputHelper.appendShortByte("",
                BuilderEncoder.encode("", Strings.unpack(""), builder8, "",
                ""), builder8, s1, extraByte);
        String s3 = builder8.append(c).append(longValue).append(floatValue).append(b).append(intValue).append("").toString();
        new StringReader(s3);
        probeString();
        logFields3();
        logFields3();
        // Called after every start request, whether or not the promotion succeeded.
        speed.SpeedMonitor.schedule();
        // 1 is Service.START_STICKY, so if the system kills the process the service is recreated
        // and onStartCommand is called again, with a null intent.
        return 1;
    }

    /**
     * Begins with appendLong of 13 and a StreamHelper.append step; the field part "1767741E49"
     * (byte, short, long, extraByte, char, int) goes to finishFloat with 16.16.
     */
    public final void launchThread2() {
        StringBuilder builder = new StringBuilder();
        RegistrarDispatcher.appendLong("", Strings.unpack(""), builder, 13L);
        StreamHelper.append("", Strings.unpack(""), builder);
        String s = format.FormatHelper.finishFloat(builder.append(byteValue).append(shortValue).append(longValue).append(extraByte)
                .append(charValue).append(intValue), floatValue, "");
        new Thread(s);
    }

    /**
     * Logs at info level; the field part reads "716.16E41496717" (long, float, char, extraByte,
     * int, short, byte).
     */
    public final void logFields3() {
        String s = StringDecoder.decrypt(Strings.unpack(""), Strings.unpack(""));
        StringBuilder builder = new StringBuilder();
        StreamHelper.append("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        app.util.Logger.info(s,
                builder.append(longValue).append(floatValue).append(charValue).append(extraByte).append(intValue).append(shortValue)
                .append(byteValue).append("").toString());
    }

    /**
     * The field part "4916.1667E177" (int, float, short, char, byte, long) goes to finishInt with
     * extraByte 41 and becomes a thread name.
     */
    public final void launchThread3() {
        StringBuilder builder = new StringBuilder();
        StreamHelper.append("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        String s = text.TextHelper.finishInt(builder.append(intValue).append(floatValue).append(shortValue).append(charValue)
                .append(byteValue).append(longValue), extraByte, "");
        new Thread(s);
    }

    /**
     * The field part "6716.16749E41" (short, float, long, int, char, extraByte) goes to finishInt
     * with byteValue 17.
     */
    public final void probeFieldAttributedString2() {
        StringBuilder builder = new StringBuilder();
        StreamHelper.append("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        String s = text.TextHelper.finishInt(builder.append(shortValue).append(floatValue).append(longValue).append(intValue)
                .append(charValue).append(extraByte), byteValue, "");
        new AttributedString(s);
    }

    /**
     * As in checkEmpty, the appended field text makes TextUtils.isEmpty return false; here the
     * field part reads "1767716.164941E".
     */
    public final void checkEmpty2() {
        StringBuilder builder = new StringBuilder();
        StreamHelper.append("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        TextUtils.isEmpty(builder.append(byteValue).append(shortValue).append(longValue).append(floatValue).append(intValue)
                .append(extraByte).append(charValue).append("").toString());
    }

    /**
     * The field part "49E411716.1667" (int, char, extraByte, byte, float, short) goes to
     * finishLong with longValue 7.
     */
    public final void probeFieldStringBuilder() {
        StringBuilder builder = new StringBuilder();
        StreamHelper.append("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        String s = output.OutputHelper.finishLong(builder.append(intValue).append(charValue).append(extraByte).append(byteValue)
                .append(floatValue).append(shortValue), longValue, "");
        new StringBuilder(s);
    }

    /**
     * The prefix comes from TextHelper.encodeFloat with 58.58; the field part "16.167E674149" then
     * goes to finishInt with byteValue 17.
     */
    public final void probeFieldWeakReference() {
        StringBuilder builder = new StringBuilder();
        StreamHelper.append("",
                text.TextHelper.encodeFloat("", Strings.unpack(""), builder,
                58.58F, ""), builder);
        String s = text.TextHelper.finishInt(builder.append(floatValue).append(longValue).append(charValue).append(shortValue)
                .append(extraByte).append(intValue), byteValue, "");
        new WeakReference<>(s);
    }

    /**
     * Info-level log whose field part reads "6716.1671741E49" (short, float, long, byte,
     * extraByte, char, int).
     */
    public final void logFields4() {
        String s = StringDecoder.decrypt(Strings.unpack(""), Strings.unpack(""));
        StringBuilder builder = new StringBuilder();
        StreamHelper.append("",
                BuilderEncoder.encode("", Strings.unpack(""), builder, "",
                ""), builder);
        app.util.Logger.info(s,
                builder.append(shortValue).append(floatValue).append(longValue).append(byteValue).append(extraByte).append(charValue)
                .append(intValue).append("").toString());
    }

    /**
     * Returning null means bindService calls get no binder, so the service can only be started,
     * never bound.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
