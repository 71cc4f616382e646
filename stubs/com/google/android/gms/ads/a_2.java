package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads error, under its shrunk name. */
public class a_2 {

    private final String message;

    public a_2(String message) {
        this.message = message;
    }

    /** The error's message. */
    public String c() {
        return message;
    }
}
