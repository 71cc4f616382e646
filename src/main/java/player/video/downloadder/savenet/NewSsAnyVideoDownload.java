/*
 * Loads the link into a converter web page, then watches that page's result container and turns
 * each batch of added markup into download links. onCreate builds the page address from the "url"
 * extra. Each page finish injects, after 200 ms, a MutationObserver that console.logs the
 * innerHTML of added nodes. onConsoleMessage parses every logged message with Jsoup and collects
 * hrefs other than "#" and img sources. When it finds any link, it saves the links with
 * PreferenceManager.saveLinks, opens DownViewActivity with the first thumbnail under "path",
 * finishes and triggers an ad. currentUrl holds the last href read.
 */
package player.video.downloadder.savenet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import org.jsoup.Jsoup;

import com.startapp.sdk.adsbase.StartAppAd;

import org.jsoup.nodes.Element;

import im.delight.android.webview.AdvancedWebView;

import java.util.ArrayList;

import player.video.downloadder.down.DownViewActivity;
import player.video.downloadder.utils.PreferenceManager;

import videodr.player.video.download.R;

public class NewSsAnyVideoDownload extends Activity implements AdvancedWebView.Listener {

    /**
     * Static entry point used from the console callback to reach showAd on this instance.
     */
    public static void launchAd(NewSsAnyVideoDownload newSsAnyVideoDownload) {
        newSsAnyVideoDownload.showAd();
    }

    public AdvancedWebView webView;
    public ProgressBar progressBar;
    public String currentUrl;
    public String targetUrl;
    public TextView statusText;

    @Override
    public void onExternalPageRequest(String url) {

    }

    @Override
    public void onPageFinished(String url) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }


    /**
     * The observer watches only the direct children and attributes of the element with id
     * "sf_result", not its subtree. An attribute change has no addedNodes, so it logs an empty
     * string, which onConsoleMessage skips. Each call adds another observer, so a page that
     * finishes twice makes the same additions log twice.
     */
    public void injectMutationObserver() {
        // Logs the nodes added to the result container so onConsoleMessage can parse them
        webView.evaluateJavascript("var target = document.getElementById(\"sf_result\")\n" +
                "var observer = new MutationObserver(function(mutations) {\n" +
                "mutations.forEach(function(mutation) {\n" +
                "     console.log( Array.from( mutation.addedNodes ).map( node => node.innerHTML ).join('\\r\\n') );\n" +
                "\t });\n" +
                "});\n" +
                "var config = {\n" +
                "  attributes: true,\n" +
                "  childList: true,\n" +
                "  characterData: true\n" +
                "};\n" +
                "observer.observe(target, config);", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
            }
        });

    }

    /**
     * Runs only when PreferenceManager.shouldShowAd is true, and shows the ad 200 ms later using
     * the application context.
     */
    public final void showAd() {

        if (!PreferenceManager.shouldShowAd(this)) {

            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StartAppAd.showAd(NewSsAnyVideoDownload.this.getApplicationContext());
            }
        }, 200);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards every activity result to AdvancedWebView so it can receive results of
        // activities it started itself.
        webView.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // Back leaves the activity only when the web view has no page to go back to. Otherwise the
        // web view goes back and the press is swallowed.
        if (!webView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.down9x_anyvideo_download);
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.pb);
        statusText = findViewById(R.id.tv_sttaus);
        this.webView.setListener(this, this);
        // With mixed content disallowed, a secure page cannot pull in resources over plain http.
        this.webView.setMixedContentAllowed(false);
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.d("TAG", "onConsoleMessage: " + consoleMessage.message());
                ArrayList<String> urls = new ArrayList<>();
                ArrayList<String> thumbs = new ArrayList<>();
                String content = consoleMessage.message();
                if (!content.isEmpty()) {

                    Element doc2 = Jsoup.parse(content);
                    ArrayList<Element> aList = doc2.getElementsByTag("a");
                    ArrayList<Element> imgList = doc2.getElementsByTag("img");
                    // Image sources are collected in document order, and only the first one is
                    // passed on as the thumbnail.
                    for (int i = 0; i < imgList.size(); i++) {
                        Element img = imgList.get(i);
                        String imgUrl = img.attr("src");

                        thumbs.add(imgUrl);
                    }

                    for (int i = 0; i < aList.size(); i++) {
                        Element aTag = aList.get(i);
                        currentUrl = aTag.attr("href");

                        if (!currentUrl.equalsIgnoreCase("#")) {
                            urls.add(currentUrl);
                            Log.d("TAG", "urlDownload: " + currentUrl);
                        }
                    }
                    // A message without any usable link is ignored, and the page keeps waiting for
                    // the next batch.
                    if (urls.size() > 0) {
                        Toast.makeText(NewSsAnyVideoDownload.this, "Done", Toast.LENGTH_SHORT).show();
                        PreferenceManager.saveLinks(urls);
                        if (thumbs.size() > 0) {
                            startActivity(new Intent(NewSsAnyVideoDownload.this, DownViewActivity.class).putExtra("path", "" + thumbs.get(0)));
                        } else {
                            startActivity(new Intent(NewSsAnyVideoDownload.this, DownViewActivity.class).putExtra("path", ""));
                        }
                        // The activity finishes before launchAd runs, so the ad is posted from a
                        // finishing activity. The status text is also set on the closing screen.
                        finish();
                        launchAd(NewSsAnyVideoDownload.this);
                        statusText.setText("Done!");
                    }
                }
                return true;
            }


        });
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                // The 200 ms delay gives the page a moment after load before the observer looks up
                // its target element.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        injectMutationObserver();
                    }
                }, 200);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                progressBar.setVisibility(View.VISIBLE);

            }
        });
        // Without extras, targetUrl stays null and that null is what gets loaded.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            targetUrl = extras.getString("url");
            targetUrl = "https://en.savefrom.net/20/?url=" + Uri.encode(targetUrl);
        }
        webView.loadUrl(targetUrl);
    }


    @Override
    public void onDestroy() {
        // The web view is torn down before the activity's own destroy runs.
        webView.onDestroy();
        super.onDestroy();
    }


}
