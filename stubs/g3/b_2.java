package g3;

import com.google.android.gms.ads.e_2;

/** Stand-in for the Google Mobile Ads interstitial load callback, under its shrunk name. */
public abstract class b_2 {

    /** The load failed. */
    public abstract void a(e_2 loadAdError);

    /** The ad loaded. */
    public abstract void b(a_2 interstitialAd);
}
