package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import core.AdRuntime;

import sdk.ViewTreeListeners;

/**
 * This class tracks a view for visibility changes by using the global view tree observer
 * mechanism.
 */
public final class VisibilityTracker {

  /**
   * The listener that attachListener registers and detachListener removes.
   */
  public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

  /** The view which is being tracked. */
  public final View view;

  /** The activity currently associated with this visibility tracker. */
  public Activity activity;

  /** Whether the tracked view is visible to the current user. */
  public boolean visible;

  /**
   * Whether a view tree observer is attached to fire callbacks against the tracked view's state.
   */
  public boolean attached;

  /**
   * Whether the tracked view is shown, that is, not hidden.
   */
  public boolean shown;

  public VisibilityTracker(
      Activity activity,
      View view,
      ViewTreeObserver.OnGlobalLayoutListener layoutListener,
      ViewTreeObserver.OnScrollChangedListener scrollListener) {
    this.layoutListener = layoutListener;
    this.view = view;
    this.activity = activity;
  }

  /**
   * Only the reference changes; a listener already attached is later removed from the new
   * activity's observer, not the old one's.
   */
  public final void setActivity(Activity activity) {
    this.activity = activity;
  }

  /**
   * Indicates that the view is shown (not hidden).
   *
   */
  public final void markShown() {
    this.shown = true;
    if (this.visible) {
      attachListener();
    }
  }

  /**
   * Indicates that the view is hidden.
   *
   */
  public final void markHidden() {
    this.shown = false;
    detachListener();
  }

  /**
   * Indicates that the view is visible to the user.
   *
   */
  public final void markVisible() {
    // The listener attaches only once both visible and shown are true; markShown applies the same
    // rule from its side.
    this.visible = true;
    if (this.shown) {
      attachListener();
    }
  }

  /**
   * Indicates that the view is invisible to the user.
   *
   */
  public final void markInvisible() {
    // Hiding or becoming invisible always tries to detach, whatever the other flag says.
    this.visible = false;
    detachListener();
  }

  /**
   * Attaches the global layout listener to the view tree, if not already attached.
   */
  public final void attachListener() {
    // The attached flag prevents a second registration of the same listener.
    if (!attached) {
        // Without an activity only the view registration below runs, yet attached still becomes
        // true.
        if (activity != null)
        {
            ViewTreeObserver viewTreeObserver = getViewTreeObserver(activity);
            if (viewTreeObserver != null)
            {
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
            }
        }
        AdRuntime.viewTreeHelper();
        ViewTreeListeners.addGlobalLayoutListener(view, layoutListener);
        attached = true;
    }
  }

  /**
   * Detaches the global layout listener from the view tree, if attached.
   */
  public final void detachListener() {
    // With a null activity nothing is removed and attached stays true, so a later attachListener
    // call registers nothing.
    if (activity != null) {
      if (attached) {
        ViewTreeObserver viewTreeObserver = getViewTreeObserver(activity);
        if (viewTreeObserver != null) {
          AdRuntime.platformHelper();
          viewTreeObserver.removeOnGlobalLayoutListener(layoutListener);
        }
        // Cleared even when no observer was found, so the next attach registers again.
        attached = false;
      }
    }
  }

  /**
   * Retrieves the view tree observer of the activity's decor view.
   * @param activity
   * @return   null if the activity has no window or no decor view
   */
  public static ViewTreeObserver getViewTreeObserver(Activity activity) {
    Window window = activity.getWindow();
    // A null window or decor view yields null, and callers skip that observer.
    if (window == null) {
      return null;
    }
    View rootView = window.getDecorView();
    if (rootView == null) {
      return null;
    }
    return rootView.getViewTreeObserver();
  }
}
