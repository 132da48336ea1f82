/*
 * Runnable that passes its stored tracker list unchanged to Tracker.Companion.logMultiple each
 * time it runs.
 */
package com.quadarix.bobblesdk.core.model;

import java.util.List;

public final class TrackerRunnable implements Runnable {
    public final List trackers;

    public TrackerRunnable(List list) {
        this.trackers = list;
    }

    @Override
    public final void run() {
        Tracker.Companion.logMultiple(this.trackers);
    }
}
