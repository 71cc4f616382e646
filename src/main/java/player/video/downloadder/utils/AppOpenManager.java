package player.video.downloadder.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.g_2;

import com.google.android.gms.ads.e_2;

import r0.d_2;

import w2.h_2;

/**
 * Follows the current activity through lifecycle callbacks and holds at most one app-open ad.
 */
public class AppOpenManager implements r0.d_2, Application.ActivityLifecycleCallbacks
{
    public y2.a_2.a_3 loadCallback;
    public y2.a_2 appOpenAd = null;
    public Activity currentActivity;
    public final PreferenceManager application;
    public static boolean isShowingAd = false;

    public AppOpenManager(PreferenceManager application) {
        this.application = application;
        // Registering here means callers need not keep a reference to this object.
        this.application.registerActivityLifecycleCallbacks(this);
        g_2.i().l().a(this);
    }

    /**
     * Returns early while an ad is held, so only one loaded ad is kept. A loaded ad is given
     * currentActivity at once, which is null when no activity is alive.
     */
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        String adId = PreferenceManager.getOpenAdId();
        loadCallback = new y2.a_2.a_3() {
            @Override
            public void b(y2.a_2 ad) {
                appOpenAd = ad;
                appOpenAd.b(currentActivity);
            }

            @Override
            public void a(e_2 loadAdError) {
            }
        };
        w2.d_2 request = buildAdRequest();
        y2.a_2.a(application, adId, request, 1, loadCallback);
    }

    public final w2.d_2 buildAdRequest() {
        return new w2.d_2.a_2().c();
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public void showAdIfAvailable() {
        // An empty stored open-ad id turns this path off entirely, including the reload below.
        if(PreferenceManager.getOpenAdId().equals("")){
            return;
        }
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            h_2 fullScreenContentCallback =
                    new h_2() {
                        @Override
                        public void a() {
                            appOpenAd = null;
                            isShowingAd = false;
                            loadAd();
                        }

                        @Override
                        public void b(com.google.android.gms.ads.a_2 adError) {
                        }

                        @Override
                        public void d() {
                            isShowingAd = true;
                        }
                    };
            appOpenAd.c(fullScreenContentCallback);
            appOpenAd.b(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // When no ad can be shown, a load is started so one may be ready next time.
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
