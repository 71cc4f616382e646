package sdk;

import android.view.View;
import android.view.ViewTreeObserver;

/** Stand-in for the ad SDK's view tree helper. */
public final class ViewTreeListeners {

    public static void addGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }
}
