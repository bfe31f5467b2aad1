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
}
