/*
 * Holds one process-wide set of background thread pools, made on the first getInstance call. One
 * pool is sized for parallel computation and serves content work; a two-thread pool serves general
 * tasks.
 */
package com.quadarix.bobblesdk.core.executor

import android.os.Process
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Holds the SDK's shared thread pools.
 */
class BobbleCore private constructor() {
    val executorSupplier = ExecutorSupplier()

    class ExecutorSupplier {
        // The thread count comes from optimalThreadCountForComputationalParallelism. Both pools
        // run their threads at background priority.
        private val contentTasks = CommonExecutor(
            optimalThreadCountForComputationalParallelism(),
            PriorityThreadFactory("content", Process.THREAD_PRIORITY_BACKGROUND)
        )
        private val commonThreadTasks = CommonExecutor(
            2,
            PriorityThreadFactory("common", Process.THREAD_PRIORITY_BACKGROUND)
        )

        fun forContentTasks(): Executor = contentTasks

        fun forCommonThreadTasks(): CommonExecutor = commonThreadTasks
    }

    /**
     * A fixed pool of threadCount threads with an unbounded queue.
     */
    class CommonExecutor(threadCount: Int, threadFactory: PriorityThreadFactory) :
        ThreadPoolExecutor(threadCount, threadCount, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue(), threadFactory) {

        /**
         * Returns a Future so callers can wait for or cancel the result. An exception thrown by
         * the task comes out of Future.get.
         */
        fun <T> executeCommonTask(task: Callable<T>): Future<T> = submit(task)
    }

    companion object {
        private val sharedInstance by lazy { BobbleCore() }

        @JvmStatic
        fun getInstance(): BobbleCore = sharedInstance
    }
}
