package app.ads;

import android.util.Log;

import sdk.LogUtil;
import sdk.LoggingFlags;

public final class AdsLogger extends LogUtil {

    /**
     * Logs {@code message} at verbose level if debug logging is enabled.
     */
    public static void logDebugMessage(String message) {
        if (isDebugLogEnabled()) {
            Log.v("Ads", message);
        }
    }

    /**
     * Logs {@code message} with {@code throwable} at verbose level if debug logging is enabled.
     */
    public static void logDebugWithThrowable(String message, Throwable throwable) {
        if (isDebugLogEnabled()) {
            Log.v("Ads", message, throwable);
        }
    }

    public static boolean isDebugLogEnabled() {
        // Requires both LogUtil.isLoggable(Log.VERBOSE) and the verboseLogging flag; either false
        // silences both log methods.
        return LogUtil.isLoggable(Log.VERBOSE) && LoggingFlags.verboseLogging.get();
    }
}
