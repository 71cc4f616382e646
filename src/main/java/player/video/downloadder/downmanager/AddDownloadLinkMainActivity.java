/*
 * Takes a link typed by the user, rejects empty input, input without "://" and links that mention
 * youtube or youtu.be, then offers a popup menu whose two entries each open a converter screen
 * with the link. onCreate binds the input field that Download reads, so Download can only work
 * after onCreate has run. onCreate also schedules an ad when PreferenceManager allows one, and
 * onResume hands the activity to PreferenceManager.handleResume.
 */
package player.video.downloadder.downmanager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import player.video.downloadder.savenet.NewSsAnyVideoDownload;
import player.video.downloadder.savenet.PasteSSBrowswer;
import player.video.downloadder.utils.PreferenceManager;

import videodr.player.video.download.R;

public class AddDownloadLinkMainActivity extends AppCompatActivity {
    public EditText linkInput;

    public void Download(final View v) {
        final String link = this.linkInput.getText().toString().trim();
        if (link.isEmpty()) {
            Toast.makeText(this, "Add Valid Link", Toast.LENGTH_SHORT).show();
        } else if (!link.contains("://")) {
            Toast.makeText(this, "Add Valid Link!!!!", Toast.LENGTH_SHORT).show();
        } else if (link.toLowerCase().contains("youtube") || link.toLowerCase().contains("youtu.be")) {
            Toast.makeText(this, "YouTube Not Support", Toast.LENGTH_SHORT).show();
        } else {
            // The menu is anchored to the tapped view and only built once the link has passed
            // every check.
            PopupMenu menu = new PopupMenu(this, v);
            menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Each menu id starts its own converter screen with the trimmed link under "url".
                    if (item.getItemId() == R.id.ss) {
                        startActivity(new Intent(AddDownloadLinkMainActivity.this, NewSsAnyVideoDownload.class).putExtra("url", "" + link));
                    }
                    if (item.getItemId() == R.id.paste) {
                        startActivity(new Intent(AddDownloadLinkMainActivity.this, PasteSSBrowswer.class).putExtra("url", "" + link));
                    }
                    // Returning false reports the click as unhandled, but the chosen screen has
                    // already been started by then.
                    return false;
                }
            });
            menu.inflate(R.menu.down_option);
            menu.show();
        }
    }

    /**
     * Shows nothing unless PreferenceManager.shouldShowAd agrees; otherwise the ad call is posted
     * 200 ms later on the thread that created this activity.
     */
    public final void showAdIfNeeded() {
        if (!PreferenceManager.shouldShowAd(this)) {
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PreferenceManager.showAd(AddDownloadLinkMainActivity.this);
            }
        }, 200);
    }

    public void myBack(View v) {
        onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_add_download_link_activity);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Add Download Link");
        this.linkInput = findViewById(R.id.et);
        showAdIfNeeded();
    }

    @Override
    public void onResume() {
        super.onResume();
        PreferenceManager.handleResume(this);
    }

}
