package androidx.lifecycle;

/** Stand-in for the androidx lifecycle observer type, which declares no callbacks. */
public interface LifecycleObserver {
}
