package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads load error, under its shrunk name. */
public class e_2 extends a_2 {

    public e_2(String message) {
        super(message);
    }
}
