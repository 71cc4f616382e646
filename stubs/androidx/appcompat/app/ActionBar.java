/*
 * Forwards to the framework bar, whereas androidx's ActionBar is an abstract class.
 */
package androidx.appcompat.app;

/** Stand-in for the androidx action bar: acts on the activity's framework ActionBar. */
public class ActionBar {

    private final android.app.ActionBar actionBar;

    public ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayHomeAsUpEnabled(boolean homeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void setDisplayShowHomeEnabled(boolean showHome) {
        actionBar.setDisplayShowHomeEnabled(showHome);
    }
}
