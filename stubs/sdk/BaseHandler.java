package sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Stand-in for the ad SDK's handler base: processMessage does the dispatch, handing each message
 * to handleMessage, which runs the work that a post carries.
 */
public class BaseHandler extends Handler {

    public BaseHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void dispatchMessage(Message message) {
        processMessage(message);
    }

    public void processMessage(Message message) {
        handleMessage(message);
    }

    @Override
    public void handleMessage(Message message) {
        if (message.getCallback() != null) {
            message.getCallback().run();
        }
    }
}
