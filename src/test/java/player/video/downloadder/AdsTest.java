/*
 * Robolectric tests of the ad flow kept in static fields of PreferenceManager and AppOpenManager.
 * They cover how often ads are allowed, the fallback order showAd follows, how the app-open
 * manager tracks the current activity, and how it shows or loads an app-open ad. StartApp use is
 * counted through log lines under "StartAppAd", and reset clears the static preloaded ad and
 * showing flag because they outlive a test.
 */
package player.video.downloadder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import player.video.downloadder.browser.BrowswerHomeActivity;
import player.video.downloadder.utils.AppOpenManager;
import player.video.downloadder.utils.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    final List<Activity> shown = new ArrayList<>();

    @After
    public void reset() {
        PreferenceManager.adInstance = null;
        AppOpenManager.isShowingAd = false;
    }

    static int startApp() {
        return ShadowLog.getLogsForTag("StartAppAd").size();
    }

    @Test
    public void shouldShowAdSaysYesEveryFourthCall() {
        StringBuilder s = new StringBuilder();
        // Eight calls must give false three times and then true, twice over, so only the 4th and
        // 8th calls return true.
        for (int i = 0; i < 8; i++) s.append(PreferenceManager.shouldShowAd(null) ? 'Y' : '-');
        assertEquals("---Y---Y", s.toString());
    }

    @Test
    public void showAdUsesPreloadedThenAudienceNetworkThenStartApp() {
        Activity a = Robolectric.buildActivity(BrowswerHomeActivity.class).setup().get();
        // An interstitial whose show only records the activity; while it is set, showAd uses it
        // and produces no StartApp log line.
        PreferenceManager.adInstance = new InterstitialAd() {
            @Override public void show(Activity act) { shown.add(act); }
        };
        PreferenceManager.showAd(a);
        assertEquals(List.of(a), shown);
        assertEquals(0, startApp());

        // The preloaded ad is not shown a second time, and with no ids set showAd falls back to
        // StartApp right away, with no loading dialog.
        PreferenceManager.showAd(a);
        assertEquals(1, shown.size());
        assertEquals(1, startApp());
        assertNull(ShadowDialog.getLatestDialog());

        PreferenceManager.setFullAdId("fid");
        PreferenceManager.setInterstitialAdId("iid");
        assertEquals("fid", PreferenceManager.getFullAdId());
        assertEquals("iid", PreferenceManager.getInterstitialAdId());
        // With both ids set, showAd first shows a loading dialog; once the looper runs the posted
        // work, the dialog closes and the StartApp count reaches 2.
        PreferenceManager.showAd(a);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals(1, startApp());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
        assertEquals(2, startApp());
    }

    @Test
    public void appOpenManagerFollowsCurrentActivity() {
        ActivityController<BrowswerHomeActivity> c = Robolectric.buildActivity(BrowswerHomeActivity.class).setup();
        // currentActivity follows the lifecycle: destroying the tracked activity hands over to the
        // other live one, and destroying the last leaves null.
        assertSame(c.get(), PreferenceManager.appOpenManager.currentActivity);
        Activity other = Robolectric.buildActivity(BrowswerHomeActivity.class).setup().get();
        c.pause().stop().destroy();
        assertSame(other, PreferenceManager.appOpenManager.currentActivity);
        Robolectric.buildActivity(BrowswerHomeActivity.class).setup().pause().stop().destroy();
        assertNull(PreferenceManager.appOpenManager.currentActivity);
    }

    @Test
    public void showAdIfAvailableShowsHeldAdWithCallbackThenReloads() {
        Activity a = Robolectric.buildActivity(BrowswerHomeActivity.class).setup().get();
        AppOpenManager m = PreferenceManager.appOpenManager;
        AppOpenAd ad = new AppOpenAd() {
            @Override public void show(Activity act) {
                assertNotNull(fullScreenContentCallback);
                shown.add(act);
            }
        };
        m.appOpenAd = ad;
        // With no open-ad id set, nothing is shown even though an ad is held.
        m.showAdIfAvailable();
        assertTrue(shown.isEmpty());

        PreferenceManager.setOpenAdId("oid");
        assertEquals("oid", PreferenceManager.getOpenAdId());
        m.showAdIfAvailable();
        assertEquals(List.of(a), shown);
        // The callback is driven by hand: "showed" sets the static flag, which blocks another show
        // and any load; "dismissed" clears the flag, drops the held ad and starts a reload, so
        // loadCallback is set.
        ad.fullScreenContentCallback.onAdShowedFullScreenContent();
        assertTrue(AppOpenManager.isShowingAd);
        m.showAdIfAvailable();
        assertEquals(1, shown.size());
        assertNull(m.loadCallback);
        ad.fullScreenContentCallback.onAdDismissedFullScreenContent();
        assertFalse(AppOpenManager.isShowingAd);
        assertNull(m.appOpenAd);
        assertNotNull(m.loadCallback);
    }

    @Test
    public void showAdIfAvailableLoadsWhenNoAdHeld() {
        // With an id set but no ad held, the call starts a load, and appOpenAd stays null until it
        // returns.
        Robolectric.buildActivity(BrowswerHomeActivity.class).setup();
        AppOpenManager m = PreferenceManager.appOpenManager;
        PreferenceManager.setOpenAdId("oid");
        m.showAdIfAvailable();
        assertNotNull(m.loadCallback);
        assertNull(m.appOpenAd);
    }
}
