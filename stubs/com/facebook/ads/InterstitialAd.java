package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Audience Network interstitial. The ad service is not reached: a load ends in
 * onError with "no fill", on the main thread, so no ad is ever loaded or shown. Only a load given
 * the built config reaches its listener.
 */
public class InterstitialAd implements Ad {

    /**
     * Both arguments are dropped, whereas the real ad requests by its placement id.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.listener != null) {
                config.listener.onError(this, new AdError(1001, "No Fill"));
            }
        });
    }

    /** Shows the loaded ad; none ever loads here, so nothing shows. */
    public boolean show() {
        return false;
    }

    public static class LoadAdConfig {
        final InterstitialAdListener listener;

        LoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static class LoadConfigBuilder {
        private InterstitialAdListener listener;

        public LoadConfigBuilder withAdListener(InterstitialAdListener adListener) {
            listener = adListener;
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(listener);
        }
    }
}
