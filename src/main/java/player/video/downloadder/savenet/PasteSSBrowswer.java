/*
 * Loads the link into a second converter page in desktop mode. Six seconds after each page finish,
 * it snapshots the whole document through JavaScript, keeps anchors of class "btn" as download
 * links and keeps images of class "img-thumbnail" as thumbnails. If any link is found, it saves
 * the links with PreferenceManager.saveLinks, opens DownViewActivity with the first thumbnail and
 * finishes. Otherwise it shows a retry button that reloads the page. Back needs two presses within
 * two seconds, and navigation started from inside the page is not loaded.
 */
package player.video.downloadder.savenet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import org.jsoup.Jsoup;

import org.jsoup.nodes.Element;

import im.delight.android.webview.AdvancedWebView;

import java.util.ArrayList;

import player.video.downloadder.down.DownViewActivity;
import player.video.downloadder.utils.PreferenceManager;

import videodr.player.video.download.R;

public class PasteSSBrowswer extends AppCompatActivity {
    /**
     * This preset address is loaded only when the activity is started without extras.
     */
    public String currentUrl = "https://keepvid.works/?url=https://www.youtube.com/watch?v=i5l6a5RiR1E";
    public Button retryButton;
    /**
     * Set by the first back press and cleared by a runnable 2000 ms later; while it is true, back
     * navigates instead of warning.
     */
    public boolean exitPending = false;
    public AdvancedWebView webView;
    public ProgressBar progressBar;


    @Override
    public void onBackPressed() {
        // During the two-second window each press steps back in the web history. Because the flag
        // is not reset by goBack, rapid presses keep going back until the history is empty and the
        // activity closes.
        if (this.exitPending) {
            if (this.webView.canGoBack()) {
                this.webView.goBack();
            } else {
                super.onBackPressed();
            }
        } else {
            this.exitPending = true;
            Toast.makeText(this, "Double BACK to exit", Toast.LENGTH_LONG).show();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    PasteSSBrowswer.this.exitPending = false;
                }
            }, 2000);
        }
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light-status-bar flag asks for dark status icons. It exists only from API 23, which
        // is why NewApi is suppressed.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.new_browswer_keepvid);
        this.webView = findViewById(R.id.webkit);
        this.progressBar = findViewById(R.id.pb);
        this.retryButton = findViewById(R.id.retry);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            currentUrl = extras.getString("url");

            Log.d("TAG", "onCreate: " +currentUrl);
            currentUrl = "https://keepvid.works/?url=" + Uri.encode(currentUrl);
        }

        this.webView.getSettings().setJavaScriptEnabled(true);
        // Desktop mode makes the web view present itself as a desktop browser, so the page serves
        // its desktop layout.
        this.webView.setDesktopMode(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.setWebViewClient(new PasteWebViewClient());
        this.webView.setWebChromeClient(new WebChromeClient() {

            public void onProgressChanged(WebView view, int progress) {
            }

            public void onReceivedTitle(WebView view, String title) {
                // The title is built from the app name and the web view's current title, ignoring
                // the title argument itself.
                PasteSSBrowswer.this.setTitle(PasteSSBrowswer.this.getString(R.string.app_name) + " - " + PasteSSBrowswer.this.webView.getTitle());
            }

            public void onReceivedIcon(WebView view, Bitmap icon) {
                view.getUrl();
            }
        });
        this.webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, MotionEvent event) {
                final int action = event.getAction();
                // Focusing the web view on touch down or up lets inputs inside the page receive
                // keyboard focus. Returning false leaves normal touch handling to the web view.
                if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) && !v.hasFocus()) {
                    v.requestFocus();
                }
                return false;
            }
        });
        this.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry hides itself and reloads the current page, which leads to another delayed
                // snapshot in onPageFinished.
                retryButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                webView.reload();
                webView.requestFocus();
            }
        });
        this.webView.loadUrl("" + this.currentUrl);
        this.webView.requestFocus();
    }

    /**
     * Reacts to page loads: each finish schedules a delayed snapshot that decides between success
     * and retry.
     */
    public class PasteWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, final String url) {
            super.onPageFinished(view, url);

            // Fresh lists are made for each page finish and filled by that finish's delayed
            // callback only.
            ArrayList<String> links = new ArrayList<>();
            ArrayList<String> thumbs = new ArrayList<>();
            // The 6000 ms delay gives the page's scripts time to fill in results before the
            // snapshot is taken.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Once the screen is left or has passed its links on, a pending snapshot does
                    // nothing.
                    if (isFinishing()) {
                        return;
                    }
                    webView.evaluateJavascript("(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String html) {

                            Log.d("myhtml1234", "onReceiveValue: " + url);
                            String formattedHtml = html
                                    .replaceAll("<html>", "")
                                    .replaceAll("</html>", "")
                                    .replaceAll("\\\\u003C", "<");
                            Log.d("myhtml1234", "onReceiveValue: " + formattedHtml);
                            Element doc2 = Jsoup.parse(formattedHtml);
                            ArrayList<Element> aList = doc2.getElementsByTag("a");
                            for (Element aTag : aList) {
                                String url = aTag.attr("href").replaceAll("\\\"", "").replaceAll("\\\\", "");
                                String className = aTag.attr("class").replaceAll("\\\"", "").replaceAll("\\\\", "");
                                // The class must equal "btn" exactly, ignoring case, so an anchor
                                // with "btn btn-success" is not collected.
                                if (className.equalsIgnoreCase("btn")) {
                                    Log.d("btn-success", "onReceiveValue: " + url);
                                    links.add(url);
                                }
                                Log.d("TAG", "onReceiveValue: " + url+"---- " +className);
                            }
                            ArrayList<Element> imgList = doc2.getElementsByTag("img");
                            for (Element img : imgList) {
                                String src = img.attr("src").replaceAll("\\\"", "").replaceAll("\\\\", "");
                                String className = img.attr("class").replaceAll("\\\"", "").replaceAll("\\\\", "");
                                if (className.equalsIgnoreCase("img-thumbnail")) {
                                    Log.d("img-thumbnail", "onReceiveValue: " + className + "   " + src);
                                    thumbs.add(src);
                                }
                            }
                            // At least one link means success. With none, the retry button returns
                            // and the user is told to try again.
                            if (links.size()>0){
                                retryButton.setVisibility(View.GONE);
                                Toast.makeText(PasteSSBrowswer.this, "Done", Toast.LENGTH_SHORT).show();
                                PreferenceManager.saveLinks(links);
                                if (thumbs.size() > 0) {
                                    startActivity(new Intent(PasteSSBrowswer.this, DownViewActivity.class).putExtra("path", "" + thumbs.get(0)));
                                } else {
                                    startActivity(new Intent(PasteSSBrowswer.this, DownViewActivity.class).putExtra("path", ""));
                                }
                                finish();
                            }else {
                                retryButton.setVisibility(View.VISIBLE);
                                Toast.makeText(PasteSSBrowswer.this, "No Found Link! Change Channel", Toast.LENGTH_SHORT).show();
                            }
                            // The progress bar is hidden on both paths, after the outcome has been
                            // decided.
                            progressBar.setVisibility(View.GONE);
                        }
                    });
                }
            }, 6000);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Only the progress bar is shown here; the base class callback is not run.
            progressBar.setVisibility(View.VISIBLE);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }

        /**
         * Returning true stops the web view from loading any navigation the page starts, such as a
         * tapped link. Only the initial loadUrl and retry reloads bring in pages.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }
    }
}
