package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.ai;

import sdk.FutureLogging;
import sdk.LogUtil;
import sdk.PendingFuture;

/** Refreshes whether ad debug logging is enabled. */
public final class AdDebugLogUpdater {

    /** Starts a background update of the debug logging enablement when it applies. */
    public static void update(Context context) {
        if (!ai.k(context)) {
            return;
        }

        // The update task is submitted only when ai.k(context) is true and ai.i() is false;
        // nothing waits on it here.
        if (!ai.i()) {
            PendingFuture task = new DebugLogUpdateTask(context).submit();
            LogUtil.info("Updating ad debug logging enablement.");
            FutureLogging.track(task, "AdDebugLogUpdater.updateEnablement");
        }
    }
}
