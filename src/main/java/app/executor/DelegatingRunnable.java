package app.executor;

/**
 * Wraps a Runnable submitted to a SequentialExecutor, so that removeLastOccurrence
 * removes this submission and not another submission of the same Runnable.
 */
public final class DelegatingRunnable implements Runnable {
  public final Runnable runnable;

  public DelegatingRunnable(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public final void run() {
    // Anything the wrapped task throws passes straight to the draining worker.
    runnable.run();
  }
}
