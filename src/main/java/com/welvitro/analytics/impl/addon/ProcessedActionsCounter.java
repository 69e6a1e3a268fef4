/*
 * Counts events still being handled, and reports activity while the count is nonzero or for a
 * short time after the last change. The importer raises the count for events reloaded from files
 * and lowers it for events delivered or imported. Each update changes the count and the time of
 * the last update under one lock.
 */
package com.welvitro.analytics.impl.addon;

import java.util.concurrent.atomic.AtomicInteger;

public class ProcessedActionsCounter {

    private final int TIMEOUT = 20;
    private long lastUpdate = System.currentTimeMillis();

    private final AtomicInteger counter = new AtomicInteger(0);

    public ProcessedActionsCounter() {}

    public void increment() {
        synchronized (counter) {
            counter.set(counter.get() + 1);
            lastUpdate = System.currentTimeMillis();
        }
    }

    public void increment(int value) {
        synchronized (counter) {
            counter.set(counter.get() + value);
            lastUpdate = System.currentTimeMillis();
        }
    }

    public void decrement() {
        synchronized (counter) {
            counter.set(counter.get() - 1);
            lastUpdate = System.currentTimeMillis();
        }
    }

    public void decrement(int value) {
        synchronized (counter) {
            counter.set(counter.get() - value);
            lastUpdate = System.currentTimeMillis();
        }
    }

    /**
     * E.g. a count of 0 with the last change 15 ms ago gives true, 25 ms ago gives false; a
     * negative count also gives true.
     */
    public boolean hasProcessedActions() {

        int result;
        synchronized (counter) {
            result = counter.get();
        }

        // a recent update within TIMEOUT milliseconds still counts as processing
        return result != 0 || (System.currentTimeMillis() - lastUpdate) <= TIMEOUT;
    }
}
