package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/** Stand-in for the ad SDK's utilities, under their shrunk name. */
public class p_2 {

    /** Reports a failure: it goes to the log, as no ad service is reached. */
    public static void o(Context context, Throwable failure) {
        Log.e("Ads", "Failure in " + context, failure);
    }

    /** Opens the address in the app that views it. */
    public static void x(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
