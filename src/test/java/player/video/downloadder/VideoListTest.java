/*
 * Robolectric tests for the folder video list and the player it starts. A provider under the media
 * authority serves five rows from an in-memory table to MediaStore video queries: three directly
 * in /sdcard/Movies/, one in its subfolder and one elsewhere. The tests expect only the first
 * three to be listed. Each test sets the write-settings app-op, opens the list on that folder,
 * clicks rows from the RecyclerView's first child, and checks intents, toasts, video_status
 * preferences and VideoView paths.
 */
package player.video.downloadder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.*;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.VideoView;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import player.video.downloadder.VideoPlayer.VideoPlayerActivity;
import player.video.downloadder.activity.SettingsActivity;
import player.video.downloadder.activity.VideoActivity;
import player.video.downloadder.utils.PreferenceManager;
import videodr.player.video.download.R;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    /**
     * Ends in a slash, so paths are built by appending a file name; the intent passes the folder
     * without the slash.
     */
    static final String D = "/sdcard/Movies/";

    /**
     * Answers only the external video URI and hands the caller's projection, selection, arguments
     * and order to SQLite. Other URIs get null, and every write does nothing.
     */
    public static class Media extends ContentProvider {
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, so each provider starts with the same five
            // rows.
            db = SQLiteDatabase.create(null);
            db.execSQL("create table v(_id integer primary key, title text, _data text)");
            // The _id values become video_status keys, so tapping Dog records "12".
            db.execSQL("insert into v values(11,'Cat','" + D + "cat.mp4'),(12,'Dog','" + D + "dog.mp4'),"
                    + "(13,'Big cat','" + D + "big.mp4'),(14,'Sub cat','" + D + "sub/s.mp4'),(15,'Far cat','/sdcard/Far/f.mp4')");
            return true;
        }

        @Override
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            return u.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI) ? db.query("v", p, s, a, null, null, o) : null;
        }

        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    SQLiteDatabase db;

    @Before
    public void media() {
        // A fresh provider is built for each test, and its database is kept so that tests can
        // insert or delete rows mid-test.
        db = Robolectric.setupContentProvider(Media.class, "media").db;
    }

    @After
    public void close() {
        db.close();
    }

    VideoActivity open(boolean canWrite) {
        Context c = RuntimeEnvironment.getApplication();
        // The app-op is set before the activity is built. On a tap, allowed leads to the player
        // and errored leads to the write-settings screen.
        shadowOf((AppOpsManager) c.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), c.getPackageName(),
                canWrite ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
        Intent i = new Intent(c, VideoActivity.class).putExtra("folder_path", "/sdcard/Movies").putExtra("folder_name", "movies");
        return Robolectric.buildActivity(VideoActivity.class, i).setup().get();
    }

    /**
     * The index follows the adapter's current list, so after a search, row 1 is the second match.
     */
    static View row(VideoActivity a, int i) {
        return ((ViewGroup) a.recyclerView.getChildAt(0)).getChildAt(i);
    }

    static List<String> titles(VideoActivity a) {
        List<String> t = new ArrayList<>();
        ViewGroup rows = (ViewGroup) a.recyclerView.getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++)
            t.add(((TextView) rows.getChildAt(i).findViewById(R.id.title)).getText().toString());
        return t;
    }

    /** Taps the row and returns the player the tap started. */
    static VideoPlayerActivity tap(VideoActivity a, int i) {
        row(a, i).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        // Builds the player from the tap's own intent, so it gets the same video_info extras.
        return Robolectric.buildActivity(VideoPlayerActivity.class, next).setup().get();
    }

    static RoboMenu menu(VideoActivity a) {
        RoboMenu m = new RoboMenu(a);
        assertTrue(a.onCreateOptionsMenu(m));
        return m;
    }

    @Test
    public void folderListIsTitledAndTapPlaysAndRecordsStatus() {
        VideoActivity a = open(true);
        assertEquals(1, PreferenceManager.getLoadCount());
        assertEquals("Movies", a.getTitle().toString());
        // Sub cat (subfolder) and Far cat (other folder) are left out.
        assertEquals(List.of("Cat", "Dog", "Big cat"), titles(a));
        row(a, 1).performClick();
        // Tapping row 1 (Dog) sends index 1 together with all three videos, which lets the player
        // move on from the tapped one.
        Bundle info = shadowOf(a).getNextStartedActivity().getBundleExtra("video_info");
        assertEquals(1, info.getInt("video_index"));
        assertEquals(3, ((List<?>) info.getSerializable("video_list")).size());
        SharedPreferences st = a.getSharedPreferences("video_status", Context.MODE_PRIVATE);
        assertEquals(1, st.getAll().size());
        assertTrue(st.getBoolean("12", false));
    }

    @Test
    public void playerPlaysChosenFileThenNextOnCompletion() {
        // Tapping Dog plays dog.mp4, and one completion moves on to index 2, big.mp4. A completion
        // on that last video keeps big.mp4 rather than wrapping round to cat.mp4.
        VideoView v = tap(open(true), 1).videoView;
        assertEquals(D + "dog.mp4", shadowOf(v).getVideoPath());
        shadowOf(v).getOnCompletionListener().onCompletion(null);
        assertEquals(D + "big.mp4", shadowOf(v).getVideoPath());
        shadowOf(v).getOnCompletionListener().onCompletion(null);
        assertEquals(D + "big.mp4", shadowOf(v).getVideoPath());
    }

    @Test
    public void shareSendsFileThroughChooser() {
        VideoActivity a = open(true);
        // Row 2 is Big cat. Its share button wraps ACTION_SEND in a chooser, with the plain file
        // path parsed as the stream Uri.
        row(a, 2).findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse(D + "big.mp4"), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void pullToRefreshAndMenuRefreshRebuildList() {
        VideoActivity a = open(true);
        View first = row(a, 0);
        // Eel is inserted after the list was built. A down at y 10 and a move to y 400 pull 390px,
        // far past the 64dp trigger, while the list is at its top.
        db.execSQL("insert into v values(16,'Eel','" + D + "eel.mp4')");
        a.swipeRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 10, 0));
        a.swipeRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50, 400, 0));
        // A new view at row 0 shows that the rows were rebuilt from a fresh query.
        assertNotSame(first, row(a, 0));
        assertEquals(List.of("Cat", "Dog", "Big cat", "Eel"), titles(a));
        first = row(a, 0);
        db.execSQL("delete from v where _id = 12");
        RoboMenu m = menu(a);
        a.onOptionsItemSelected(m.findItem(R.id.refresh));
        assertNotSame(first, row(a, 0));
        assertEquals(List.of("Cat", "Big cat", "Eel"), titles(a));
    }

    @Test
    public void searchFiltersRowsAndTapPlaysThatVideoEmptyQueryRestores() {
        VideoActivity a = open(true);
        ((SearchView) menu(a).findItem(R.id.search).getActionView()).setQuery("CAT", true);
        // The submitted query "CAT" keeps both Cat and Big cat, so matching ignores case and finds
        // the text anywhere in the title.
        assertEquals(List.of("Cat", "Big cat"), titles(a));
        // Row 1 of the filtered list plays big.mp4, so a tap maps the filtered position to its own
        // video, not to Dog.
        assertEquals(D + "big.mp4", shadowOf(tap(a, 1).videoView).getVideoPath());
        a.adapter.filter("");
        assertEquals(3, a.videos.size());
    }

    @Test
    public void playWithoutWriteSettingsOpensPermissionScreenOnly() {
        VideoActivity a = open(false);
        // With the app-op errored, a tap opens write-settings for this package with a toast. No
        // player follows, and video_status stays empty.
        row(a, 0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, next.getAction());
        assertEquals(Uri.parse("package:" + a.getPackageName()), next.getData());
        assertEquals("Please allow this permission after access video player", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(a.getSharedPreferences("video_status", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void menuSettingsOpensSettingsScreen() {
        VideoActivity a = open(true);
        a.onOptionsItemSelected(menu(a).findItem(R.id.nav_setting));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        assertEquals("Settings", s.getTitle().toString());
    }

    @Test
    public void upArrowOrBackTwiceLeaves() {
        VideoActivity a = open(true);
        // The up arrow counts as a first BACK and shows the exit toast.
        assertTrue(shadowOf(a).clickMenuItem(android.R.id.home));
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // After 2 seconds that press no longer counts, so one BACK leaves the activity open and
        // only the next one finishes it.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        a.onBackPressed();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
