/*
 * Reports whether the app may post notifications and whether its foreground service is running.
 * areNotificationsEnabled returns true below API 26; from 26 on it takes the NotificationManager
 * from the static AppAManagerPmc9dc.mContext and calls a no-argument method on it by reflection to
 * get a service object. It then calls a (String, int) method on that object with the package name
 * and uid, and reads the Boolean result. isForegroundServiceRunning looks for
 * ForegroundNotifyServicePmc9dc among the running services. Most other helpers build a string from
 * Strings.toBytes values through a fresh StringBuilder and pass it to another call.
 */
package app.identity;

import app.util.view.FileScanHelper;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;
import com.belsavio.lioncleaner.base.biliving.foreground.ForegroundNotifyServicePmc9dc;

import java.io.PrintStream;
import java.lang.reflect.Method;

import app.util.Logger;
import codec2.Strings;
import command.CommandProxy;
import dispatch.Dispatcher;
import locator.ServiceLocator;
import messages.MessageSink;
import output.OutputWriter;
import text.TextJoiner;
import kotlin.jvm.internal.Intrinsics;

/**
 * 通知检测
 */
public abstract class NotificationHelper {

    /**
     * Both outcomes go through enabledFlag: it is 1 below API 26 or when the reflective query
     * returns true, and 0 otherwise. fallback is never reassigned, so a flag of 0 returns false.
     */
    public static boolean areNotificationsEnabled() {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean fallback = false;
        int enabledFlag;
        // API 26 (Android O) is the threshold; older devices skip the query and report enabled.
        if (sdkInt >= 26) {
            // These helper calls sit outside the try block, so an exception from any of them
            // leaves the method instead of becoming false.
            logDebug();
            logVerbose();
            StringBuilder builder = new StringBuilder();
            String action = ServiceLocator.sequentialExchanger("",
                    FileScanHelper.appendNumber("", Strings.toBytes(""), builder, 78,
                    ""), builder);
            new Intent(action);
            StringBuilder builder1 = new StringBuilder();
            MessageSink.appendDouble("", Strings.toBytes(""), builder1,
                    39.39);
            String text = ServiceLocator.sequentialExchanger("",
                    Strings.toBytes(""), builder1);
            new String(text);
            String outputText = Logger.stringExchanger(Strings.toBytes(""),
                    Strings.toBytes(""));
            StringBuilder builder2 = new StringBuilder();
            OutputWriter.write(outputText,
                    builder2.append(Logger.stringExchanger(TextJoiner.join("",
                    Strings.toBytes(""), builder2, "", ""),
                    Strings.toBytes(""))).toString());
            startNotificationIntent();
            // A null mContext is not checked here; getSystemService then throws
            // NullPointerException inside the try, and the method returns false.
            Context context = AppAManagerPmc9dc.mContext;
            boolean enabled;
            try {
                Object systemService = context.getSystemService(NotificationManager.class);
                logWarning();
                logInfo();
                startThread();
                printDebugOutput();
                printDebugOutput();
                logInfo();
                startThread();
                startThread();
                // A missing NotificationManager becomes an explicit NullPointerException, which
                // the catch below maps to false.
                if (systemService == null) {
                    String message = Logger.stringExchanger(Strings.toBytes(""),
                            Strings.toBytes(""));
                    throw new NullPointerException(message);
                }
                NotificationManager manager = (NotificationManager) systemService;
                // Obtain the hidden notification service through reflection
                Method getServiceMethod = manager.getClass()
                        .getDeclaredMethod(Logger.stringExchanger(Strings.toBytes(""),
                        Strings.toBytes("")), null);
                // A failed Kotlin null check throws, as does any lookup or invoke error
                // (NoSuchMethodException, IllegalAccessException, InvocationTargetException); all
                // of them end in the catch.
                Intrinsics.checkNotNullExpressionValue(getServiceMethod, Logger.stringExchanger(Strings.toBytes(""), Strings.toBytes("")));
                // getDeclaredMethod finds only methods declared on the runtime class itself, not
                // inherited ones; setAccessible lets the call reach a non-public one.
                getServiceMethod.setAccessible(true);
                Object service = getServiceMethod.invoke(manager, null);
                // args is filled in two steps, the package name at index 0 and the uid at index 1,
                // matching the (String, int) parameter order of the second lookup.
                Object[] args = new Object[2];
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, Logger.stringExchanger(Strings.toBytes(""), Strings.toBytes("")));
                args[0] = applicationContext.getPackageName();
                int uid = applicationInfo.uid;
                // Query the service with the package name and uid
                Method checkMethod = service.getClass()
                        .getDeclaredMethod(Logger.stringExchanger(Strings.toBytes(""),
                        Strings.toBytes("")), String.class, int.class);
                Intrinsics.checkNotNullExpressionValue(checkMethod, Logger.stringExchanger(Strings.toBytes(""), Strings.toBytes("")));
                checkMethod.setAccessible(true);
                // uid is autoboxed to Integer here, and invoke unboxes it for the int parameter.
                args[1] = uid;
                Object result = checkMethod.invoke(service, args);
                // A null result would fail the Boolean unboxing below, so it is raised as a
                // NullPointerException that the catch turns into false.
                if (result == null) {
                    String message = Logger.stringExchanger(Strings.toBytes(""),
                            Strings.toBytes(""));
                    throw new NullPointerException(message);
                }
                // The cast needs a Boolean return; any other type throws ClassCastException, which
                // is also caught.
                enabled = (Boolean) result;
            } catch (Exception e) {
                e.printStackTrace();
                enabled = false;
            }
            if (!enabled) {
                enabledFlag = 0;
            } else {
                enabledFlag = 1;
            }
        } else {
            enabledFlag = 1;
        }
        // These calls run on every path, including API below 26 and after a caught failure, with
        // no try around them.
        logTrace();
        logVerbose();
        logDebug();
        startNotificationIntent();
        logTrace();
        // Example: on API 25 enabledFlag is 1 and the method returns true; on API 30, if the
        // reflective lookup throws, enabled is false, enabledFlag is 0 and fallback false is
        // returned.
        return enabledFlag == 1 ? true : fallback;
    }

    /**
     * Returns true at the first entry that names ForegroundNotifyServicePmc9dc and is flagged
     * foreground; the same service running in the background does not count.
     */
    public static boolean isForegroundServiceRunning() {
        // Integer.MAX_VALUE asks for every entry. A null context or ActivityManager is not
        // checked, so it throws to the caller. The fully qualified class name must match exactly.
        for (ActivityManager.RunningServiceInfo info : AppAManagerPmc9dc.mContext.getSystemService(ActivityManager.class).getRunningServices(Integer.MAX_VALUE)) {
            if (ForegroundNotifyServicePmc9dc.class.getName().equals(info.service.getClassName())
                    && info.foreground) {
                return true;
            }
        }
        return false;
    }

    /**
     * Java evaluates arguments left to right, so TextJoiner.join writes into builder before
     * MessageSink.emit receives the joined text, that same builder and the message.
     */
    public static void logError() {
        String message = Logger.stringExchanger(Strings.toBytes(""),
                Strings.toBytes(""));
        StringBuilder builder = new StringBuilder();
        MessageSink.emit("",
                TextJoiner.join("", Strings.toBytes(""), builder,
                "", ""), builder, message);
    }

    /**
     * The action string comes from sequentialExchanger, which is given the joined text and the
     * builder that join has just written to.
     */
    public static void startServiceIntent() {
        StringBuilder builder = new StringBuilder();
        String action = ServiceLocator.sequentialExchanger("",
                TextJoiner.join("", Strings.toBytes(""), builder,
                "", ""), builder);
        new Intent(action);
    }

    /**
     * Builds its action exactly as startServiceIntent does: join into a fresh builder, then
     * sequentialExchanger.
     */
    public static void startNotificationIntent() {
        StringBuilder builder = new StringBuilder();
        String action = ServiceLocator.sequentialExchanger("",
                TextJoiner.join("", Strings.toBytes(""), builder,
                "", ""), builder);
        new Intent(action);
    }

    /**
     * appendChar gets the character '2' with the decoded bytes and the builder; its result feeds
     * sequentialExchanger, which produces the thread name.
     */
    public static void startThread() {
        StringBuilder builder = new StringBuilder();
        String threadName = ServiceLocator.sequentialExchanger("",
                ServiceLocator.appendChar("", Strings.toBytes(""),
                builder, '2', ""), builder);
        new Thread(threadName);
    }

    /**
     * The text derived through join and sequentialExchanger seeds a new StringBuilder.
     */
    public static void createStringBuilder() {
        StringBuilder builder = new StringBuilder();
        String text = ServiceLocator.sequentialExchanger("",
                TextJoiner.join("", Strings.toBytes(""), builder,
                "", ""), builder);
        new StringBuilder(text);
    }

    /**
     * System.out is read once into out, so executeCommand receives the stream that is current when
     * this method is called.
     */
    public static void printDebugOutput() {
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder();
        CommandProxy.executeCommand("",
                TextJoiner.join("", Strings.toBytes(""), builder,
                "", ""), builder, out);
    }

    public static void logVerbose() {
        String message = Logger.stringExchanger(Strings.toBytes(""),
                Strings.toBytes(""));
        StringBuilder builder = new StringBuilder();
        MessageSink.emit("",
                TextJoiner.join("", Strings.toBytes(""), builder,
                "", ""), builder, message);
    }

    /**
     * Same message pattern as logVerbose, but delivered through Dispatcher.dispatch instead of
     * MessageSink.emit.
     */
    public static void logDebug() {
        String message = Logger.stringExchanger(Strings.toBytes(""),
                Strings.toBytes(""));
        StringBuilder builder = new StringBuilder();
        Dispatcher.dispatch("",
                TextJoiner.join("", Strings.toBytes(""), builder,
                "", ""), builder, message);
    }

    /**
     * Routes the message through FileScanHelper.appendMessage, the only helper here that uses that
     * sink.
     */
    public static void logWarning() {
        String message = Logger.stringExchanger(Strings.toBytes(""),
                Strings.toBytes(""));
        StringBuilder builder = new StringBuilder();
        FileScanHelper.appendMessage("",
                TextJoiner.join("", Strings.toBytes(""), builder,
                "", ""), builder, message);
    }

    /**
     * Has the same body as logVerbose and logError.
     */
    public static void logInfo() {
        String message = Logger.stringExchanger(Strings.toBytes(""),
                Strings.toBytes(""));
        StringBuilder builder = new StringBuilder();
        MessageSink.emit("",
                TextJoiner.join("", Strings.toBytes(""), builder,
                "", ""), builder, message);
    }

    /**
     * Unlike the other log helpers, its inner string comes from FileScanHelper.appendFlag with the
     * flag true instead of TextJoiner.join.
     */
    public static void logTrace() {
        String message = Logger.stringExchanger(Strings.toBytes(""),
                Strings.toBytes(""));
        StringBuilder builder = new StringBuilder();
        Dispatcher.dispatch("",
                FileScanHelper.appendFlag("", Strings.toBytes(""), builder, true,
                ""), builder, message);
    }

    // Throw-away probes: they do nothing.

    public static void prepare() {
    }

    public static void check() {
    }

    public static void refresh() {
    }
}
