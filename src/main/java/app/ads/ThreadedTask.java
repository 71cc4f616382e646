package app.ads;

import sdk.AdExecutors;
import sdk.PendingFuture;

/**
 * Base class for work that is submitted to a background executor.
 */
public abstract class ThreadedTask {

    /**
     * volatile so a thread stored by setThread is seen by other threads without locking.
     */
    public volatile Thread thread;
    public final Runnable runnable = new ThreadedTaskRunner(this);

    public final PendingFuture<?> submit() {
        // Every call submits the same runnable instance again.
        return AdExecutors.background.submit(runnable);
    }

    /** Stores the thread running the given task and returns it. */
    public static Thread setThread(ThreadedTask task, Thread thread) {
        task.thread = thread;
        return thread;
    }

    public abstract void runTask();

}
