/*
 * Sets up the application object. onCreate stores it in the static instance field, then looks up
 * the name of its own process. Only in the process named like the package does it register a
 * broadcast receiver, load remote config defaults from an XML resource, apply settings, start a
 * remote fetch and initialise the core manager. getResources wraps the framework resources in
 * LoggingResources, and the nested accessors return the stored instance or throw if onCreate has
 * not yet run.
 */
package com.belsavio.lioncleaner;

import app.util.view.ComponentDispatcher;

import app.storage.LazyValue;
import app.storage.ExpireHandler;
import app.storage.LoggingResources;
import app.storage.TimestampReceiver;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.util.Log;

import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.belsavio.lioncleaner.base.AppAManagerPmc9dc;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;

import crypto2.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.settings.SettingsCallable;

import app.config.IntervalProvider;
import app.config.StringResourceResolver;


import app.concurrent.ImmediateExecutor;


import crypto.ContentWriter;
import com.google.android.gms.tasks.Tasks;
import kotlin.jvm.internal.Intrinsics;

public final class MyApplication extends Application {
    /**
     * Set in onCreate before the process check, so it is filled in every process of the app; read
     * through InstanceAccessor.
     */
    public static MyApplication instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        byte[] bArr = {};
        byte[] bArr2 = {};
        int i = 0;
        int i2 = 0;
        // XORs each byte of bArr in place with bArr2, and the key index goes back to 0 after 8
        // bytes. bArr2 needs at least min(8, bArr.length) bytes. For a 10-byte bArr the key
        // indices used are 0 to 7, then 0 and 1.
        while (i < bArr.length) {
            if (i2 >= 8) {
                i2 = 0;
            }
            bArr[i] ^= bArr2[i2];
            i++;
            i2++;
        }
        new String(bArr, StandardCharsets.UTF_8);
        // Assigned before the main-process check so getInstance2 also works in secondary
        // processes.
        instance = this;
        String s = null;
        Object systemService = getSystemService(ActivityManager.class);
        // checkNotNull throws a NullPointerException carrying the given message if the service
        // lookup returned null.
        Intrinsics.checkNotNull(systemService, StringDecoder.decode(new byte[0], new byte[0]));
        ActivityManager activityManager = (ActivityManager) systemService;
        int myPid = android.os.Process.myPid();
        // getRunningAppProcesses may return null, which leaves s null so the main-process check
        // below fails.
        List runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses != null) {
            Iterator it = runningAppProcesses.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                // Stops at the first entry whose pid matches this process; if none matches, s
                // stays null.
                if (((ActivityManager.RunningAppProcessInfo) next).pid == myPid) {
                    s = ((ActivityManager.RunningAppProcessInfo) next).processName;
                    break;
                }
            }
        }
        // Only the main process runs the initialisation below
        if (Intrinsics.areEqual(s, getPackageName())) {
            byte[] bArr4 = {};
            byte[] bArr5 = {};
            int i3 = 0;
            int i4 = 0;
            while (i3 < bArr4.length) {
                if (i4 >= 8) {
                    i4 = 0;
                }
                bArr4[i3] ^= bArr5[i4];
                i3++;
                i4++;
            }
            // The action text comes from the same cycling XOR loop as above; TimestampReceiver
            // gets only broadcasts matching that action.
            IntentFilter filter = new IntentFilter(new String(bArr4, StandardCharsets.UTF_8));
            this.registerReceiver(new TimestampReceiver(), filter);
            ((LazyValue) ((Lazy) LazyValue.lazyValue).getValue()).getClass();
            IntervalProvider intervalProvider = IntervalProvider.getInstance();
            // Throws if getInstance returned null, naming the expression in the message.
            Intrinsics.checkNotNullExpressionValue(intervalProvider, "getInstance()");
            Context context = intervalProvider.context;
            // Collects key to value pairs; a repeated key keeps the last value, since put replaces
            // the earlier one.
            HashMap<String, String> defaults = new HashMap<>();
            // Read the key/value entries of the defaults XML
            try {
                Resources resources = context.getResources();
                if (resources == null) {
                    Log.e("FirebaseRemoteConfig",
                            "Could not find the resources of the current context while trying to set defaults from an XML.");
                } else {
                    XmlPullParser parser = resources.getXml(R.xml.remote_config_defaults);
                    int eventType = parser.getEventType();
                    String tag = null;
                    String key = null;
                    String value = null;
                    // tag holds the name of the open element so that the next TEXT event knows
                    // whether it is a key or a value. END_TAG clears it, so text between elements
                    // is ignored.
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        if (eventType == XmlPullParser.START_TAG) {
                            tag = parser.getName();
                        } else if (eventType == XmlPullParser.END_TAG) {
                            // Closing an entry needs both parts present, and both are reset so a
                            // half-filled entry never carries into the next one. For example, an
                            // entry with a key but no value is logged and dropped.
                            if (parser.getName().equals("entry")) {
                                if (key != null && value != null) {
                                    defaults.put(key, value);
                                } else {
                                    Log.w("FirebaseRemoteConfig",
                                            "An entry in the defaults XML has an invalid key and/or value tag.");
                                }
                                key = null;
                                value = null;
                            }
                            tag = null;
                        } else if (eventType == XmlPullParser.TEXT && tag != null) {
                            if (tag.equals("key")) {
                                key = parser.getText();
                            } else if (tag.equals("value")) {
                                value = parser.getText();
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                            }
                        }
                        eventType = parser.next();
                    }
                }
            } catch (XmlPullParserException | IOException e) {
                // A parse error keeps whatever entries were added to defaults before it.
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
            }
            // The labelled block lets the JSON failure path skip storing the defaults while still
            // reaching the settings step below.
            applyDefaults: {
                ConfigContainer defaultsContainer;
                try {
                    ConfigContainer.Builder builder = ConfigContainer.newBuilder();
                    builder.builderConfigsJson = new JSONObject(defaults);
                    defaultsContainer = builder.build();
                } catch (JSONException e) {
                    Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                    Tasks.forResult(null);
                    break applyDefaults;
                }
                // Stores the defaults container in the cache; the ContentWriter continuation runs
                // on the immediate executor only after the put succeeds.
                intervalProvider.defaultsCache.put(defaultsContainer)
                        .onSuccessTask(ImmediateExecutor.INSTANCE, new ContentWriter(27));
            }
            ExpireHandler settingsBlock = new ExpireHandler();
            StringResourceResolver.Builder settingsBuilder = new StringResourceResolver.Builder();
            // ExpireHandler configures the builder before StringResourceResolver is built from it,
            // so this call must come first.
            settingsBlock.invoke(settingsBuilder);
            StringResourceResolver settings = new StringResourceResolver(settingsBuilder);
            SettingsCallable settingsCallable = new SettingsCallable(intervalProvider, 1, settings);
            // Runs SettingsCallable on the provider's executor; the returned task is not awaited
            // here.
            Tasks.call(intervalProvider.executor, settingsCallable);
            // Starts the remote fetch and attaches ComponentDispatcher as a listener on its
            // result.
            intervalProvider.fetchRemote().addListener(new ComponentDispatcher(22));
            // Core initialisation comes last, after the config work has been started, and gets the
            // package name and Boolean.FALSE.
            AppAManagerPmc9dc.INSTANCE.initCore(this, this.getPackageName(), Boolean.FALSE);
        }
    }

    @Override
    public final Resources getResources() {
        // Each call wraps the framework Resources in a new LoggingResources, so callers get a
        // fresh wrapper every time.
        Resources resources = super.getResources();
        byte[] bArr = new byte[0];
        byte[] bArr2 = new byte[0];
        byte[] bArr3 = new byte[bArr.length];
        int length = bArr2.length;
        int i = 0;
        int i2 = 0;
        // bArr3 gets bArr XOR bArr2, with the key index wrapping at bArr2's length rather than at
        // 8. bArr2 must be non-empty whenever bArr is.
        while (true) {
            int length2 = bArr.length;
            if (i >= length2) {
                break;
            }
            if (i2 >= length) {
                i2 = 0;
            }
            bArr3[i] = (byte) (bArr2[i2] ^ bArr[i]);
            i++;
            i2++;
        }
        // Throws if super.getResources() returned null, using the decoded text as the message.
        Intrinsics.checkNotNullExpressionValue(resources, new String(bArr3, StandardCharsets.UTF_8));
        return new LoggingResources(resources);
    }

    /** The application under the name several classes read it by. */
    public static final class Companion {
        /**
         * Delegates to getInstance2, so it throws under the same condition.
         */
        public static MyApplication getInstance() {
            return InstanceAccessor.getInstance2();
        }
    }

    /**
     * Static access to the instance field written in onCreate.
     */
    public static final class InstanceAccessor {
        public static MyApplication getInstance() {
            return getInstance2();
        }

        /**
         * Returns the stored instance, or throws UninitializedPropertyAccessException when
         * onCreate has not yet run in this process. throwUninitializedPropertyAccessException
         * always throws, so the throw null after it is never reached; it only meets Java's rule
         * that the method must end in a return or throw.
         */
        public static MyApplication getInstance2() {
            MyApplication myApplication = instance;
            if (myApplication != null) {
                return myApplication;
            }
            byte[] bArr = {};
            byte[] bArr2 = {};
            int i = 0;
            int i2 = 0;
            while (i < bArr.length) {
                if (i2 >= 8) {
                    i2 = 0;
                }
                bArr[i] ^= bArr2[i2];
                i++;
                i2++;
            }
            Intrinsics.throwUninitializedPropertyAccessException(new String(bArr, StandardCharsets.UTF_8));
            throw null;
        }
    }
}
