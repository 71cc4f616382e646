package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Google Mobile Ads app-open ad. The ad service is not reached: every load
 * answers "no fill", so the app never holds one of these.
 */
public abstract class AppOpenAd {

    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    /**
     * Public here, whereas the SDK exposes it only through get and set.
     */
    public FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback callback) {
        // Fails before load returns, whereas the SDK answers later.
        callback.onAdFailedToLoad(new LoadAdError("No fill."));
    }

    /** Sets the callback that hears the shown ad's events. */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** Shows the ad over the activity. */
    public abstract void show(Activity activity);

    public abstract static class AppOpenAdLoadCallback {

        public abstract void onAdFailedToLoad(LoadAdError loadAdError);

        public abstract void onAdLoaded(AppOpenAd ad);
    }
}
