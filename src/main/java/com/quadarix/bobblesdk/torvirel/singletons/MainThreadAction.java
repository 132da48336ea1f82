/*
 * Action that runs a RemoveObserverRunnable on the Android main thread, directly when already
 * there and otherwise through a one-off main-thread worker.
 */
package com.quadarix.bobblesdk.torvirel.singletons;

import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

public final class MainThreadAction implements Action {
    public final Action action;

    public MainThreadAction(RemoveObserverRunnable action) {
        this.action = action;
    }

    @Override
    public final void run() throws Exception {
        // On the main thread the action runs synchronously and its exceptions reach run()'s
        // caller.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            action.run();
        } else {
            // Run the action on a main thread worker and release the worker afterwards
            Scheduler.Worker scheduler = AndroidSchedulers.mainThread().createWorker();
            scheduler.schedule(() -> {
                try {
                    action.run();
                } catch (Exception e) {
                    // Off the main thread, run() returns before the action runs, and a failure is
                    // rethrown on the main thread as a RuntimeException instead.
                    throw new RuntimeException(e);
                }
                scheduler.dispose();
            });
        }
    }
}
