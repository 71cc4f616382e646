/*
 * Robolectric tests of three WebView pages that load a converter site for a given URL, scrape the
 * rendered HTML or console output for download links and a thumbnail, save the links through
 * PreferenceManager and open DownViewActivity. They also cover the browser's network-gated back
 * and forward controls and DownViewActivity itself. Helpers start an activity with one optional
 * extra, advance the looper clock, simulate a finished page, answer its JavaScript read-back, and
 * check the success and no-link outcomes. Everything goes through ShadowWebView, so the only real
 * fetch is a local thumbnail file.
 */
package player.video.downloadder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import player.video.downloadder.down.DownViewActivity;
import player.video.downloadder.savenet.NewSsAnyVideoDownload;
import player.video.downloadder.savenet.PasteSSBrowswer;
import player.video.downloadder.savenet.SSBrowswer;
import player.video.downloadder.utils.PreferenceManager;
import videodr.player.video.download.R;

@RunWith(RobolectricTestRunner.class)
public class ConverterPagesTest {

    /**
     * A null key starts the activity with no extra, which the browser's home-page case needs.
     */
    private static <T extends Activity> T start(Class<T> c, String key, String value) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        if (key != null) i.putExtra(key, value);
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * idleFor advances the main looper's clock and runs any delayed posts that fall due within ms.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Finishes a page, waits the page's delay, and answers the HTML read-back as a WebView does (a JSON string). */
    private static void scrape(WebView webView, long delayMs, String body) {
        ShadowWebView w = shadowOf(webView);
        w.getWebViewClient().onPageFinished(webView, w.getLastLoadedUrl());
        // Waiting delayMs − 1 and then 1 pins the delay exactly: with 6000, nothing has been
        // evaluated at 5999 ms, and the read-back is requested at 6000 ms.
        idle(delayMs - 1);
        assertNull(w.getLastEvaluatedJavascriptCallback());
        idle(1);
        String html = "<html><head></head><body>" + body + "</body></html>";
        w.getLastEvaluatedJavascriptCallback().onReceiveValue(
                "\"" + html.replace("\"", "\\\"").replace("<", "\\u003C") + "\"");
    }

    private static void assertDownView(Activity from, String path) {
        // The next started activity must be DownViewActivity with the thumbnail under "path", and
        // the page must have finished itself.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(DownViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(path, next.getStringExtra("path"));
        assertTrue(from.isFinishing());
    }

    private static void assertNoLinkFound(Activity a, View retry) {
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals("No Found Link! Change Channel", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        // A failed scrape leaves no saved links, which loadSavedLinks reports as null.
        assertNull(PreferenceManager.loadSavedLinks());
    }

    @Test
    public void channelSsSavesConsoleResultLinksWithoutHash() {
        NewSsAnyVideoDownload a = start(NewSsAnyVideoDownload.class, "url", "https://vimeo.com/42?t=10&q=1#x");
        ShadowWebView w = shadowOf(a.webView);
        // Getting the full original back from getQueryParameter, including "?", "&" and "#x",
        // shows the target was encoded whole into the "url" parameter.
        assertTrue(w.getLastLoadedUrl().startsWith("https://en.savefrom.net/20/?url="));
        assertEquals("https://vimeo.com/42?t=10&q=1#x", Uri.parse(w.getLastLoadedUrl()).getQueryParameter("url"));
        w.getWebViewClient().onPageFinished(a.webView, w.getLastLoadedUrl());
        // After 200 ms the page evaluates a script that reads the "sf_result" element; its output
        // comes back as a console message, not through a callback.
        idle(200);
        assertTrue(w.getLastEvaluatedJavascript().contains("getElementById(\"sf_result\")"));
        // Only anchors with a real URL are kept, so the one with href "#" is skipped; the first
        // img supplies the thumbnail.
        w.getWebChromeClient().onConsoleMessage(new ConsoleMessage("<a href=\"https://cdn/v1.mp4\">1</a>"
                + "<a href=\"#\">more</a><a href=\"https://cdn/v2.mp4\">2</a><img src=\"https://cdn/t1.jpg\">"
                + "<img src=\"https://cdn/t2.jpg\">", "", 1, ConsoleMessage.MessageLevel.LOG));
        assertEquals(List.of("https://cdn/v1.mp4", "https://cdn/v2.mp4"), PreferenceManager.loadSavedLinks());
        assertDownView(a, "https://cdn/t1.jpg");
    }

    @Test
    public void pasteChannelSavesBtnAnchorsAfterSixSeconds() {
        PasteSSBrowswer a = start(PasteSSBrowswer.class, "url", "https://vimeo.com/42");
        // This channel percent-encodes the target into its query, so ":" becomes %3A and "/"
        // becomes %2F.
        assertEquals("https://keepvid.works/?url=https%3A%2F%2Fvimeo.com%2F42", shadowOf(a.webView).getLastLoadedUrl());
        // Only anchors with class "btn" count here, and the thumbnail comes from the img with
        // class "img-thumbnail".
        scrape(a.webView, 6000, "<a class=\"btn\" href=\"https://cdn/p1.mp4\">1</a><a href=\"https://x/\">x</a>"
                + "<img class=\"img-thumbnail\" src=\"https://cdn/pt.jpg\">");
        assertEquals(List.of("https://cdn/p1.mp4"), PreferenceManager.loadSavedLinks());
        assertDownView(a, "https://cdn/pt.jpg");
    }

    @Test
    public void pasteChannelNoLinkOffersRetryThatReloadsAndBackTwiceLeaves() {
        PasteSSBrowswer a = start(PasteSSBrowswer.class, "url", "https://vimeo.com/42");
        scrape(a.webView, 6000, "<a class=\"link\" href=\"https://cdn/p1.mp4\">1</a>");
        assertNoLinkFound(a, a.retryButton);
        // Retry hides itself and reloads the WebView exactly once.
        a.retryButton.performClick();
        assertEquals(View.GONE, a.retryButton.getVisibility());
        assertEquals(1, shadowOf(a.webView).getReloadInvocations());
        // Back needs two presses: the first only shows a toast and leaves the page open.
        a.onBackPressed();
        assertEquals("Double BACK to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void browserSavesLinkAnchorsAfterTenSecondsOrOffersRetry() {
        SSBrowswer home = start(SSBrowswer.class, null, null);
        // With no url extra the browser loads the site's home page, and an anchor without class
        // "link" is not accepted.
        assertEquals("https://en.savefrom.net/", shadowOf(home.webView).getLastLoadedUrl());
        scrape(home.webView, 10_000, "<a href=\"https://cdn/s0.mp4\">0</a>");
        assertNoLinkFound(home, home.retryButton);

        SSBrowswer a = start(SSBrowswer.class, "url", "https://vimeo.com/42");
        // With a url, the target is appended unencoded after "#url=".
        assertEquals("https://en.savefrom.net/10/#url=https://vimeo.com/42", shadowOf(a.webView).getLastLoadedUrl());
        // A thumbnail needs class "thumb", so the img without a class is skipped and the later one
        // is used.
        scrape(a.webView, 10_000, "<a class=\"link\" href=\"https://cdn/s1.mp4\">1</a><img src=\"https://cdn/x.jpg\">"
                + "<a class=\"link\" href=\"https://cdn/s2.mp4\">2</a><img class=\"thumb\" src=\"https://cdn/st.jpg\">");
        assertEquals(List.of("https://cdn/s1.mp4", "https://cdn/s2.mp4"), PreferenceManager.loadSavedLinks());
        assertDownView(a, "https://cdn/st.jpg");
    }

    @Test
    public void onlyExactClassCounts() {
        PasteSSBrowswer p = start(PasteSSBrowswer.class, "url", "https://vimeo.com/42");
        // The class must be exactly the expected name, though case is ignored: "btn-success" is
        // rejected while "BTN" is kept.
        scrape(p.webView, 6000, "<a class=\"btn-success\" href=\"https://cdn/p0.mp4\">0</a>"
                + "<a class=\"BTN\" href=\"https://cdn/p1.mp4\">1</a>");
        assertEquals(List.of("https://cdn/p1.mp4"), PreferenceManager.loadSavedLinks());

        SSBrowswer s = start(SSBrowswer.class, "url", "https://vimeo.com/42");
        // The same rule holds on SSBrowswer: "link-big" and "thumb-big" are ignored, so the link
        // and the thumbnail come from the second pair.
        scrape(s.webView, 10_000, "<a class=\"link-big\" href=\"https://cdn/s0.mp4\">0</a>"
                + "<img class=\"thumb-big\" src=\"https://cdn/t0.jpg\"><a class=\"link\" href=\"https://cdn/s1.mp4\">1</a>"
                + "<img class=\"thumb\" src=\"https://cdn/t1.jpg\">");
        assertEquals(List.of("https://cdn/s1.mp4"), PreferenceManager.loadSavedLinks());
        assertDownView(s, "https://cdn/t1.jpg");
    }

    @Test
    public void browserBackAndForwardMoveOnlyWithNetwork() {
        SSBrowswer a = start(SSBrowswer.class, null, null);
        // This reaches the first child of the layout root; its children 0 and 1 are used as the
        // back and forward controls.
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        ShadowWebView w = shadowOf(a.webView);
        w.pushEntryToHistory("https://en.savefrom.net/");
        w.pushEntryToHistory("https://en.savefrom.net/page2");
        NetworkInfo up = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        NetworkInfo down = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null network and a DISCONNECTED one both count as offline; each offline click moves
        // nothing and shows a dialog, which gives the 2 dialogs checked at the end.
        shadowOf(cm).setActiveNetworkInfo(null);
        bar.getChildAt(0).performClick();
        assertEquals(0, w.getGoBackInvocations());
        shadowOf(cm).setActiveNetworkInfo(up);
        bar.getChildAt(0).performClick();
        assertEquals(1, w.getGoBackInvocations());
        shadowOf(cm).setActiveNetworkInfo(down);
        bar.getChildAt(1).performClick();
        assertEquals(0, w.getGoForwardInvocations());
        shadowOf(cm).setActiveNetworkInfo(up);
        bar.getChildAt(1).performClick();
        assertEquals(1, w.getGoForwardInvocations());
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertEquals("no net", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void downViewListsSavedLinksShowsThumbnailAndEnqueuesClickedLink() throws Exception {
        // The links are saved before start so the adapter lists them, and the thumbnail is a local
        // file URL so the background load needs no network.
        PreferenceManager.saveLinks(new ArrayList<>(List.of("https://cdn/d1.mp4", "https://cdn/d2.mp4")));
        String thumb = new File("src/main/res/drawable/ic_download.png").toURI().toString();
        DownViewActivity a = start(DownViewActivity.class, "path", thumb);
        ViewGroup rows = (ViewGroup) ((ViewGroup) a.findViewById(R.id.rv_links)).getChildAt(0);
        assertEquals(2, rows.getChildCount());
        TextView label = rows.getChildAt(1).findViewById(R.id.textView1);
        // Row labels are numbered from 1, so the second row ends in 2, and clicking it enqueues
        // the second link.
        assertEquals("Save Link(Click Here) 2", label.getText().toString());
        label.performClick();
        DownloadManager dm = (DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals("https://cdn/d2.mp4", shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
        // Polls for up to 5 s (250 × 20 ms), idling the looper each time so the runOnUiThread post
        // that sets the bitmap can run.
        for (int i = 0; i < 250 && a.thumbnail.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(a.thumbnail.getDrawable());
    }
}
