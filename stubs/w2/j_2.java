package w2;

import android.content.Context;

import c3.b_2;
import c3.c_2;

import core.AdRuntime;

/** Stand-in for the Google Mobile Ads entry point, under its shrunk name. No ad service is reached. */
public class j_2 {

    /** Initialises the ad runtime for the application, then tells the listener. */
    public static void a(Context context, c_2 listener) {
        AdRuntime.initialize(context.getApplicationContext());
        listener.a(new b_2());
    }
}
