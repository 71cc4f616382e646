package sdk;

import android.util.Log;

import java.util.concurrent.ExecutionException;

/** Stand-in for the ad SDK's future logging: logs a tracked task that failed. */
public final class FutureLogging {

    public static void track(PendingFuture<?> future, String name) {
        AdExecutors.background.submit(() -> {
            try {
                future.get();
            } catch (ExecutionException e) {
                Log.e("Ads", name + " failed", e.getCause());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
    }
}
