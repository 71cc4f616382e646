package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Audience Network interstitial. The ad service is not reached: a load ends in
 * onError with "no fill", on the main thread, so no ad is ever loaded or shown.
 */
public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(this, new AdError(1001, "No Fill"));
            }
        });
    }

    /** Shows the loaded ad; none ever loads here, so nothing shows. */
    public boolean show() {
        return false;
    }

    public class LoadConfigBuilder {
        /** The listener is the ad's from then on. */
        public LoadConfigBuilder withAdListener(InterstitialAdListener adListener) {
            listener = adListener;
            return this;
        }
    }
}
