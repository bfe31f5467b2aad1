package app.util;

import logging.Log;

public abstract class Logger
{
    /**
     * Output a debug log record
     *
     * @param tag  log tag
     * @param data message to log
     */
    public static void logDebug(String tag, String data)
    {
        Log.tag(tag);
        Log.trees.debug(data, new Object[0]);
    }

    /**
     * Output an info log record
     *
     * @param tag  log tag
     * @param data message to log
     */
    public static void logInfo(String tag, String data)
    {
        Log.tag(tag);
        Log.trees.info(data, new Object[0]);
    }

    /**
     * Output a warning log record
     *
     * @param tag  log tag
     * @param data message to log
     */
    public static void logWarning(String tag, String data)
    {
        Log.tag(tag);
        Log.trees.warning(data, new Object[0]);
    }

    /**
     * Output an error log record
     *
     * @param tag  log tag
     * @param data message to log
     */
    public static void logError(String tag, String data)
    {
        Log.tag(tag);
        Log.trees.error(data, new Object[0]);
    }

    // The callers' other names for the methods above.

    public static void debug(String tag, String data)
    {
        logDebug(tag, data);
    }

    public static void log(String tag, String data)
    {
        logDebug(tag, data);
    }

    public static void info(String tag, String data)
    {
        logInfo(tag, data);
    }

    public static void warn(String tag, String data)
    {
        logWarning(tag, data);
    }

    public static void logWarn(String tag, String data)
    {
        logWarning(tag, data);
    }

    public static void error(String tag, String data)
    {
        logError(tag, data);
    }

    /** Part of the hidden-string runtime: decodes nothing (see crypto2.StringDecoder). */
    public static String stringExchanger(byte[] data, byte[] key)
    {
        return crypto2.StringDecoder.decode(data, key);
    }
}
