/*
 * Forwards a non-null AdResponse's message, together with the context given at construction, to
 * the helper's n method with both flags set to true; a null response returns without calling
 * anything.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.k8;

import sdk.AdResponse;

public final class AdResponseCallback extends k8 {

    public final Context context;
    public final com.google.android.gms.ads.internal.util.b_2 utilHelper;

    public AdResponseCallback(com.google.android.gms.ads.internal.util.b_2 utilHelper, Context context) {
        this.utilHelper = utilHelper;
        this.context = context;
    }

    @Override
    public final void B0(AdResponse adResponse) {
        if (adResponse == null) {
            return;
        }
        utilHelper.n(context, adResponse.message, true, true);
    }
}
