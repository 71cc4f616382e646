/*
 * Robolectric tests for the helpers in app.ads: debug-logging updates, the handler, the response
 * callback, dialogs, the logger's gates, background tasks and visibility tracking. Most checks
 * read log lines captured by ShadowLog under the "Ads" tag, and they idle the main looper to run
 * posted work. reset runs both before and after each test so static state never carries from one
 * test to the next.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import com.google.android.gms.ads.internal.util.b_2;
import com.google.android.gms.internal.ads.ai;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import player.video.downloadder.browser.BrowswerHomeActivity;
import sdk.AdResponse;
import sdk.LoggingFlags;

@RunWith(RobolectricTestRunner.class)
public class AdHelpersTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Clears the static "updated" and "enabled" booleans on ai through reflection, so each test
     * starts as if the updater had never run.
     */
    @Before @After
    public void reset() throws Exception {
        for (String n : new String[] {"updated", "enabled"}) {
            Field f = ai.class.getDeclaredField(n);
            f.setAccessible(true);
            f.setBoolean(null, false);
        }
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        LoggingFlags.verboseLogging.set(false);
        ShadowLog.reset();
    }

    static List<ShadowLog.LogItem> ads() {
        return ShadowLog.getLogsForTag("Ads");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    Activity activity() {
        return Robolectric.buildActivity(BrowswerHomeActivity.class).setup().get();
    }

    @Test
    public void debugLogUpdaterRunsTaskOnlyWhenDebuggableAndNotUpdated() throws Exception {
        // The app is not debuggable yet, so update must log nothing.
        AdDebugLogUpdater.update(app);
        assertTrue(ads().isEmpty());
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        AdDebugLogUpdater.update(app);
        assertEquals("Updating ad debug logging enablement.", ads().get(0).msg);
        // The task runs on another thread, so this polls ai.i() for up to 5 s in 10 ms steps
        // before asserting.
        for (int i = 0; i < 500 && !ai.i(); i++) Thread.sleep(10);
        assertTrue(ai.i());
        // A third call after the task has finished adds no second log line, and the count stays at
        // 1.
        AdDebugLogUpdater.update(app);
        assertEquals(1, ads().size());
    }

    @Test
    public void adMobHandlerSwallowsExceptionsAndRethrowsErrors() {
        AdMobHandler h = new AdMobHandler(Looper.getMainLooper());
        RuntimeException ex = new RuntimeException("x");
        // A RuntimeException thrown by posted work is logged under "Ads" with that same throwable
        // and does not escape idle.
        h.post(() -> { throw ex; });
        idle();
        assertEquals(1, ads().size());
        assertSame(ex, ads().get(0).throwable);

        Error err = new Error("e");
        // An Error is logged too, but it is then rethrown out of the looper, so idle itself throws
        // it.
        h.post(() -> { throw err; });
        try {
            idle();
            fail();
        } catch (Error e) {
            assertSame(err, e);
        }
        assertEquals(2, ads().size());
        assertSame(err, ads().get(1).throwable);
    }

    @Test
    public void adResponseCallbackShowsErrorDialogForMessageOnly() {
        AdResponseCallback cb = new AdResponseCallback(new b_2(), activity());
        // Passing null to B0 shows no dialog; a response carrying a message shows an "Error"
        // dialog with that text.
        cb.B0(null);
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        cb.B0(new AdResponse("msg"));
        idle();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        assertEquals("Error", shadowOf(d).getTitle());
        assertEquals("msg", shadowOf(d).getMessage());
    }

    @Test
    public void learnMoreOpensHelpAddress() {
        // Runs the runnable directly; it shows an "Info" dialog whose positive button starts an
        // ACTION_VIEW intent for a fixed help page.
        new AlertDialogRunnable(new b_2(), activity(), "m", false, false).run();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Info", shadowOf(d).getTitle());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://support.google.com/dfp_premium/answer/7160685#push", i.getDataString());
    }

    @Test
    public void adsLoggerNeedsLoggableAndVerboseFlag() {
        // Each of the first two calls misses one gate: first "Ads" is loggable only at INFO, then
        // the verbose flag is off. Only "c", with both gates open, is logged.
        ShadowLog.setLoggable("Ads", Log.INFO);
        LoggingFlags.verboseLogging.set(true);
        AdsLogger.logDebugMessage("a");
        ShadowLog.setLoggable("Ads", Log.VERBOSE);
        LoggingFlags.verboseLogging.set(false);
        AdsLogger.logDebugMessage("b");
        assertTrue(ads().isEmpty());
        LoggingFlags.verboseLogging.set(true);
        AdsLogger.logDebugMessage("c");
        assertEquals("c", ads().get(0).msg);
        assertEquals(1, ads().size());
    }

    @Test
    public void threadedTaskRunsOnRecordedBackgroundThread() throws Exception {
        Thread[] ran = new Thread[1];
        ThreadedTask t = new ThreadedTask() {
            @Override public void runTask() { ran[0] = Thread.currentThread(); }
        };
        // Waits up to 5 s on the future that submit returns; the recorded thread must be the one
        // that ran the task and not the test thread.
        t.submit().get(5, TimeUnit.SECONDS);
        assertNotNull(ran[0]);
        assertSame(ran[0], t.thread);
        assertNotSame(Thread.currentThread(), t.thread);
    }

    @Test
    public void visibilityTrackerAttachesOnceWhenShownAndVisible() {
        Activity a = activity();
        int[] n = {0};
        ViewTreeObserver.OnGlobalLayoutListener l = () -> n[0]++;
        VisibilityTracker v = new VisibilityTracker(a, new View(a), l, null);
        ViewTreeObserver o = a.getWindow().getDecorView().getViewTreeObserver();
        // A layout pass counts only while the tracker is both shown and visible. Each step below
        // changes one state, so hiding and showing again re-attaches the listener exactly once and
        // never adds a second one.
        v.markShown();
        o.dispatchOnGlobalLayout();
        v.markVisible();
        v.attachListener();
        o.dispatchOnGlobalLayout();
        assertEquals(1, n[0]);
        v.markHidden();
        o.dispatchOnGlobalLayout();
        v.markShown();
        o.dispatchOnGlobalLayout();
        assertEquals(2, n[0]);
        v.markInvisible();
        o.dispatchOnGlobalLayout();
        v.markHidden();
        v.markVisible();
        o.dispatchOnGlobalLayout();
        v.markShown();
        o.dispatchOnGlobalLayout();
        assertEquals(3, n[0]);
    }
}
