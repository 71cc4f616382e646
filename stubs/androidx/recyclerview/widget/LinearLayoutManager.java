/*
 * Lays nothing out here, unlike androidx's manager, which places the rows.
 */
package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for the androidx vertical list layout, the one RecyclerView's stand-in always uses. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
    }
}
