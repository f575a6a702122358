/*
 * Thin static wrappers over android.util.Log: log writes at debug level, error and failure at
 * error level, and warn at warning level.
 */
package app.events;

import android.util.Log;

/** Library debug logging. */
public final class AppLog {
    private AppLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * Unlike error, this also logs the throwable's stack trace.
     */
    public static void failure(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
