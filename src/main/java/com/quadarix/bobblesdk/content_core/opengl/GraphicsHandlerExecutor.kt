/*
 * Runs graphics work on a pool of handler threads and coroutine work on a single-thread
 * dispatcher. Each pool thread tries to create a child context from the shared context when its
 * looper starts, and the coroutine work receives the shared context itself. start must run first:
 * it creates the threads and blocks until every one has prepared its looper. Work is filed under a
 * caller-supplied token, so clear can drop pending runnables and cancel coroutine jobs.
 * quitSafelyAndWait stops everything and blocks until each thread has disposed its context.
 */
package com.quadarix.bobblesdk.content_core.opengl

import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock

import com.quadarix.bobblesdk.core.utils.BLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

@Suppress("BlockingMethodInNonBlockingContext")
internal class GraphicsHandlerExecutor(
    val name: String,
    private val noOfThreads: Int,
    val sharedContext: IBobbleGraphicsContext
) {
    private val threads = arrayListOf<CountdownHandlerThread>()
    private val countDown = CountDownLatch(noOfThreads)
    private val closeCountDownLatch = CountDownLatch(noOfThreads)
    private val dispatcher = Executors.newSingleThreadExecutor {
        Thread(it, "$name-init")
    }.asCoroutineDispatcher()
    private val customScope = CoroutineScope(SupervisorJob() + dispatcher)
    private val jobMap = Collections.synchronizedMap(LinkedHashMap<Any, MutableList<Job>>())

    private var lastAllocatedThreadIndex = 0

    /**
     * Prefers the thread whose child context equals the token, else picks round-robin; with 3
     * threads and counter 2 it returns index 2 and the counter wraps to 0. Before start the list
     * is empty, so the modulo throws ArithmeticException, which execute catches and logs.
     */
    private fun findThread(token: IBobbleGraphicsContext? = null): CountdownHandlerThread {
        token?.let {
            threads.find { it.graphicsContext == token }?.let {
                return it
            }
        }
        // Fall back to round-robin allocation
        val index = lastAllocatedThreadIndex++ % threads.size
        lastAllocatedThreadIndex = lastAllocatedThreadIndex % threads.size

        return threads[index]
    }

    /**
     * Removes runnables still queued under this token on every thread and cancels the coroutine
     * jobs recorded for it; runnables already executing are not interrupted.
     */
    fun clear(token: Any) {
        threads.forEach {
            it.removeCallbacksAndMessages(token)
        }
        jobMap.remove(token)?.forEach { it.cancel() }
    }

    fun execute(token: Any, context: IBobbleGraphicsContext? = null, command: (IBobbleGraphicsContext) -> Unit) {
        try {
            val thread = findThread(context)
            // A thread whose child-context creation failed has a null context, so the command is
            // logged as an error and dropped.
            val currentContext = thread.graphicsContext
                ?: throw Exception("graphicsContext hasn't bene initialised")
            // Posting at the current uptime runs the command as soon as the looper is free; the
            // token is the message object that removeCallbacksAndMessages matches on.
            thread.postAtTime(
                ContextRunnable(
                    command,
                    currentContext
                ), token
            )
        } catch (th: Throwable) {
            BLog.printStackTrace(th)
        }
    }

    fun executeShared(token: Any, block: suspend CoroutineScope.(IBobbleGraphicsContext) -> Unit): Job {
        val job = customScope.launch {
            block.invoke(this, sharedContext)
        }
        // getOrPut followed by add is a compound step, so the explicit lock on the synchronized
        // map is needed.
        synchronized(jobMap) { jobMap.getOrPut(token) { mutableListOf() }.add(job) }
        return job
    }

    suspend fun <T> executeSharedForResult(
        token: Any,
        block: suspend CoroutineScope.(IBobbleGraphicsContext) -> T
    ): T {
        val job = customScope.async {
            block.invoke(this, sharedContext)
        }
        synchronized(jobMap) { jobMap.getOrPut(token) { mutableListOf() }.add(job) }
        // await rethrows the block's exception, or cancellation if clear cancelled the job.
        return job.await()
    }

    fun quitSafelyAndWait() {
        threads.forEach { it.quitSafely() }
        customScope.cancel()
        dispatcher.close()
        // Blocks until every thread's run has returned and disposed its context.
        closeCountDownLatch.await()
    }

    fun start() {
        for (i in 0 until noOfThreads) {
            val handlerThread =
                CountdownHandlerThread("$name-$i", countDown, closeCountDownLatch, sharedContext)
            threads.add(handlerThread)
            handlerThread.start()
        }
        // Returns only after every thread has counted down in onLooperPrepared.
        countDown.await()
    }

    inner class ContextRunnable(
        private val command: (IBobbleGraphicsContext) -> Unit,
        private val graphicsContext: IBobbleGraphicsContext
    ) : Runnable {
        override fun run() {
            command.invoke(graphicsContext)
        }
    }

    class CountdownHandlerThread(
        name: String,
        private val countDown: CountDownLatch,
        private val closeCountDownLatch: CountDownLatch,
        private val sharedContext: IBobbleGraphicsContext
    ) : HandlerThread(name) {
        private lateinit var handler: Handler
        var graphicsContext: IBobbleGraphicsContext? = null

        override fun onLooperPrepared() {
            super.onLooperPrepared()
            handler = Handler(looper)
            // Creation errors are swallowed so the latch is still counted down and start cannot
            // hang.
            graphicsContext = try {
                BobbleGraphicsUtil.createChildGraphicsContext(sharedContext)
            } catch (th: Throwable) {
                null
            }
            countDown.countDown()
        }

        fun postAtTime(runnable: Runnable, token: Any): Boolean {
            return handler.postAtTime(runnable, token, SystemClock.uptimeMillis())
        }

        fun removeCallbacksAndMessages(token: Any) {
            handler.removeCallbacksAndMessages(token)
        }

        override fun run() {
            // super.run returns only after the looper quits, so disposal happens on this thread
            // after queued work.
            super.run()
            graphicsContext?.dispose()
            closeCountDownLatch.countDown()
        }
    }
}
