/*
 * Builds and shows an alert dialog for the stored message when run: isError selects the Error or
 * Info title, and neutralOnly selects a lone neutral Dismiss button instead of a Learn More
 * positive button, whose LearnMoreClickListener reads this object's context, plus a negative
 * Dismiss button.
 */
package app.ads;

import android.app.AlertDialog;
import android.content.Context;

public final class AlertDialogRunnable implements Runnable {

    public final Context context;
    public final String message;
    public final boolean isError;
    public final boolean neutralOnly;

    public AlertDialogRunnable(com.google.android.gms.ads.internal.util.b_2 utilHelper, Context context, String message, boolean isError, boolean neutralOnly) {
        this.context = context;
        this.message = message;
        this.isError = isError;
        this.neutralOnly = neutralOnly;
    }

    @Override
    public final void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setMessage(this.message);
        if (this.isError) {
            builder.setTitle("Error");
        } else {
            builder.setTitle("Info");
        }
        if (this.neutralOnly) {
            // A null listener is allowed here; tapping the button just dismisses the dialog.
            builder.setNeutralButton("Dismiss", null);
        } else {
            builder.setPositiveButton("Learn More", new LearnMoreClickListener(this));
            builder.setNegativeButton("Dismiss", null);
        }
        builder.create().show();
    }
}
