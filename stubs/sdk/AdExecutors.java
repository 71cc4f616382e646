package sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the ad SDK's executors: background runs each task on a background thread. */
public final class AdExecutors {

    public static final AdExecutors background = new AdExecutors(Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "AdBackground");
        thread.setDaemon(true);
        return thread;
    }));

    private final Executor executor;

    private AdExecutors(Executor executor) {
        this.executor = executor;
    }

    public PendingFuture<?> submit(Runnable task) {
        PendingFuture<?> future = new PendingFuture<>(task);
        executor.execute(future);
        return future;
    }
}
