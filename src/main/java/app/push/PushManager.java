/*
 * Obtains the Firebase Cloud Messaging registration token, fills a TokenUploadBeanPmc9dc with it
 * plus app and device details, and sends that bean through a Retrofit UploadApi. fetchFcmToken
 * starts the flow only when DeviceIdManager reports a device id. It sends a failed token task to
 * ErrorReporter and a successful one to a TaskCallback that holds this manager. uploadToken builds
 * the bean and logs it as JSON, then sends it only while the shared isUploading flag is false; the
 * flag is set before the request is queued and cleared by TokenUploadCallback on either outcome.
 * On a 2xx response the callback stores the token, and the language captured at upload time,
 * through SPUtilsPmc9dc. The manager is a lazily created process-wide singleton reached through
 * getInstance.
 */
package app.push;

import app.identity.DeviceIdManager;
import app.identity.LocaleInfo;
import app.notify.DebugProbes;
import app.util.Logger;
import app.util.view.ComponentDispatcher;

import io.StreamHelper;
import app.playback.TaskCallback;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessaging;
import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;
import com.belsavio.lioncleaner.base.fcm.TokenUploadBeanPmc9dc;
import com.belsavio.lioncleaner.base.utils.SPUtilsPmc9dc;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.text.AttributedString;

import crypto2.StringDecoder;

import codec.DelayedHelper;
import codec2.Strings;
import format.TextJoiner;
import string.BuilderEncoder;
import text.EventWriter;

import network.ServiceCache;
import api.UploadApi;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

/**
 * Fetches the FCM token and uploads it together with device details.
 */
public final class PushManager {

    /**
     * Written once, under the class lock in getInstance. Being volatile, a thread that sees a
     * non-null value in the unlocked first check also sees a fully constructed object.
     */
    public static volatile PushManager instance;

    /**
     * Guards against overlapping uploads: uploadToken sets it to true just before queuing a
     * request, and only TokenUploadCallback's onFailure and onResponse set it back to false. It
     * starts false on a new instance, so the first uploadToken call sends.
     */
    public boolean isUploading;

    /**
     * Returns the shared manager, creating it on first use with double-checked locking. The helper
     * calls before the null check run on every invocation, not only the first, and touch no field
     * of the manager.
     */
    public static PushManager getInstance() {
        printInfo();
        printInfo();
        buildAttributedText();
        StringBuilder builder = new StringBuilder();
        new WeakReference<>(StreamHelper.readString("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder));
        builder = new StringBuilder();
        new String(StreamHelper.readString("",
                DelayedHelper.encodeFloat("", Strings.toBytes(""), builder, 29.29F, ""), builder));
        builder = new StringBuilder();
        new StringBuffer(StreamHelper.readString("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder));
        printInfo();
        buildAttributedText();
        buildAttributedText();

        // The outer check skips the lock once the instance exists. The inner check, made while
        // holding the lock, stops two threads that both saw null from each creating a manager, so
        // every caller gets the same object.
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) {
                    instance = new PushManager();
                }
            }
        }

        return instance;
    }

    /**
     * Passes the result of BuilderEncoder.encodeText, the same fresh builder and System.out to
     * EventWriter.printEncoded. It is static and reads no instance state, so getInstance can call
     * it before any manager exists.
     */
    public static void printInfo() {
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder();
        EventWriter.printEncoded("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder, out);
    }

    /**
     * Static and stateless like printInfo: wraps the string StreamHelper.readString returns for an
     * encodeText result in a java.text.AttributedString and returns nothing.
     */
    public static void buildAttributedText() {
        StringBuilder builder = new StringBuilder();
        new AttributedString(StreamHelper.readString("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder));
    }

    /**
     * Reads a string from SPUtilsPmc9dc under a key produced by StringDecoder.decode, passing an
     * empty string as the second argument. Being static, it needs no call to getInstance first.
     */
    public static String getStoredToken() {
        return SPUtilsPmc9dc.getString(StringDecoder.decode(Strings.toBytes(""), Strings.toBytes("")), "");
    }

    /**
     * Wraps, in a StringReader, the string that ComponentDispatcher.appendEncodedToString returns
     * for an encodeText result, and changes no field. Repeated calls, as in fetchFcmToken's
     * no-device-id branch, leave the manager as it was.
     */
    public final void readConfig() {
        StringBuilder builder = new StringBuilder();
        new StringReader(ComponentDispatcher.appendEncodedToString("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder, ""));
    }

    /**
     * Prints one line to System.out: the decoded form of an encodeText result, appended to the
     * same builder encodeText was given, followed by an empty string. toString calls this twice.
     */
    public final void printDebug() {
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder();
        out.println(builder.append(StringDecoder.decode(
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""),
                Strings.toBytes(""))).append("").toString());
    }

    /**
     * Writes a warning-level entry through Logger.logWarning, with a decoded tag and a message
     * built as in printDebug. uploadToken calls it twice before it reads the locale.
     */
    public final void logInfo() {
        String tag = StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""));
        StringBuilder builder = new StringBuilder();
        Logger.logWarning(tag, builder.append(StringDecoder.decode(
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""),
                Strings.toBytes(""))).append("").toString());
    }

    /**
     * Starts the asynchronous token request. It returns before any token exists; the listeners
     * attached at the end receive the result later on the Task's own schedule. The opening helper
     * calls and logWarning change no field, so the only state that decides the path is
     * DeviceIdManager's device id.
     */
    public final void fetchFcmToken() {
        StringBuilder builder = new StringBuilder();
        new StringBuilder(ComponentDispatcher.appendEncodedToString("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder, ""));
        logWarning();
        builder = new StringBuilder();
        new WeakReference<>(ComponentDispatcher.appendEncodedToString("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder, ""));
        builder = new StringBuilder();
        new StringBuffer(ComponentDispatcher.appendEncodedToString("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder, ""));

        // When DeviceIdManager reports no device id, this branch logs through Logger and
        // System.out and returns before any Firebase call. No token is requested and isUploading
        // stays as it was; a later call proceeds once an id exists.
        if (DeviceIdManager.getInstance().getDeviceId() == null) {
            builder = new StringBuilder();
            new AttributedString(ComponentDispatcher.appendEncodedToString("",
                    BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder, ""));
            logWarning();
            String tag = StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""));
            builder = new StringBuilder();
            Logger.logWarning(tag, builder.append(StringDecoder.decode(
                    BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""),
                    Strings.toBytes(""))).append("").toString());
            readConfig();
            readConfig();
            logDebug();
            logStatus();
            logDebug();
            PrintStream out = System.out;
            builder = new StringBuilder();
            out.println(builder.append(StringDecoder.decode(
                    BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""),
                    Strings.toBytes(""))).append("").toString());
            tag = StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""));
            builder = new StringBuilder();
            Logger.logInfo(tag, builder.append(StringDecoder.decode(
                    BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""),
                    Strings.toBytes(""))).append("").toString());
            logStatus();
            logStatus();
            return;
        }

        Logger.logInfo(StringDecoder.decode(Strings.toBytes(""), Strings.toBytes("")),
                StringDecoder.decode(Strings.toBytes(""), Strings.toBytes("")));
        Logger.logInfo(StringDecoder.decode(Strings.toBytes(""), Strings.toBytes("")),
                StringDecoder.decode(Strings.toBytes(""), Strings.toBytes("")));
        // Gets the FirebaseMessaging singleton while holding the FirebaseMessaging class lock, so
        // concurrent callers of this method take turns on that lock.
        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance();
        }

        // getToken returns a Task at once rather than the token, so fetchFcmToken itself never
        // sees the token value.
        Task tokenTask = firebaseMessaging.getToken();

        // addOnFailureListener returns the same Task, so both listeners attach to this one
        // getToken task. A failure goes to ErrorReporter, which only logs; a success goes to a
        // TaskCallback built with 7 and this manager.
        tokenTask.addOnFailureListener(new ErrorReporter()).addOnSuccessListener(new TaskCallback(7, this));
    }

    /**
     * Wraps an appendEncodedToString result in a StringBuffer and changes no field; uploadToken
     * calls it twice in its opening sequence.
     */
    public final void logDevice() {
        StringBuilder builder = new StringBuilder();
        new StringBuffer(ComponentDispatcher.appendEncodedToString("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder, ""));
    }

    /**
     * Logs at warning level with a decoded tag. Its message comes from
     * ComponentDispatcher.appendEncodedInt, given 80, rather than from encodeText as in the other
     * log helpers.
     */
    public final void logEvent() {
        String tag = StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""));
        StringBuilder builder = new StringBuilder();
        Logger.logWarning(tag, builder.append(StringDecoder.decode(
                ComponentDispatcher.appendEncodedInt("", Strings.toBytes(""), builder, 80, ""),
                Strings.toBytes(""))).append("").toString());
    }

    /**
     * Wraps an appendEncodedToString result in a WeakReference and returns nothing. fetchFcmToken
     * calls it both before its device-id check and inside the no-id branch.
     */
    public final void logWarning() {
        StringBuilder builder = new StringBuilder();
        new WeakReference<>(ComponentDispatcher.appendEncodedToString("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder, ""));
    }

    /**
     * Prints two lines through printDebug, then returns Object's default
     * class-name-and-identity-hash form. Every call to toString, including implicit ones in string
     * concatenation, therefore also writes to System.out.
     */
    @Override
    public final String toString() {
        printDebug();
        printDebug();
        new StringReader("");
        return super.toString();
    }

    /**
     * Does the same work as logWarning: wraps an appendEncodedToString result in a WeakReference,
     * with no field changed.
     */
    public final void logDebug() {
        StringBuilder builder = new StringBuilder();
        new WeakReference<>(ComponentDispatcher.appendEncodedToString("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder, ""));
    }

    /**
     * Fills a TokenUploadBeanPmc9dc for the given token, logs it as JSON and, unless an upload is
     * already in flight, queues it to the server. Values come from four places: the argument,
     * DeviceIdManager, the app's PackageInfo and Context, and decoded or fixed constants. The bean
     * is serialized and sent only after every field is set, and the method returns before the
     * server answers.
     */
    public final void uploadToken(String token) {
        StringBuilder builder = new StringBuilder();
        new Intent(ComponentDispatcher.appendEncodedToString("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder, ""));
        logInfo();
        logDevice();
        logInfo();
        logEvent();
        logMessage();
        logDevice();
        logNetwork();
        logMessage();

        // Read once, before the request, so TokenUploadCallback stores the language in effect when
        // this upload started even if the locale changes while the request is in flight.
        String language = LocaleInfo.getInstance().getLanguage();

        TokenUploadBeanPmc9dc tokenUploadBean = new TokenUploadBeanPmc9dc();
        DebugProbes.createStringReaderForLog();
        builder = new StringBuilder();
        new AttributedString(StreamHelper.readString("",
                ComponentDispatcher.appendEncodedInt("", Strings.toBytes(""), builder, 15, ""), builder));
        builder = new StringBuilder();
        new Intent(StreamHelper.readString("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder));

        // Stored exactly as passed; nothing here rejects a null or empty token. With Gson's
        // default settings a null token would be left out of the JSON.
        tokenUploadBean.token = token;

        builder = new StringBuilder();
        TextUtils.isEmpty(builder.append(StringDecoder.decode(
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""),
                Strings.toBytes(""))).toString());
        DebugProbes.logSecondResult();
        builder = new StringBuilder();
        StreamHelper.appendDecoded("", Strings.toBytes(""), builder);
        builder.append("");
        new String(StreamHelper.readString("", Strings.toBytes(""), builder));
        builder = new StringBuilder();
        new StringReader(StreamHelper.readString("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder));

        // Read again at upload time, not passed in, so it reflects DeviceIdManager's current
        // value, which can be null even though fetchFcmToken checked it earlier.
        tokenUploadBean.deviceId = DeviceIdManager.getInstance().getDeviceId();
        String tag = StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""));
        builder = new StringBuilder();
        Logger.logError(tag, builder.append(StringDecoder.decode(
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""),
                Strings.toBytes(""))).toString());
        builder = new StringBuilder();
        TextUtils.isDigitsOnly(builder.append(StringDecoder.decode(
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""),
                Strings.toBytes(""))).toString());
        builder = new StringBuilder();
        new AttributedString(StreamHelper.readString("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder));
        DebugProbes.buildStringCopy();
        tag = StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""));
        builder = new StringBuilder();
        StreamHelper.appendDecoded("", Strings.toBytes(""), builder);
        Logger.logError(tag, builder.append("")
                .append(StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""))).toString());
        builder = new StringBuilder();
        new AttributedString(StreamHelper.readString("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder));

        // A null device id becomes an empty string so the field is always present in the JSON;
        // default Gson would otherwise omit a null field.
        if (tokenUploadBean.deviceId == null) {
            tokenUploadBean.deviceId = "";
        }

        tokenUploadBean.platform = StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""));
        builder = new StringBuilder();
        new StringBuilder(StreamHelper.readString("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder));
        builder = new StringBuilder();
        new Thread(StreamHelper.readString("",
                ComponentDispatcher.appendEncodedInt("", Strings.toBytes(""), builder, 54, ""), builder));
        tag = StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""));
        builder = new StringBuilder();
        Logger.logInfo(tag, builder.append(StringDecoder.decode(
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""),
                Strings.toBytes(""))).toString());
        DebugProbes.combineAndLog();
        builder = new StringBuilder();
        new File(StreamHelper.readString("",
                ComponentDispatcher.appendEncodedInt("", Strings.toBytes(""), builder, 96, ""), builder));
        DebugProbes.logComposedMessage();
        DebugProbes.logAlternative();
        DebugProbes.logComposedMessage();
        // version starts as a decoded default and is replaced below only when the package lookup
        // reaches its last line.
        String version = StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""));
        builder = new StringBuilder();
        StreamHelper.appendDecoded("", Strings.toBytes(""), builder);
        TextUtils.isDigitsOnly(builder.append("")
                .append(StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""))).toString());
        DebugProbes.openTextAsFileTwo();
        builder = new StringBuilder();
        new Thread(StreamHelper.readString("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder));

        // Looks up this app's own PackageInfo with flags 0. Any exception, such as
        // NameNotFoundException or a null mContext, is printed and leaves version at its decoded
        // default.
        try {
            PackageInfo info = AppAManagerPmc9dc.mContext.getPackageManager()
                    .getPackageInfo(AppAManagerPmc9dc.mContext.getPackageName(), 0);
            DebugProbes.openTextAsFileTwo();
            builder = new StringBuilder();
            new WeakReference<>(StreamHelper.readString("",
                    BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder));
            DebugProbes.logAlternative();
            DebugProbes.combineAndLog();
            builder = new StringBuilder();
            new Intent(StreamHelper.readString("",
                    BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder));
            version = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // TextUtils.isEmpty treats null and "" alike, so a null or empty versionName falls back to
        // a second decoded string, while any non-empty versionName is used unchanged.
        tokenUploadBean.appVersion = TextUtils.isEmpty(version)
                ? StringDecoder.decode(Strings.toBytes(""), Strings.toBytes("")) : version;
        tokenUploadBean.channel = StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""));
        tag = StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""));
        builder = new StringBuilder();
        Logger.logWarning(tag, builder.append(StringDecoder.decode(
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""),
                Strings.toBytes(""))).toString());
        builder = new StringBuilder();
        new StringBuilder(StreamHelper.readString("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder));
        DebugProbes.toBuilderAlt();
        builder = new StringBuilder();
        TextUtils.isDigitsOnly(builder.append(StringDecoder.decode(
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""),
                Strings.toBytes(""))).toString());
        DebugProbes.createStringReaderForLog();
        DebugProbes.readAltStringReader();
        builder = new StringBuilder();
        TextUtils.isDigitsOnly(builder.append(StringDecoder.decode(
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""),
                Strings.toBytes(""))).toString());
        builder = new StringBuilder();
        StreamHelper.appendDecoded("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder);
        new StringReader(builder.toString());
        builder = new StringBuilder();
        new StringBuffer(StreamHelper.readString("",
                ComponentDispatcher.appendEncodedInt("", Strings.toBytes(""), builder, 97, ""), builder));
        // apiLevel, sdkInt, debug, netType and model, like brand, country and appName further
        // down, are set from decoded strings rather than queried from the device. Only packageName
        // and appVersion come from the running app.
        tokenUploadBean.apiLevel = StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""));
        tokenUploadBean.sdkInt = StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""));
        tokenUploadBean.debug = StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""));
        // This line sits outside the try block, so mContext must be non-null here. A null context
        // that was caught during the version lookup throws at this point and ends uploadToken
        // before the upload guard, with isUploading unchanged.
        tokenUploadBean.packageName = AppAManagerPmc9dc.mContext.getPackageName();
        tokenUploadBean.netType = StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""));
        tokenUploadBean.model = StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""));
        builder = new StringBuilder();
        new StringReader(StreamHelper.readString("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder));
        DebugProbes.readAltStringReader();
        DebugProbes.buildStringCopy();
        DebugProbes.createStringReaderForLog();
        DebugProbes.logSecondResult();
        DebugProbes.launchIntent();
        builder = new StringBuilder();
        new Intent(StreamHelper.readString("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder));
        tokenUploadBean.brand = StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""));
        DebugProbes.launchIntent();
        DebugProbes.toBuilderAlt();
        DebugProbes.toBuilderAlt();
        DebugProbes.createStringBuilderFromText();
        builder = new StringBuilder();
        new File(StreamHelper.readString("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder));
        PrintStream out = System.out;
        builder = new StringBuilder();
        out.println(builder.append(StringDecoder.decode(
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""),
                Strings.toBytes(""))).toString());
        builder = new StringBuilder();
        new Thread(StreamHelper.readString("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder));
        builder = new StringBuilder();
        out.println(builder.append(StringDecoder.decode(
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""),
                Strings.toBytes(""))).toString());
        builder = new StringBuilder();
        new File(StreamHelper.readString("",
                ComponentDispatcher.appendEncodedInt("", Strings.toBytes(""), builder, 76, ""), builder));
        tokenUploadBean.country = StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""));
        builder = new StringBuilder();
        new StringBuilder(StreamHelper.readString("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder));
        builder = new StringBuilder();
        new StringBuffer(StreamHelper.readString("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder));
        String suffix = StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""));
        builder = new StringBuilder();
        TextJoiner.join("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder, suffix);
        // Fixed values, 1 and false, sent alike from every device.
        tokenUploadBean.mcc = 1;
        tokenUploadBean.isVpn = false;
        DebugProbes.createStringReaderForLog();
        DebugProbes.createStringBuilderFromText();
        builder = new StringBuilder();
        new StringBuilder(StreamHelper.readString("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder));
        tokenUploadBean.appName = StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""));
        tag = StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""));
        builder = new StringBuilder();
        StreamHelper.appendDecoded("", Strings.toBytes(""), builder);
        // Serializes the finished bean with a default Gson into a StringWriter, through Gson's own
        // JsonWriter and the declared TokenUploadBeanPmc9dc type. The JSON is then logged after
        // whatever StreamHelper.appendDecoded placed in the builder.
        Gson jsonMapper = new Gson();
        StringWriter writer = new StringWriter();
        try {
            jsonMapper.toJson(tokenUploadBean, TokenUploadBeanPmc9dc.class, jsonMapper.newJsonWriter(writer));
        } catch (IOException e) {
            // Rethrown as Gson's unchecked JsonIOException. This ends uploadToken before the
            // upload guard, so nothing is sent and isUploading keeps its value.
            throw new JsonIOException(e);
        }
        Logger.logInfo(tag, builder.append(writer.toString()).toString());

        // While an earlier upload is in flight, the bean is built and logged but not sent, and
        // this token is not kept for later. It reaches the server only if uploadToken runs again
        // after the flag clears.
        if (!isUploading) {
            builder = new StringBuilder();
            new Intent(ComponentDispatcher.appendEncodedToString("",
                    BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder, ""));
            logNetwork();
            logEvent();
            builder = new StringBuilder();
            new String(ComponentDispatcher.appendEncodedToString("",
                    BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder, ""));
            // Set before the request is queued, so a second uploadToken call made before the
            // callback runs takes the skip path. The callback created for enqueue carries this
            // token and language for storing on success.
            isUploading = true;

            // Reuse a cached service instance, creating and caching it on first use
            Object uploadApi;
            try {
                uploadApi = ServiceCache.cache.get(UploadApi.class);
            } catch (Exception e) {
                // A failed lookup counts as a cache miss, so the service is created and cached
                // below.
                e.printStackTrace();
                uploadApi = null;
            }

            // Creates the Retrofit proxy only on a miss and stores it under the interface class,
            // so later uploads reuse the same service object.
            if (uploadApi == null) {
                uploadApi = ServiceCache.retrofit.create(UploadApi.class);
                ServiceCache.cache.put(UploadApi.class, uploadApi);
            }

            ((UploadApi) uploadApi).upload(tokenUploadBean).enqueue(new TokenUploadCallback(token, language));
        }
    }

    /**
     * Instance counterpart of getStoredToken: after an appendEncodedToString call, reads a string
     * from SPUtilsPmc9dc under a decoded key, passing an empty string as the second argument.
     */
    public final String getStoredValue() {
        StringBuilder builder = new StringBuilder();
        new String(ComponentDispatcher.appendEncodedToString("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder, ""));
        return SPUtilsPmc9dc.getString(StringDecoder.decode(Strings.toBytes(""), Strings.toBytes("")), "");
    }

    /**
     * Runs TextUtils.isDigitsOnly on a decoded encodeText result and returns nothing;
     * fetchFcmToken calls it three times in the no-device-id branch.
     */
    public final void logStatus() {
        StringBuilder builder = new StringBuilder();
        TextUtils.isDigitsOnly(builder.append(StringDecoder.decode(
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""),
                Strings.toBytes(""))).append("").toString());
    }

    /**
     * Wraps an appendEncodedToString result in a StringBuffer; uploadToken calls it at the start
     * and again just before queuing an upload.
     */
    public final void logNetwork() {
        StringBuilder builder = new StringBuilder();
        new StringBuffer(ComponentDispatcher.appendEncodedToString("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder, ""));
    }

    /**
     * Wraps an appendEncodedToString result in a java.text.AttributedString and changes no field.
     */
    public final void logMessage() {
        StringBuilder builder = new StringBuilder();
        new AttributedString(ComponentDispatcher.appendEncodedToString("",
                BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder, ""));
    }

    /**
     * Inner rather than static because it clears the outer manager's isUploading through
     * PushManager.this. Each instance is bound to the manager that created it in uploadToken and
     * carries the values of that one request.
     */
    public final class TokenUploadCallback implements Callback {

        /**
         * Token sent in this request; written to SPUtilsPmc9dc only if the response is 2xx.
         */
        public final String token;
        /**
         * Language read from LocaleInfo when the upload began, stored alongside the token on
         * success.
         */
        public final String language;

        public TokenUploadCallback(String token, String language) {
            this.token = token;
            this.language = language;
        }

        /**
         * This and the other static helpers below read no field of the callback or the manager.
         * onResponse can call them in any number and order without changing what gets stored or
         * when the flag clears.
         */
        public static void logResponse() {
            StringBuilder builder = new StringBuilder();
            TextUtils.isDigitsOnly(builder.append(StringDecoder.decode(
                    BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""),
                    Strings.toBytes(""))).append("").toString());
        }

        public static void logSuccess() {
            String tag = StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""));
            StringBuilder builder = new StringBuilder();
            Logger.logWarning(tag, builder.append(StringDecoder.decode(
                    BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""),
                    Strings.toBytes(""))).append("").toString());
        }

        public static void logResult() {
            String tag = StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""));
            StringBuilder builder = new StringBuilder();
            Logger.logWarning(tag, builder.append(StringDecoder.decode(
                    BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""),
                    Strings.toBytes(""))).append("").toString());
        }

        /**
         * Builds its text with ComponentDispatcher.encodeBoolean, given true, instead of
         * encodeText, then tests the decoded result with TextUtils.isEmpty.
         */
        public static void logPayload() {
            StringBuilder builder = new StringBuilder();
            TextUtils.isEmpty(builder.append(StringDecoder.decode(
                    ComponentDispatcher.encodeBoolean("", Strings.toBytes(""), builder, true, ""),
                    Strings.toBytes(""))).append("").toString());
        }

        public static void logRequest() {
            StringBuilder builder = new StringBuilder();
            TextUtils.isDigitsOnly(builder.append(StringDecoder.decode(
                    BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""),
                    Strings.toBytes(""))).append("").toString());
        }

        public static void logStart() {
            StringBuilder builder = new StringBuilder();
            new WeakReference<>(ComponentDispatcher.appendEncodedToString("",
                    BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder, ""));
        }

        /**
         * Builds the warning-level message from DelayedHelper.encodeFloat, given 4.4F, instead of
         * encodeText.
         */
        public static void logHeaders() {
            String tag = StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""));
            StringBuilder builder = new StringBuilder();
            Logger.logWarning(tag, builder.append(StringDecoder.decode(
                    DelayedHelper.encodeFloat("", Strings.toBytes(""), builder, 4.4F, ""),
                    Strings.toBytes(""))).append("").toString());
        }

        public static void logBody() {
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder();
            out.println(builder.append(StringDecoder.decode(
                    BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""),
                    Strings.toBytes(""))).append("").toString());
        }

        /**
         * Retrofit calls this when no HTTP response arrived, for example on a network error, not
         * for 4xx or 5xx statuses. It logs, stores nothing and does not retry.
         */
        @Override
        public final void onFailure(Call call, Throwable e) {
            StringBuilder builder = new StringBuilder();
            new StringBuffer(ComponentDispatcher.appendEncodedToString("",
                    BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder, ""));
            String tag = StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""));
            builder = new StringBuilder();
            Logger.logWarning(tag, builder.append(StringDecoder.decode(
                    BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""),
                    Strings.toBytes(""))).append("").toString());
            builder = new StringBuilder();
            new WeakReference<>(ComponentDispatcher.appendEncodedToString("",
                    BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder, ""));
            tag = StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""));
            builder = new StringBuilder();
            Logger.logError(tag, builder.append(StringDecoder.decode(
                    BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""),
                    Strings.toBytes(""))).append("").toString());
            builder = new StringBuilder();
            StreamHelper.appendDecoded("", Strings.toBytes(""), builder);
            builder.append(54);
            new StringReader(ComponentDispatcher.appendEncodedToString("", Strings.toBytes(""), builder, ""));
            // e.getMessage() can be null; string concatenation then appends the text "null" rather
            // than throwing.
            Logger.logInfo(StringDecoder.decode(Strings.toBytes(""), Strings.toBytes("")),
                    StringDecoder.decode(Strings.toBytes(""), Strings.toBytes("")) + e.getMessage());
            // Cleared only after the logging above, so the next uploadToken call can send; this
            // path has no other way back to an open guard.
            PushManager.this.isUploading = false;
        }

        /**
         * Retrofit calls this for any HTTP response, including 4xx and 5xx, so
         * response.isSuccessful(), true only for 2xx codes, decides what happens. The response is
         * logged through its string form before any check.
         */
        @Override
        public final void onResponse(Call call, Response response) {
            logPayload();
            logBody();
            logPayload();
            logPayload();
            logPayload();
            logStart();
            Logger.logInfo(StringDecoder.decode(Strings.toBytes(""), Strings.toBytes("")),
                    StringDecoder.decode(Strings.toBytes(""), Strings.toBytes("")) + response);

            BaseBundle resultBundle = new Bundle();
            logSuccess();
            logPayload();
            logResult();
            logStart();
            String tag = StringDecoder.decode(Strings.toBytes(""), Strings.toBytes(""));
            StringBuilder builder = new StringBuilder();
            Logger.logWarning(tag, builder.append(StringDecoder.decode(
                    BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""),
                    Strings.toBytes(""))).append("").toString());
            builder = new StringBuilder();
            TextUtils.isDigitsOnly(builder.append(StringDecoder.decode(
                    BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""),
                    Strings.toBytes(""))).append("").toString());
            logSuccess();
            // Puts 1 for a 2xx response and 0 otherwise under a decoded key in a Bundle local to
            // this callback: status 200 puts 1, status 404 puts 0.
            resultBundle.putInt(StringDecoder.decode(Strings.toBytes(""), Strings.toBytes("")),
                    response.isSuccessful() ? 1 : 0);

            // Only a 2xx response persists anything: the token and the language captured in
            // uploadToken are written under two decoded keys. On any other status neither is
            // written, so values from an earlier success stay in place.
            if (response.isSuccessful()) {
                logSuccess();
                logResult();
                logResult();
                logBody();
                logHeaders();
                logHeaders();
                logRequest();
                SPUtilsPmc9dc.putString(StringDecoder.decode(Strings.toBytes(""), Strings.toBytes("")), token);
                SPUtilsPmc9dc.putString(StringDecoder.decode(Strings.toBytes(""), Strings.toBytes("")), language);
            }

            logResponse();
            logSuccess();
            logResult();
            builder = new StringBuilder();
            new File(ComponentDispatcher.appendEncodedToString("",
                    BuilderEncoder.encodeText("", Strings.toBytes(""), builder, "", ""), builder, ""));
            logRequest();
            logStart();
            logResponse();
            // Cleared after every response, successful or not, so an error status does not block
            // later uploads.
            PushManager.this.isUploading = false;
        }
    }

    /**
     * Failure listener for the getToken task: logs the exception message after a decoded prefix,
     * then prints the stack trace. It does not retry, and it does not touch isUploading, which
     * fetchFcmToken never sets. Being static, it holds no reference to a manager.
     */
    public static final class ErrorReporter implements OnFailureListener {
        @Override
        public final void onFailure(Exception e) {
            Logger.logInfo(StringDecoder.decode(Strings.toBytes(""), Strings.toBytes("")),
                    StringDecoder.decode(Strings.toBytes(""), Strings.toBytes("")) + e.getMessage());
            e.printStackTrace();
        }
    }
}
