package player.video.downloadder.activity;

import android.app.Activity;

/**
 * The settings screen, opened from the video list's menu; it shows under its title.
 */
public class SettingsActivity extends Activity {
}
