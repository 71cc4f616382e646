/*
 * A ThreadedTask whose runTask passes the result of ai.readEnablement for the stored context
 * straight to ai.record and does nothing else.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.ai;

/** Reads whether ad debug logging is enabled for the context, and records it. */
public final class DebugLogUpdateTask extends ThreadedTask {

    public final Context context;

    public DebugLogUpdateTask(Context context) {
        this.context = context;
    }

    @Override
    public void runTask() {
        ai.record(ai.readEnablement(context));
    }
}
