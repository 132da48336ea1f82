/*
 * Creates threads whose body first sets an Android thread priority and then runs the submitted
 * task. newThread wraps each task in a lambda that goes through runWithPriority and
 * setPriorityAndRun, so the priority call runs on the new thread rather than on the caller. When a
 * name was given, each thread is named with it plus a running counter.
 */
package com.quadarix.bobblesdk.core.executor;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory implements ThreadFactory {

    /**
     * Value handed to Process.setThreadPriority, which takes a Linux nice value from -20 (highest)
     * to 19 (lowest).
     */
    private final int threadPriority;

    /**
     * Next suffix for named threads; a factory named "io" yields io-0, io-1 and so on.
     */
    private int counter = 0;

    /**
     * Stays null with the one-argument constructor, which leaves threads with default Thread
     * names.
     */
    private String name;

    public PriorityThreadFactory(int threadPriority) {
        this.threadPriority = threadPriority;
    }

    public static void runWithPriority(PriorityThreadFactory factory, Runnable runnable) {
        factory.setPriorityAndRun(runnable);
    }

    private void setPriorityAndRun(Runnable runnable) {
        try {
            // Applies to the calling thread, which is the new thread because this runs inside its
            // Runnable; any failure is swallowed so the task still runs at the inherited priority.
            android.os.Process.setThreadPriority(threadPriority);
        } catch (Throwable ignored) {
        }
        runnable.run();
    }

    @Override
    public Thread newThread(Runnable r) {
        Runnable shutdownRunnable = () -> runWithPriority(this, r);
        if (name != null) {
            return new Thread(shutdownRunnable, name + "-" + counter++);
        } else
            return new Thread(shutdownRunnable);
    }

    public PriorityThreadFactory(String name, int threadPriority) {
        this.threadPriority = threadPriority;
        this.name = name;
    }
}
