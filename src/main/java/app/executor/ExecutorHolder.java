/*
 * Holds a single process-wide SharedExecutor reference; it is volatile so a write on one thread is
 * seen by readers on others.
 */
package app.executor;

public final class ExecutorHolder {
  public static volatile SharedExecutor instance;
}
