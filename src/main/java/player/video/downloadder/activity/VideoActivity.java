/*
 * Lists the videos of one folder, named by the launching intent's extras, and acts on the row
 * actions the adapter reports back. Creation and each refresh load the folder through VideoLoader
 * into the shared videos list and then build a fresh adapter over it. Playing a video hands the
 * whole list and the chosen index to the player screen. Both playback and creation then ask for an
 * ad through showAdWithDelay, which checks PreferenceManager before posting either an interstitial
 * or a StartApp ad. Back and up both go through a two-press exit guard.
 */
package player.video.downloadder.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import adapters.VideoAdapter;
import helpers.LoadingDialog;
import helpers.VideoLoader;
import helpers.VideoStatusStore;

import player.video.downloadder.VideoPlayer.VideoPlayerActivity;
import player.video.downloadder.model.Video;
import player.video.downloadder.utils.PreferenceManager;

import videodr.player.video.download.R;

/**
 * Pull-to-refresh calls onRefresh on this activity, and the adapter calls playVideo and shareVideo
 * with the tapped row's position.
 */
public class VideoActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, VideoAdapter.VideoActionListener {

    /**
     * Intent extras from creation, kept so onRefresh can reload the same folder_path; null when
     * the activity was started without extras, in which case no folder is loaded.
     */
    public Bundle extras;
    /**
     * Backing list for the adapter and the list passed to the player; loads assign a new list
     * object, so initRecyclerView must run afterwards for the adapter to see it.
     */
    public List<Video> videos = new ArrayList<>();
    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    /**
     * Set by the first back press and cleared 2000 ms later; a second press while it is still set
     * leaves the screen.
     */
    public boolean backPressedOnce = false;
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar up arrow through the two-press guard, so up also needs a second tap
        // within two seconds.
        onBackPressed();
        return true;
    }

    /**
     * Upper-cases the first character only, e.g. "movies" gives "Movies"; an empty string comes
     * back unchanged, and any exception, such as from a null input, makes it return the input as
     * is.
     */
    public final String capitalize(String str) {
        try {
            if (str.length() > 0) {
                return str.substring(0, 1).toUpperCase() + str.substring(1);
            }
            return str;
        } catch (Exception e) {
            return str;
        }
    }

    /**
     * Builds a new adapter over the current videos list each time it is called, rather than
     * notifying the old one, so it picks up a list object replaced by a reload.
     */
    public final void initRecyclerView() {
        adapter = new VideoAdapter(this, videos, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Shows a loading dialog while an interstitial loads with the id from PreferenceManager; the
     * dialog is dismissed on either a successful load or an error.
     */
    public void showInterstitialAd() {

        LoadingDialog loadingDialog = new LoadingDialog(VideoActivity.this, false, "Ad Loading.....");
        loadingDialog.show();
        InterstitialAd interstitialAd = new InterstitialAd(VideoActivity.this, PreferenceManager.getFullAdId());

        // Set a listener to get notified on changes or when the user interact with the ad.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback
                        Log.d("TAG", "onInterstitialDisplayed: ");

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                        Log.d("MainActivity.TAG", "onInterstitialDismissed: ");
                        // After the user closes the interstitial, a StartApp ad is requested in
                        // turn.
                        StartAppAd.showAd(getApplicationContext());


                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        Log.d("MainActivity.TAG", "onError: " + adError.getErrorMessage() + adError.getErrorCode());

                        loadingDialog.dismiss();
                        // A failed load falls back to a StartApp ad once the dialog is closed.
                        StartAppAd.showAd(getApplicationContext());


                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        loadingDialog.dismiss();
                        interstitialAd.show();
                        // Show the ad
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                        Log.d("MainActivity.TAG", "onAdClicked: ");

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                        Log.d("MainActivity.TAG", "onLoggingImpression: ");

                    }
                }).build());
    }

    /**
     * Picks one of the two tags with equal chance before checking PreferenceManager.shouldShowAd,
     * so the choice is logged even when no ad follows; "f" leads to showInterstitialAd and "s" to
     * a StartApp ad, run 200 ms later on a Handler bound to the calling thread's looper.
     */
    public final void showAdWithDelay() {
        String[] items = {"f", "s"};

        Random rand = new Random();
        int index = rand.nextInt(items.length);

        String adType = items[index];
        Log.d("adtype", "showAdWithDelay: " + adType);

        if (!PreferenceManager.shouldShowAd(this)) {
            return;
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (adType.equalsIgnoreCase("f")) {
                    showInterstitialAd();
                }
                if (adType.equalsIgnoreCase("s")) {
                    StartAppAd.showAd(getApplicationContext());
                }
            }
        }, 200);
    }

    @Override
    public void playVideo(int position) {

        // From API 23 playback needs the write-settings permission; without it the user is sent to
        // this package's system settings page and nothing is played.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(this)) {
                Intent i = new Intent(this, VideoPlayerActivity.class);
                // Rows whose data path is null are not played. The player receives the whole list
                // plus the index, wrapped in a bundle under "video_info", so it gets the full
                // folder along with the chosen entry.
                if (videos.get(position).getData() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("video_index", position);
                    bundle.putSerializable("video_list", (java.io.Serializable) videos);
                    i.putExtra("video_info", bundle);
                    startActivity(i);
                    // Records a true status for this video's id, as a string, in VideoStatusStore;
                    // the branch below API 23 launches the same way without this record.
                    VideoStatusStore.save(this, true, "" + videos.get(position).get_ID());
                }
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
                Toast.makeText(this, "Please allow this permission after access video player", Toast.LENGTH_LONG).show();
            }
        } else {
            Intent i = new Intent(this, VideoPlayerActivity.class);
            if (videos.get(position).getData() != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("video_index", position);
                bundle.putSerializable("video_list", (java.io.Serializable) videos);
                i.putExtra("video_info", bundle);
                startActivity(i);
            }
        }
        // Runs in every branch, including when the permission screen was opened or nothing was
        // played.
        showAdWithDelay();

    }

    @Override
    public void shareVideo(int position) {
        Log.d("share123", "share: " + videos.get(position).getData());
        // The data path is parsed as a Uri and sent as the stream of an ACTION_SEND intent with a
        // wildcard type, with the app name as subject and text, through a chooser.
        Uri uri = Uri.parse(videos.get(position).getData());
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("*/*");
        share.putExtra(Intent.EXTRA_SUBJECT, "" + getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, "" + getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(share, getString(R.string.app_name)));
    }

    @Override
    public void onRefresh() {
        // Reloads the folder from storage so added or deleted videos show.
        if (extras != null) {
            // Without extras the existing list is kept and only the adapter is rebuilt.
            videos = new VideoLoader(this).loadVideos(extras.getString("folder_path"));
        }
        initRecyclerView();
        // The spinner is stopped a fixed 1000 ms later, independent of how long the load took; the
        // load itself runs synchronously before this.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
        } else {
            backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_LONG).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_sax_video_list_activity_main);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        recyclerView = findViewById(R.id.rv_videos);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);

        // When extras exist, folder_name is read with toString, so it has to be present alongside
        // folder_path.
        extras = getIntent().getExtras();
        if (extras != null) {
            videos = new VideoLoader(this).loadVideos(extras.getString("folder_path"));
            setTitle(capitalize(extras.get("folder_name").toString()));
            Log.d("vpath", "onCreate: " + extras.getString("folder_path"));
            Log.d("vpath", "onCreate: " + extras.getString("folder_name"));
        }
        initRecyclerView();
        // The posted runnable below makes creation's one ad attempt through triggerAd.
        swipeRefreshLayout.setOnRefreshListener(this);
        // Posting to the view's queue defers this block until after onCreate returns; it turns the
        // spinner off before requesting the ad.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
                triggerAd(VideoActivity.this);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        getMenuInflater().inflate(R.menu.main_activity_menu, menu);
        // SearchView is wired only on Honeycomb and later; the menu itself is inflated on all
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            android.app.SearchManager searchManager = (android.app.SearchManager) getSystemService(SEARCH_SERVICE);
            SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String newText) {
                    return false;
                }

                // A submitted query filters the adapter, then tells it the data changed. Text
                // changes are ignored.
                @Override
                public boolean onQueryTextSubmit(String query) {
                    adapter.filter(query);
                    adapter.notifyDataSetChanged();
                    return true;
                }
            });
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_setting) {
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
        }
        // Reloads the folder from storage and replaces the adapter, as pull-to-refresh does.
        if (id == R.id.refresh) {
            onRefresh();
        }
        // Items not matched here, such as the up arrow, go on to the default handling.
        return id == R.id.nav_setting || id == R.id.refresh || super.onOptionsItemSelected(item);
    }

    /**
     * Static entry point that only forwards to the instance's showAdWithDelay.
     */
    public static void triggerAd(VideoActivity activity) {
        activity.showAdWithDelay();

    }
}
