package com.google.android.gms.internal.ads;

import sdk.AdResponse;

/** Stand-in for the ad SDK's response callback base, under its shrunk name. */
public abstract class k8 {

    public abstract void B0(AdResponse adResponse);
}
