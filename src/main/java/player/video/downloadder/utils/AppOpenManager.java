/*
 * Holds one app-open ad and the activity it should appear over. Registering for the application's
 * activity callbacks keeps currentActivity pointing at the latest activity that was created,
 * started or resumed, and clears it when that activity is destroyed. loadAd fetches an ad with the
 * stored id and shows it as soon as it arrives. showAdIfAvailable shows a held ad with a callback
 * that drops it on dismissal and loads the next one.
 */
package player.video.downloadder.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks
{
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Non-null means an ad is held, and loadAd then returns at once.
     */
    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;
    public final PreferenceManager application;
    /**
     * Static, so it is shared by all instances. It is set when a full-screen ad appears and
     * cleared on dismissal, and showAdIfAvailable skips showing while it is true.
     */
    public static boolean isShowingAd = false;

    /**
     * The PreferenceManager passed in is the Application subclass, so it can take the activity
     * callbacks and serve as the context for loading.
     */
    public AppOpenManager(PreferenceManager application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        // An empty stored id is passed through unchanged; only showAdIfAvailable checks for it.
        String adId = PreferenceManager.getOpenAdId();
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                // The ad is shown right away on currentActivity, without the full-screen callback
                // that showAdIfAvailable installs.
                appOpenAd.show(currentActivity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };
        AdRequest request = buildAdRequest();
        AppOpenAd.load(application, adId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public final AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public void showAdIfAvailable() {
        // With no open-ad id stored, nothing is shown or loaded.
        if(PreferenceManager.getOpenAdId().equals("")){
            return;
        }
        // Shows only when no ad is on screen and one is held. Otherwise it starts a load, and that
        // load shows the ad itself once it arrives.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            appOpenAd = null;
                            isShowingAd = false;
                            loadAd();
                        }

                        // A failed show leaves the ad held and the flag unchanged, so the next
                        // call tries the same ad.
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the current activity is destroyed.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
