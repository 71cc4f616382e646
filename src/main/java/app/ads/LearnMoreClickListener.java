/*
 * Handles the Learn More dialog button by passing the owning AlertDialogRunnable's context and a
 * fixed support URI to a utility method, whichever dialog or button index arrives.
 */
package app.ads;

import android.content.DialogInterface;
import android.net.Uri;

import core.AdRuntime;

public final class LearnMoreClickListener implements DialogInterface.OnClickListener {

  public final AlertDialogRunnable owner;

  public LearnMoreClickListener(AlertDialogRunnable owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dlInterface, int which) {
    AdRuntime.utilities();
    com.google.android.gms.ads.internal.util.p_2.x(
        owner.context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
  }
}
