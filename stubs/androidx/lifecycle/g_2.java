package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

import r0.d_2;

/**
 * Stand-in for the androidx process lifecycle owner, under its shrunk name: i() gives the one
 * owner of the process, l() its lifecycle, and a(observer) adds an observer to it.
 */
public class g_2 {

    private static final g_2 PROCESS = new g_2();

    private final Lifecycle lifecycle = new Lifecycle();

    public static g_2 i() {
        return PROCESS;
    }

    public Lifecycle l() {
        return lifecycle;
    }

    public static class Lifecycle {
        private final List<d_2> observers = new ArrayList<>();

        public void a(d_2 observer) {
            observers.add(observer);
        }
    }
}
