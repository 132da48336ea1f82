package app.executor;

import app.camera.CameraLogger;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runs submitted tasks one at a time, in order, on the delegate, with at most one worker handed to
 * it.
 */
public final class SequentialExecutor implements Executor {

  /**
   * Also the lock for runState, runCount and every queue access.
   */
  public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

  public final Executor delegate;

  /**
   * The same worker object is handed to the delegate on every hand-off.
   */
  public final WorkerRunnable workerRunnable = new WorkerRunnable();

  // One of IDLE, QUEUING, QUEUED or RUNNING; guarded by queue.
  public int runState = IDLE;

  // Incremented each time a worker starts draining the queue; guarded by queue.
  public long runCount = 0;

  private static final int IDLE = 1;

  private static final int QUEUING = 2;

  private static final int QUEUED = 3;

  private static final int RUNNING = 4;

  public SequentialExecutor(Executor delegate) {
    this.delegate = Objects.requireNonNull(delegate);
  }

  @Override
  public final void execute(final Runnable task) {
    // A null task throws here, before any state changes.
    Objects.requireNonNull(task);
    final DelegatingRunnable submittedTask;
    long oldRunCount;
    synchronized (queue) {
      // A worker is already scheduled or running and will pick the task up.
      if (runState == RUNNING || runState == QUEUED) {
        queue.add(task);
        return;
      }
      // Remembered so that a worker run started after this point can be detected below.
      oldRunCount = runCount;
      submittedTask = new DelegatingRunnable(task);
      queue.add(submittedTask);
      runState = QUEUING;
    }
    try {
      // Called outside the lock, so a delegate that runs the worker inline does not hold the queue
      // lock while tasks run.
      delegate.execute(workerRunnable);
    } catch (RuntimeException | Error t) {
      synchronized (queue) {
        // In IDLE or QUEUING no worker has taken the task yet, so it can still be withdrawn.
        boolean removed = (runState == IDLE || runState == QUEUING) && queue.removeLastOccurrence(
            submittedTask);
        // A rejection is swallowed only when the task could not be removed, since it is already being run.
        if (!(t instanceof RejectedExecutionException) || removed) {
          throw t;
        }
      }
      return;
    }
    // The worker may already have started; mark the queue as handed off only if it has not.
    boolean alreadyMarkedQueued = runState != QUEUING;
    if (alreadyMarkedQueued) {
      return;
    }
    synchronized (queue) {
      // If a worker already ran and reset the state, marking QUEUED would leave later tasks queued
      // with no worker.
      if (runCount == oldRunCount && runState == QUEUING) {
        runState = QUEUED;
      }
    }
  }

  public final class WorkerRunnable implements Runnable {
    @Override
    public final void run() {
      try {
        drainQueue();
      } catch (Error e) {
        synchronized (queue) {
          runState = IDLE;
        }
        throw e;
      }
    }

    public final void drainQueue() {
      boolean incrementedRunCount = false;
      boolean interruptedDuringTask = false;
      try {
        while (true) {
          Runnable task;
          synchronized (queue) {
            // Only the first pass claims the queue.
            if (!incrementedRunCount) {
              if (runState == RUNNING) {
                // The queue is already being drained.
                return;
              }
              runCount++;
              runState = RUNNING;
              incrementedRunCount = true;
            }
            // Polling and setting IDLE under one lock means a concurrent execute either queues
            // before this poll or sees IDLE and schedules a worker.
            task = queue.poll();
            if (task == null) {
              runState = IDLE;
              return;
            }
          }
          // Tasks run with the interrupt flag cleared; it is restored once draining ends.
          interruptedDuringTask |= Thread.interrupted();
          try {
            task.run();
          } catch (RuntimeException e) {
            CameraLogger.logError("SequentialExecutor",
              "Exception while executing runnable " + task, e);
          }
        }
      } finally {
        if (interruptedDuringTask) {
          Thread.currentThread().interrupt();
        }
      }
    }
  }
}
