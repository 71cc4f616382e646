package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for the androidx activity base that the screens extend: a plain Activity whose
 * onSupportNavigateUp runs when the up arrow is chosen and onOptionsItemSelected did not take it.
 */
public class AppCompatActivity extends Activity {

    /**
     * Never null here, unlike AppCompat, which returns null when there is no action bar.
     */
    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }

    /** Navigates up; by default to the parent activity, when the manifest names one. */
    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }
}
