package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads request; built by new AdRequest.Builder().build(). */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
