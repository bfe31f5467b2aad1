package com.belsavio.lioncleaner.base;

import android.content.Context;

/** The app's manager object: the application context, the main process name and the debug flag. */
public final class AppAManagerPmc9dc {
    public static final AppAManagerPmc9dc INSTANCE = new AppAManagerPmc9dc();
    public static Context mContext;
    public static String mainProcessName;
    public static boolean isDebug;

    private AppAManagerPmc9dc() {
    }

    public void initCore(Context context, String processName, Boolean debug) {
        mContext = context.getApplicationContext();
        mainProcessName = processName;
        isDebug = debug;
    }
}
