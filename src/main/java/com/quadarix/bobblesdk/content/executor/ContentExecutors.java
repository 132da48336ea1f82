/*
 * Runs content work on a fixed-size thread pool whose queue hands out the most recently queued
 * task first. At class load the static block builds one such pool, sized by the
 * computational-parallelism helper with threads from a "content" priority factory, and wraps it as
 * a coroutine dispatcher.
 */
package com.quadarix.bobblesdk.content.executor;

import com.quadarix.bobblesdk.core.executor.MultiThreadingKt;
import com.quadarix.bobblesdk.core.executor.PriorityThreadFactory;

import io.reactivex.schedulers.Schedulers;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class ContentExecutors extends ThreadPoolExecutor {
    /**
     * Set once at class load, so every coroutine dispatched here shares the same threads and
     * queue.
     */
    public static final ExecutorCoroutineDispatcher contentDispatcher;


    static {
        ContentExecutors contentExecutor = new ContentExecutors(MultiThreadingKt.optimalThreadCountForComputationalParallelism(), new PriorityThreadFactory("content", 0));
        Schedulers.from(contentExecutor);
        contentDispatcher = ExecutorsKt.from(contentExecutor);
    }

    public ContentExecutors(int i, PriorityThreadFactory priorityThreadFactory) {
        // Core and maximum size are both i, so the pool never grows past i threads and extra tasks
        // wait in the queue.
        super(i, i, 0L, TimeUnit.MILLISECONDS, new TaskQueue(), priorityThreadFactory);
    }

    /**
     * Work queue that inserts new tasks at the head, so the most recent task runs first.
     */
    public static final class TaskQueue extends LinkedBlockingDeque {
        @Override
        public final boolean contains(Object obj) {
            // A non-null object that is not a Runnable is answered false without searching; null
            // is passed on to the deque.
            if (obj == null ? false : !(obj instanceof Runnable)) {
                return false;
            }
            return super.contains((Runnable) obj);
        }

        @Override
        public final boolean offer(Object obj) {
            Runnable runnable = (Runnable) obj;
            Intrinsics.checkNotNullParameter(runnable, "e");
            // Pushes at the head, where the pool also takes from: with all threads busy and A then
            // B queued, B runs before A.
            return offerFirst(runnable);
        }

        @Override
        public final boolean remove(Object obj) {
            if (obj == null ? false : !(obj instanceof Runnable)) {
                return false;
            }
            return super.remove((Runnable) obj);
        }
    }

}
