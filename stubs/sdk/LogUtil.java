package sdk;

import android.util.Log;

/** Stand-in for the ad SDK's logger, through android.util.Log under the tag "Ads". */
public class LogUtil {

    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable("Ads", level);
    }
}
