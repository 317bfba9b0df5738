/*
 * Formats and writes log lines through android.util.Log. The tag-based methods differ only in the
 * priority they pass to println, which builds the message and derives the tag name through
 * tagName.
 */
package app.util;

import android.util.Log;

/**
 * Log helper. Each method takes a tag (a class or an object), the method name and a format with
 * its arguments, and logs "[Tag::method] message"; a format without arguments is logged as it is.
 */
public abstract class Logger2 {

    public static void log(Object tag, String method, String format, Object... args) {
        println(Log.DEBUG, tag, method, format, args);
    }

    public static void logFormat(Object tag, String method, String format, Object... args) {
        println(Log.DEBUG, tag, method, format, args);
    }

    public static void debug(Object tag, String method, String format, Object... args) {
        println(Log.DEBUG, tag, method, format, args);
    }

    public static void logDebug(Object tag, String method, String format, Object... args) {
        println(Log.DEBUG, tag, method, format, args);
    }

    public static void i(Object tag, String method, String format, Object... args) {
        println(Log.INFO, tag, method, format, args);
    }

    public static void info(Object tag, String method, String format, Object... args) {
        println(Log.INFO, tag, method, format, args);
    }

    public static void logInfo(Object tag, String method, String format, Object... args) {
        println(Log.INFO, tag, method, format, args);
    }

    public static void warn(Object tag, String method, String format, Object... args) {
        println(Log.WARN, tag, method, format, args);
    }

    public static void warnClass(Class tag, String method, String format, Object... args) {
        println(Log.WARN, tag, method, format, args);
    }

    public static void warnField(Object tag, String method, String format, Object... args) {
        println(Log.WARN, tag, method, format, args);
    }

    public static void logWarning(Object tag, String method, String format, Object... args) {
        println(Log.WARN, tag, method, format, args);
    }

    /**
     * This overload does no formatting and adds no "[Tag::method]" prefix, and it logs under the
     * tag "Logger2".
     */
    public static void logWarning(String message) {
        Log.w(tagName(Logger2.class), message);
    }

    public static void error(Object tag, String method, String format, Object... args) {
        println(Log.ERROR, tag, method, format, args);
    }

    public static void logError(Object tag, String method, String format, Object... args) {
        println(Log.ERROR, tag, method, format, args);
    }

    public static void error(String message) {
        Log.e(tagName(Logger2.class), message);
    }

    protected static void println(int priority, Object tag, String method, String format, Object... args) {
        // Without arguments the format is not parsed, so a message like "100%" logs as it is
        // rather than failing in String.format.
        String message = (args == null || args.length == 0) ? format : String.format(format, args);
        // The tag name is both the Android log tag and the prefix, e.g. FileDeleter.class with
        // "playAssetSound" logs under "FileDeleter" as "[FileDeleter::playAssetSound] 'x' is not
        // found.".
        Log.println(priority, tagName(tag), String.format("[%s::%s] %s", tagName(tag), method, message));
    }

    // a class gives its own name, any other object the name of its class
    protected static String tagName(Object tag) {
        // A null tag is logged under the literal name "null" instead of failing.
        if (tag == null) {
            return "null";
        }
        Class clazz = tag instanceof Class ? (Class) tag : tag.getClass();
        // Anonymous classes have an empty simple name, so their full name, such as "Outer$1", is
        // used instead.
        return clazz.getSimpleName().isEmpty() ? clazz.getName() : clazz.getSimpleName();
    }
}
