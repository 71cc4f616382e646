/*
 * Lists the download links saved earlier through PreferenceManager, loads a thumbnail image from a
 * URL, and hands clicked links to the system DownloadManager, since the activity is the list's
 * click listener. The thumbnail is fetched and decoded on a new thread and posted back with
 * runOnUiThread, because views may only be touched on the UI thread.
 */
package player.video.downloadder.down;

import android.app.Activity;
import android.app.DownloadManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.net.URL;

import player.video.downloadder.utils.PreferenceManager;

import videodr.player.video.download.R;

/**
 * Shows the thumbnail given under "path" and the saved download links; a link's click downloads
 * it into the public Downloads folder.
 */
public class DownViewActivity extends Activity implements DownloadLinkAdapter.LinkClickListener {

    public ImageView thumbnail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_down_view_activity);
        thumbnail = findViewById(R.id.thumbnail);
        RecyclerView links = findViewById(R.id.rv_links);
        links.setLayoutManager(new LinearLayoutManager(this));
        // The activity implements the adapter's LinkClickListener and passes itself, so row clicks
        // arrive in onLinkClick below.
        links.setAdapter(new DownloadLinkAdapter(PreferenceManager.loadSavedLinks(), this, this));
        final String path = getIntent().getStringExtra("path");
        // No thread starts when "path" is missing or empty, and the thumbnail then stays unset.
        if (path != null && !path.isEmpty()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Try-with-resources closes the stream; any failure, such as a bad URL or a
                    // network error, is only logged, and data that can't be decoded gives a null
                    // bitmap, which leaves the image empty.
                    try (InputStream in = new URL(path).openStream()) {
                        final Bitmap bitmap = BitmapFactory.decodeStream(in);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                thumbnail.setImageBitmap(bitmap);
                            }
                        });
                    } catch (Exception e) {
                        Log.d("TAG", "thumbnail: " + e);
                    }
                }
            }).start();
        }
    }

    @Override
    public void onLinkClick(String link) {
        // guessFileName takes the name from the URL, so a link ending in /d2.mp4 gives d2.mp4,
        // used both as the file name under Downloads and in the toast.
        String fileName = URLUtil.guessFileName(link, null, null);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(link));
        // The notification shows while the download runs and stays after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
        Toast.makeText(this, "Downloading " + fileName, Toast.LENGTH_SHORT).show();
    }
}
