package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads error. */
public class AdError {

    private final String message;

    /**
     * Takes only a message; the real error also carries a code and a domain.
     */
    public AdError(String message) {
        this.message = message;
    }

    /** The error's message. */
    public String getMessage() {
        return message;
    }
}
