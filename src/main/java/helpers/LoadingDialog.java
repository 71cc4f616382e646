/*
 * Builds one ProgressDialog for the activity at construction and fixes its message and whether
 * back can cancel it; show and dismiss act on that same dialog, so one instance can be shown and
 * hidden repeatedly.
 */
package helpers;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * A spinner with a message, shown over the activity while something loads.
 */
public class LoadingDialog {

    public final ProgressDialog dialog;

    public LoadingDialog(Activity activity, boolean cancelable, String message) {
        dialog = new ProgressDialog(activity);
        dialog.setCancelable(cancelable);
        dialog.setMessage(message);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
