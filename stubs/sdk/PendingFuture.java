package sdk;

import java.util.concurrent.FutureTask;

/** Stand-in for the ad SDK's future: the pending result of a task given to an executor. */
public class PendingFuture<T> extends FutureTask<T> {

    public PendingFuture(Runnable task) {
        super(task, null);
    }
}
