package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Google Mobile Ads interstitial. The ad service is not reached: every load
 * answers "no fill", so the app never holds one of these.
 */
public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Fails before load returns, whereas the SDK answers later.
        callback.onAdFailedToLoad(new LoadAdError("No fill."));
    }

    /** Shows the ad over the activity. */
    public abstract void show(Activity activity);
}
