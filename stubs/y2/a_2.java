package y2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.e_2;

import w2.d_2;
import w2.h_2;

/**
 * Stand-in for the Google Mobile Ads app-open ad, under its shrunk name. The ad service is not
 * reached: every load answers "no fill", so the app never holds one of these.
 */
public abstract class a_2 {

    public h_2 fullScreenContentCallback;

    public static void a(Context context, String adUnitId, d_2 request, int orientation, a_3 callback) {
        callback.a(new e_2("No fill."));
    }

    /** Sets the callback that hears the shown ad's events. */
    public void c(h_2 callback) {
        fullScreenContentCallback = callback;
    }

    /** Shows the ad over the activity. */
    public abstract void b(Activity activity);

    public abstract static class a_3 {

        /** The load failed. */
        public abstract void a(e_2 loadAdError);

        /** The ad loaded. */
        public abstract void b(a_2 ad);
    }
}
