package d;

import android.app.ActionBar;

/** Stand-in for the androidx action bar, under its shrunk name: acts on the activity's real ActionBar. */
public class a_2 {

    private final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Shows the home button as an up arrow. */
    public void r(boolean homeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    /** Shows the home button. */
    public void s(boolean showHome) {
        actionBar.setDisplayShowHomeEnabled(showHome);
    }
}
