package w2;

/** Stand-in for the Google Mobile Ads full-screen callback, under its shrunk name. */
public abstract class h_2 {

    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(com.google.android.gms.ads.a_2 adError) {
    }

    /** The ad was shown. */
    public void d() {
    }
}
