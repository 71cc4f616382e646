package sdk;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the ad SDK's logging flags, which its service sets; off until set. */
public final class LoggingFlags {

    public static final AtomicReference<Boolean> verboseLogging = new AtomicReference<>(Boolean.FALSE);
}
