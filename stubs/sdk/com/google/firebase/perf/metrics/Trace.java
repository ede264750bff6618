// Stand-in for Firebase Performance's Trace (see FirebasePerformance in the parent folder).
package com.google.firebase.perf.metrics;

public class Trace {
    private final String name;
    private long startNanos;
    private long durationNanos = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startNanos = System.nanoTime();
    }

    public void stop() {
        durationNanos = System.nanoTime() - startNanos;
    }
}
