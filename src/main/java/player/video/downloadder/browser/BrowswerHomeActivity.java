/*
 * Serves as the browser section's home screen, opening either a link-download screen or an in-app
 * browser. Creation may show a promotional ad 200 ms later when PreferenceManager allows it, and
 * every resume hands the activity to PreferenceManager.handleResume.
 */
package player.video.downloadder.browser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import player.video.downloadder.downmanager.AddDownloadLinkMainActivity;
import player.video.downloadder.savenet.SSBrowswer;
import player.video.downloadder.utils.PreferenceManager;

import videodr.player.video.download.R;

public class BrowswerHomeActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_browser_main_activity);

        showPromoWithDelay();


    }

    public final void showPromoWithDelay() {
        if (!PreferenceManager.shouldShowAd(this)) {
            return;

        }

        // Add a delay of 200 milliseconds (adjust the value as needed)
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PreferenceManager.showAd(BrowswerHomeActivity.this);

            }
        }, 200); // 200 milliseconds delay
    }

    @Override
    public void onResume() {
        super.onResume();

        PreferenceManager.handleResume(this);
    }

    /**
     * Finishes the activity and then also runs the default back handling.
     */
    public void backProcess(View view) {
        finish();
        onBackPressed();
    }

    /**
     * Each handler takes the tapped View, the signature a layout click attribute needs, and starts
     * one screen.
     */
    public void socialDownload(View view) {
        startActivity(new Intent(this, AddDownloadLinkMainActivity.class));
    }

    public void goBrowser(View view) {
        startActivity(new Intent(this, SSBrowswer.class));

    }
}
