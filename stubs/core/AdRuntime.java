package core;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.ads.internal.util.p_2;

import sdk.ViewTreeListeners;

/**
 * Stand-in for the ad SDK's runtime, which holds its helpers. Initialised by the SDK's entry
 * point (MobileAds.initialize) with the application context.
 */
public final class AdRuntime {

    private static final p_2 UTILITIES = new p_2();
    private static final ViewTreeListeners VIEW_TREE_HELPER = new ViewTreeListeners();
    private static final ErrorReporter ERROR_REPORTER = new ErrorReporter();

    public static void initialize(Context context) {
        ERROR_REPORTER.context = context;
    }

    public static p_2 utilities() {
        return UTILITIES;
    }

    public static ErrorReporter errorReporter() {
        return ERROR_REPORTER;
    }

    public static ViewTreeListeners viewTreeHelper() {
        return VIEW_TREE_HELPER;
    }

    /** The platform level that the runtime runs on. */
    public static int platformHelper() {
        return Build.VERSION.SDK_INT;
    }

    public static final class ErrorReporter {
        private volatile Context context;

        public Context getContext() {
            return context;
        }

        /** Reports an exception: it goes to the log, as no ad service is reached. */
        public void reportException(Throwable exception, String where) {
            Log.e("Ads", "Exception in " + where, exception);
        }
    }
}
