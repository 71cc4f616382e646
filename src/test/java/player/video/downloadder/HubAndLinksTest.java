/*
 * Robolectric tests for the hub and add-link screens. Each test builds an activity through setup,
 * clicks children of its layout root by index, and then checks the next started intent, the latest
 * toast or popup, log lines, or PreferenceManager's static state. StartAppAd.showAd writes one
 * info line under its own tag, so counting those lines while stepping the main looper's clock
 * shows when the promo runs.
 */
package player.video.downloadder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import player.video.downloadder.browser.BrowswerHomeActivity;
import player.video.downloadder.downmanager.AddDownloadLinkMainActivity;
import player.video.downloadder.savenet.NewSsAnyVideoDownload;
import player.video.downloadder.savenet.PasteSSBrowswer;
import player.video.downloadder.savenet.SSBrowswer;
import player.video.downloadder.utils.PreferenceManager;
import videodr.player.video.download.R;

@RunWith(RobolectricTestRunner.class)
public class HubAndLinksTest {

    /**
     * setup() runs create, start, post-create, resume and visible, so click handlers, and anything
     * shown on resume, already exist when this returns.
     */
    private static <T extends Activity> T start(Class<T> c) {
        return Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c)).setup().get();
    }

    /**
     * The content frame's first child is the layout root. Buttons are picked by index, so
     * reordering its top-level children breaks these tests.
     */
    private static ViewGroup root(Activity a) {
        return (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Advances the paused main looper's clock and runs every task that falls due in that span.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Each call pops one intent from the queue, so checks must follow the clicks in order. A null
     * url asserts that the extra is absent, and an empty queue throws at getComponent.
     */
    private static void assertStarted(Activity from, Class<?> cls, String url) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("url"));
    }

    @Test
    public void hubButtonsOpenBrowserAndDownloadAndExit() {
        BrowswerHomeActivity hub = start(BrowswerHomeActivity.class);
        // Children 0, 1 and 2 are the browser, add-link and exit buttons, and neither launch
        // carries a url.
        root(hub).getChildAt(0).performClick();
        assertStarted(hub, SSBrowswer.class, null);
        root(hub).getChildAt(1).performClick();
        assertStarted(hub, AddDownloadLinkMainActivity.class, null);
        root(hub).getChildAt(2).performClick();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void promoAdRunsOnFourthStart200msLater() {
        for (int i = 0; i < 3; i++) start(BrowswerHomeActivity.class);
        idle(1000);
        assertTrue(ShadowLog.getLogsForTag("StartAppAd").isEmpty());
        long t0 = SystemClock.uptimeMillis();
        start(BrowswerHomeActivity.class);
        // Subtracting the time setup already used leaves the clock 1ms short of t0 + 200. The
        // idle(1) that follows reaches it, and exactly one line appears.
        idle(t0 + 199 - SystemClock.uptimeMillis());
        assertTrue(ShadowLog.getLogsForTag("StartAppAd").isEmpty());
        idle(1);
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
        assertEquals(0, PreferenceManager.getLoadCount());
    }

    @Test
    public void resumeShowsHeldAppOpenAd() {
        // The ad id and the planted ad are both in place before start, so setup finds an ad
        // already held. The anonymous ad only records which activity it is shown on.
        PreferenceManager.setOpenAdId("open-id");
        Activity[] shownOn = new Activity[1];
        PreferenceManager.appOpenManager.appOpenAd = new AppOpenAd() {
            @Override public void show(Activity a) { shownOn[0] = a; }
        };
        BrowswerHomeActivity hub = start(BrowswerHomeActivity.class);
        assertSame(hub, shownOn[0]);
        assertNotNull(PreferenceManager.appOpenManager.appOpenAd.fullScreenContentCallback);
    }

    @Test
    public void goodLinkOpensChannelMenuWithTrimmedUrl() {
        AddDownloadLinkMainActivity a = start(AddDownloadLinkMainActivity.class);
        // The surrounding spaces check that the url is trimmed before it is forwarded.
        a.linkInput.setText("  https://vimeo.com/42 ");
        root(a).getChildAt(1).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with each item, so one popup checks both targets.
        PopupMenu.OnMenuItemClickListener l = shadowOf(menu).getOnMenuItemClickListener();
        l.onMenuItemClick(menu.getMenu().findItem(R.id.ss));
        assertStarted(a, NewSsAnyVideoDownload.class, "https://vimeo.com/42");
        l.onMenuItemClick(menu.getMenu().findItem(R.id.paste));
        assertStarted(a, PasteSSBrowswer.class, "https://vimeo.com/42");
    }

    @Test
    public void badLinksGetToastsAndNoMenu() {
        AddDownloadLinkMainActivity a = start(AddDownloadLinkMainActivity.class);
        // Blank text, a url without a scheme, and mixed-case YouTube hosts each give their own
        // toast, so the host check ignores case.
        String[][] cases = {{"   ", "Add Valid Link"}, {"vimeo.com/42", "Add Valid Link!!!!"},
                {"https://m.YouTube.com/watch?v=1", "YouTube Not Support"},
                {"https://YOUTU.BE/abc", "YouTube Not Support"}};
        for (String[] c : cases) {
            a.linkInput.setText(c[0]);
            root(a).getChildAt(1).performClick();
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        assertNull(ShadowPopupMenu.getLatestPopupMenu());
    }

    @Test
    public void savedLinksReadBackWholeAndReplaceEarlierList() {
        PreferenceManager.saveLinks(new ArrayList<>(List.of("https://a/1", "https://a/2")));
        assertEquals(List.of("https://a/1", "https://a/2"), PreferenceManager.loadSavedLinks());
        PreferenceManager.saveLinks(new ArrayList<>(List.of("https://b/1")));
        assertEquals(List.of("https://b/1"), PreferenceManager.loadSavedLinks());
    }
}
