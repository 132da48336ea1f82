/*
 * Performs one of two jobs, chosen by type. Type 0 applies new options to a Camera2Control with a
 * completer, and any other type restarts a ViewIndexScheduler's periodic timer with the given
 * TimerTask. owner and task are cast according to that choice.
 */
package camera2.control;

import android.util.Log;

import crashshield.CrashShield;

import futures.FutureResolver;

import indexing.ViewIndexScheduler;

import java.util.Timer;
import java.util.TimerTask;

public final class IndexingTaskRunnable implements Runnable {
    public final int type;
    public final Object owner;
    public final Object task;

    public IndexingTaskRunnable(int type, Object owner, Object task) {
        this.type = type;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object task = this.task;
        Object owner = this.owner;
        switch (type) {
            case 0:
                Camera2Control camera2Control = (Camera2Control) owner;
                // Runs on the control's executor, posted there by
                // FirebaseTokenCallback.attachCompleter.
                camera2Control.updateOptions((FutureResolver.CompleterHandle) task);
                return;
            default:
                ViewIndexScheduler scheduler = (ViewIndexScheduler) owner;
                TimerTask timerTask = (TimerTask) task;
                String tag = ViewIndexScheduler.TAG;
                // When CrashShield has blocked ViewIndexScheduler, the timer is left as it is.
                if (CrashShield.isBlocked(ViewIndexScheduler.class)) {
                    return;
                }
                try {
                    try {
                        // Replace any running timer with one that runs the task every second.
                        Timer timer = scheduler.timer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        // Any pending request is dropped before the new timer starts.
                        scheduler.pendingRequest = null;
                        Timer newTimer = new Timer();
                        // A TimerTask can be scheduled only once; reusing one throws
                        // IllegalStateException, which the inner catch logs.
                        newTimer.scheduleAtFixedRate(timerTask, 0L, 1000L);
                        scheduler.timer = newTimer;
                        return;
                    } catch (Exception e) {
                        Log.e(ViewIndexScheduler.TAG, "Error scheduling indexing job", e);
                        return;
                    }
                } catch (Throwable throwable) {
                    // Errors that are not Exceptions go to CrashShield.
                    CrashShield.handle(ViewIndexScheduler.class, throwable);
                    return;
                }
        }
    }
}
