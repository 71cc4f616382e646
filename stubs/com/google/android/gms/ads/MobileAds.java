package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import core.AdRuntime;

/** Stand-in for the Google Mobile Ads entry point. No ad service is reached. */
public class MobileAds {

    /** Initialises the ad runtime for the application, then tells the listener. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        AdRuntime.initialize(context.getApplicationContext());
        // Called before initialize returns here, whereas the SDK reports completion
        // asynchronously.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
