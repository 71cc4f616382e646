package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;

/** Stand-in for the ad SDK's debug-logging settings, under their shrunk name. */
public class ai {

    private static volatile boolean updated;
    private static volatile boolean enabled;

    /** Whether debug logging can apply to the app: only a debuggable one. */
    public static boolean k(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Whether the enablement has been read and recorded. */
    public static boolean i() {
        return updated;
    }

    /** Reads the enablement: the device's developer options are on. */
    public static boolean readEnablement(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }

    public static void record(boolean debugLoggingEnabled) {
        enabled = debugLoggingEnabled;
        updated = true;
    }
}
