package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

/** Stand-in for the StartApp ad service, which is not reached: there is never an ad to show. */
public class StartAppAd {

    public static void showAd(Context context) {
        // Only logs, and the tests count lines under this tag.
        Log.i("StartAppAd", "showAd: no ad to show");
    }
}
