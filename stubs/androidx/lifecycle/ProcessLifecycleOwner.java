package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the androidx lifecycle owner of the whole process, whose lifecycle takes observers. */
public class ProcessLifecycleOwner {

    private static final ProcessLifecycleOwner PROCESS = new ProcessLifecycleOwner();

    private final Lifecycle lifecycle = new Lifecycle();

    public static ProcessLifecycleOwner get() {
        return PROCESS;
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public static class Lifecycle {
        private final List<LifecycleObserver> observers = new ArrayList<>();

        /**
         * Only stores the observer: no event ever reaches it here, unlike androidx.
         */
        public void addObserver(LifecycleObserver observer) {
            observers.add(observer);
        }
    }
}
