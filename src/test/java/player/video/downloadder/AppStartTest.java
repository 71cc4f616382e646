/*
 * Checks the launch path: it resolves the launcher intent through the package manager, builds that
 * activity class by reflection and confirms it is BrowswerHomeActivity with its content inflated.
 * It also checks that startup leaves PreferenceManager's preferences and app-open manager set,
 * with no interstitial preloaded.
 */
package player.video.downloadder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import player.video.downloadder.browser.BrowswerHomeActivity;
import player.video.downloadder.utils.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherIntentShowsHubWithPreferencesSet() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity hub = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertEquals(BrowswerHomeActivity.class, hub.getClass());
        assertNotNull(hub.findViewById(android.R.id.content));
        assertNotNull(PreferenceManager.preferences);
        assertNotNull(PreferenceManager.appOpenManager);
        assertNull(PreferenceManager.adInstance);
    }
}
