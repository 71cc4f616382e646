/*
 * Handler on the given Looper that wraps both base-class dispatch methods: processMessage hands
 * any Throwable, with the error reporter's context, to a utility method and then rethrows it,
 * while handleMessage passes an Exception to the error reporter and returns normally.
 */
package app.ads;

import android.os.Looper;
import android.os.Message;

import core.AdRuntime;

import sdk.BaseHandler;

/**
 * Handler that reports failures raised while processing or handling messages.
 */
public final class AdMobHandler extends BaseHandler {

  public AdMobHandler(Looper looper) {
    super(looper);
  }

  @Override
  public final void processMessage(Message message) {
    try {
        super.processMessage(message);
        return;
    }
    catch(Throwable throwable)
    {
        AdRuntime.utilities();
        com.google.android.gms.ads.internal.util.p_2.o(AdRuntime.errorReporter().getContext(), throwable);
        throw throwable;
    }
  }

  @Override
  public final void handleMessage(Message message) {
    try {
        super.handleMessage(message);
        return;
    } catch (Exception e) {
      // Errors fall outside this catch and still propagate.
      AdRuntime.errorReporter().reportException(e, "AdMobHandler.handleMessage");
    }
  }
}
