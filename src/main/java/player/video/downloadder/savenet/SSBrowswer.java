/*
 * Hosts a WebView on a download-helper page, waits for each loaded page to settle, then reads its
 * HTML to collect download links and a thumbnail. When the screen is opened with a "url" extra,
 * that value is appended to the page address as a fragment, so it reaches the page on load.
 * LinkWebViewClient drives the flow: page start shows the progress bar, and page finish schedules
 * a delayed read of the DOM through evaluateJavascript, after which Jsoup picks out anchors of
 * class "link" and images of class "thumb". Found links are stored through PreferenceManager and
 * DownViewActivity is started with the first thumbnail, ending this screen; otherwise a retry
 * button reloads the same address.
 */
package player.video.downloadder.savenet;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.util.ArrayList;

import player.video.downloadder.down.DownViewActivity;
import player.video.downloadder.utils.PreferenceManager;

import videodr.player.video.download.R;

public class SSBrowswer extends AppCompatActivity {
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * Start address; onCreate replaces it when an extra is passed, and the retry button reloads
     * whatever it holds at that moment.
     */
    public String url = "https://en.savefrom.net/";
    /**
     * Hidden when a retry starts or links are found, and shown when a harvest finds no link.
     */
    public Button retryButton;

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.new_browswer_saveform_net);
        webView = findViewById(R.id.webkit);
        progressBar = findViewById(R.id.pb);
        retryButton = findViewById(R.id.retry);

        // getString returns whatever "url" holds, and the value is appended without any check, so
        // the caller must pass the address to look up.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            url = extra.getString("url");
            Log.d("TAG", "onCreate: " + url);
            // Example: an extra of X yields the fixed page address followed by "#url=X". The value
            // travels in the fragment, which stays in the browser rather than being sent with the
            // request.
            url = "https://en.savefrom.net/10/#url=" + url;
        }
        // The harvest calls evaluateJavascript, which only returns a result while script is
        // enabled.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        // This client does the link harvesting; without it pages would still load but nothing
        // would be read from them.
        webView.setWebViewClient(new LinkWebViewClient());
        // Only the title callback has an effect: it sets the activity title to the app name
        // followed by the page title. The icon and progress callbacks change nothing.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedIcon(WebView webView, Bitmap icon) {
                webView.getUrl();
            }

            @Override
            public void onProgressChanged(WebView webView, int progress) {
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                setTitle(SSBrowswer.this.getString(R.string.app_name) + " - " + SSBrowswer.this.webView.getTitle());
            }
        });
        // Touch down and up give the WebView focus so text fields in the page can take
        // keyboard input. Returning false leaves the event to the WebView itself.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) && !view.hasFocus()) {
                    view.requestFocus();
                }
                return false;
            }
        });
        // Retry puts the UI back into the loading state, installs fresh clients identical to those
        // set above and reloads the address, so the next onPageFinished schedules another harvest.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                retryButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                webView.setWebViewClient(new LinkWebViewClient());
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedIcon(WebView webView, Bitmap icon) {
                        webView.getUrl();
                    }

                    @Override
                    public void onProgressChanged(WebView webView, int progress) {
                    }

                    @Override
                    public void onReceivedTitle(WebView webView, String title) {
                        setTitle(SSBrowswer.this.getString(R.string.app_name) + " - " + SSBrowswer.this.webView.getTitle());
                    }
                });
                webView.loadUrl(url);
                webView.requestFocus();
            }
        });
        // The first load; its onPageFinished starts the first harvest.
        webView.loadUrl(url);
        webView.requestFocus();

    }

    /**
     * Bound as a click handler. Navigation happens only when checkNetwork finds a connection;
     * otherwise its dialog shows and the history position stays as it was. forward works the same
     * way.
     */
    public void back(View view) {
        if (checkNetwork()) {
            webView.goBack();
        }
    }

    public void forward(View view) {
        if (checkNetwork()) {
            webView.goForward();
        }
    }

    /**
     * Back walks the WebView history first and leaves the screen only when there is no earlier
     * page.
     */
    @Override
    public void onBackPressed() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /*
     Reads the loaded page's HTML after a delay and collects the download links and thumbnails
     */


    public class LinkWebViewClient extends WebViewClient {

        /**
         * Runs for each finished load, including each retry. Every call schedules its own harvest
         * with its own two lists, so results from different loads never mix.
         */
        @Override
        public void onPageFinished(final WebView view, final String url) {
            super.onPageFinished(view, url);
            final ArrayList<String> data = new ArrayList<String>();
            final ArrayList<String> imgUrls = new ArrayList<String>();

            // The Handler is bound to the thread running this callback, the UI thread, so the
            // runnable and the view updates it makes run there too.
            final Handler handler = new Handler();
            // Reading happens 10 * 1000 ms, ten seconds, after the page finishes. Anything the
            // page adds later than that is missed, which leads to the no-link path.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Once the screen is left or an earlier harvest has passed its links on, a
                    // pending harvest does nothing.
                    if (isFinishing()) {
                        return;
                    }
                    // The script wraps the root element's inner HTML in html tags and returns it.
                    // The callback receives it as a JSON string literal, so quotes, backslashes
                    // and '<' arrive escaped.
                    webView.evaluateJavascript(
                            "(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();",
                            new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String html) {
                                    Log.d("my html1234", "onReceiveValue: " + url);

                                    // These replacements undo the escaping only as far as Jsoup
                                    // needs it: the wrapper tags are dropped and the escaped '<'
                                    // becomes '<' again. Attribute values still carry escaped
                                    // quotes, which the loops below strip.
                                    html = html.replaceAll("<html>", "");
                                    html = html.replaceAll("</html>", "");
                                    html = html.replaceAll("\\\\u003C", "<");

                                    Log.d("my html1234", "onReceiveValue: " + html);
                                    Element doc = Jsoup.parse(html);
                                    // Only anchors whose class is exactly "link", ignoring case,
                                    // are kept, after quotes and backslashes are removed from both
                                    // href and class. An anchor with several classes, such as
                                    // "link big", is skipped.
                                    for (Element ele : doc.getElementsByTag("a")) {
                                        String link = ele.attr("href").replaceAll("\\\"", "");
                                        link = link.replaceAll("\\\\", "");
                                        String type = ele.attr("class").replaceAll("\\\"", "");
                                        type = type.replaceAll("\\\\", "");
                                        Log.d("html1234", "onReceiveValue: " + link);
                                        if (type.equalsIgnoreCase("link")) {
                                            data.add(link);
                                        }

                                    }
                                    // Images get the same cleanup and only class "thumb" is kept;
                                    // just the first thumbnail found is passed on.
                                    for (Element imags : doc.getElementsByTag("img")) {

                                        String link = imags.attr("src").replaceAll("\\\"", "");
                                        link = link.replaceAll("\\\\", "");
                                        String type = imags.attr("class").replaceAll("\\\"", "");
                                        type = type.replaceAll("\\\\", "");
                                        if (type.equalsIgnoreCase("thumb")) {
                                            Log.d("html1234", "onReceiveValue: " + type + "   " + link);
                                            imgUrls.add(link);
                                        }

                                    }


                                    // On success the links are saved as JSON through
                                    // PreferenceManager, and the intent carries the first
                                    // thumbnail or an empty path. finish() then makes any harvest
                                    // still pending return early.
                                    if (data.size() > 0) {
                                        retryButton.setVisibility(View.GONE);
                                        Toast.makeText(SSBrowswer.this, "Done", Toast.LENGTH_SHORT).show();
                                        PreferenceManager.saveLinks(data);
                                        if (imgUrls.size() > 0) {
                                            startActivity(new Intent(SSBrowswer.this, DownViewActivity.class).putExtra("path", imgUrls.get(0) + ""));
                                        } else {
                                            startActivity(new Intent(SSBrowswer.this, DownViewActivity.class).putExtra("path", ""));
                                        }
                                        finish();
                                    } else {
                                        // With no link the screen stays open and the retry button
                                        // offers another load of the same address.
                                        retryButton.setVisibility(View.VISIBLE);
                                        Toast.makeText(SSBrowswer.this, "No Found Link! Change Channel", Toast.LENGTH_SHORT).show();
                                    }
                                    // Runs on both paths, so the spinner shown by onPageStarted is
                                    // hidden once the harvest ends.
                                    progressBar.setVisibility(View.GONE);
                                }
                            });
                }
            }, 10 * 1000);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Returning false lets the WebView follow every link and redirect itself, so each new
            // page gets its own harvest.
            return false;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            // When offline, checkNetwork shows its dialog instead and the spinner stays as it was.
            if (checkNetwork()) {
                progressBar.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            // Shows the WebView's error description in a dialog; the page and the spinner are left
            // unchanged.
            AlertDialog.Builder builder = new AlertDialog.Builder(SSBrowswer.this);
            builder.setMessage(description).setPositiveButton("ok", null).setTitle("onReceivedError");
            builder.show();
        }
    }


    /**
     * Returns true only when an active network exists that is both connected and available.
     * Otherwise it shows an error dialog that cannot be cancelled with back or an outside tap, and
     * returns false. Each failing call shows its own dialog.
     */
    public final boolean checkNetwork() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected() || !activeNetworkInfo.isAvailable()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.setMessage("no net");
            builder.setCancelable(false);
            builder.setNeutralButton("ok", null);
            builder.setTitle("Error");
            builder.create().show();
            return false;
        }
        return true;
    }
}
