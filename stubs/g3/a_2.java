package g3;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.e_2;

import w2.d_2;

/**
 * Stand-in for the Google Mobile Ads interstitial, under its shrunk name. The ad service is not
 * reached: every load answers "no fill", so the app never holds one of these.
 */
public abstract class a_2 {

    public static void a(Context context, String adUnitId, d_2 request, b_2 callback) {
        callback.a(new e_2("No fill."));
    }

    /** Shows the ad over the activity. */
    public abstract void d(Activity activity);
}
