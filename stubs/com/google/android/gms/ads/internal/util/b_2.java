package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ads.AlertDialogRunnable;

/** Stand-in for the ad SDK's dialog helper, under its shrunk name. */
public class b_2 {

    /** Shows the message in an Info or Error dialog, on the main thread. */
    public void n(Context context, String message, boolean isError, boolean neutralOnly) {
        new Handler(Looper.getMainLooper()).post(new AlertDialogRunnable(this, context, message, isError, neutralOnly));
    }
}
