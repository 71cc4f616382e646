package d;

import android.app.Activity;

/**
 * Stand-in for the androidx activity base that the screens extend, called under its shrunk name.
 * A plain Activity: B() gives its action bar, and G() runs when the up arrow is chosen and
 * onOptionsItemSelected did not take it.
 */
public class b_2 extends Activity {

    public a_2 B() {
        return new a_2(getActionBar());
    }

    /** Navigates up; by default to the parent activity, when the manifest names one. */
    public boolean G() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return G();
    }
}
