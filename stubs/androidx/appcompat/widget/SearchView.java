/*
 * Extends the framework SearchView here, whereas androidx's extends LinearLayoutCompat.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the androidx SearchView that the search menu item shows: the framework SearchView,
 * with its query listener.
 */
public class SearchView extends android.widget.SearchView {

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
