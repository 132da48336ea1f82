/*
 * Routes named content events to either a realtime or a batch logger on one dedicated handler
 * thread. Calling start launches that thread, and once its looper is ready, init runs on it. init
 * collects the event config and each logger's logging details from the data store, then updates
 * event counts and tries a sync for both loggers. log uses the collected config to pick a logger
 * by upload type, stores the event and asks that logger to sync. syncAsync lets callers force a
 * sync and await a boolean. Every coroutine runs in one scope bound to that thread.
 */
package com.quadarix.bobblesdk.content_activity.sdk

import android.os.Handler
import android.os.HandlerThread
import com.quadarix.bobblesdk.content_activity.domain.data.ContentActivityDataStore
import com.quadarix.bobblesdk.content_activity.domain.logger.BatchEventLogger
import com.quadarix.bobblesdk.content_activity.domain.logger.RealtimeEventLogger
import com.quadarix.bobblesdk.content_activity.domain.model.ContentEvent
import com.quadarix.bobblesdk.content_activity.domain.model.ContentSyncState
import com.quadarix.bobblesdk.content_activity.domain.model.EventMetadata
import com.quadarix.bobblesdk.content_activity.domain.model.FetchMode
import com.quadarix.bobblesdk.content_activity.domain.model.LoggingDetails
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

object ContentEventLogger {

    private class LoggerHandlerThread : HandlerThread("content-activity") {

        /**
         * This runs on the new thread before its loop starts, so the looper exists when init first
         * touches the lazy handler.
         */
        override fun onLooperPrepared() {
            super.onLooperPrepared()
            init()
        }
    }

    private val handlerThread: HandlerThread = LoggerHandlerThread()

    /**
     * Lazy so the looper is not read before start, because HandlerThread.getLooper returns null
     * for a thread that was never started.
     */
    private val handler by lazy { Handler(handlerThread.looper) }

    /**
     * SupervisorJob keeps one failed child from cancelling the others, and the immediate
     * dispatcher runs code at once when already on the handler thread.
     */
    private val scope by lazy { CoroutineScope(SupervisorJob() + handler.asCoroutineDispatcher().immediate) }

    // Failures inside logging coroutines are silently ignored
    private val EXCEPTION_HANDLER = CoroutineExceptionHandler { _, _ -> }

    private const val MAX_IN_MEMORY_STORAGE = 5

    private val batchEventLogger = BatchEventLogger(LoggingDetails(MAX_IN_MEMORY_STORAGE, 2 * 60L, 10L))

    private val realtimeEventLogger = RealtimeEventLogger(LoggingDetails(1, 30L, 5L), batchEventLogger)

    /**
     * Empty until the first non-null config emission, so log drops every event that arrives before
     * then.
     */
    private var eventConfig: Map<String, EventMetadata> = mapOf()

    fun canRetry(uploadType: FetchMode) = when (uploadType) {
        FetchMode.REALTIME -> false
        else -> true
    }

    /**
     * After quit, isAlive turns false and log returns early; a Java thread cannot be started
     * twice, so start will not revive it.
     */
    fun destroy() {
        scope.cancel()
        handlerThread.quit()
    }

    fun getMaxRetries(uploadType: FetchMode) = when (uploadType) {
        FetchMode.REALTIME -> realtimeEventLogger.loggingDetails.maxRetryCount
        FetchMode.BATCH -> batchEventLogger.loggingDetails.maxRetryCount
    }

    private fun init() {
        // Config updater
        scope.launch(EXCEPTION_HANDLER) {
            // Null emissions are skipped, so the last known config stays in effect.
            ContentActivityDataStore.eventConfig.value.flow.collect {
                if (it != null) {
                    eventConfig = it
                }
            }
        }
        // Realtime loggingDetails updater
        scope.launch(EXCEPTION_HANDLER) {
            ContentActivityDataStore.realtimeLoggingDetails.value.flow.collect {
                if (it != null) {
                    // These replace the defaults passed to the constructors, so getMaxRetries
                    // reflects whatever the data store last supplied.
                    realtimeEventLogger.loggingDetails = it
                }
            }
        }
        // Batch loggingDetails updater
        scope.launch(EXCEPTION_HANDLER) {
            ContentActivityDataStore.batchLoggingDetails.value.flow.collect {
                if (it != null) {
                    batchEventLogger.loggingDetails = it
                }
            }
        }
        scope.launch() {
            realtimeEventLogger.updateEventCount()
            realtimeEventLogger.syncIfPossible()
            batchEventLogger.updateEventCount()
            batchEventLogger.syncIfPossible()
        }
        addBroadcastListener()
    }


    fun log(eventName: String, eventMeta: String?) {
        // Events logged before start or after destroy are dropped without notice.
        if (handlerThread.isAlive.not()) return
        scope.launch(EXCEPTION_HANDLER) {
            // Event names missing from the config are ignored.
            val loggerConfig = eventConfig[eventName] ?: return@launch
            val logger = when (loggerConfig.uploadType) {
                FetchMode.REALTIME -> realtimeEventLogger
                FetchMode.BATCH -> batchEventLogger
            }
            val event = ContentEvent(eventName, eventMeta)
            logger.log(event)
            logger.syncIfPossible()
        }
    }

    fun start() {
        handlerThread.start()

    }

    /**
     * Traced results: ConstraintsNotMet gives false, Idle or Finished gives true without syncing,
     * and Active runs sync. After that sync, REALTIME always reports true, while BATCH returns the
     * sync result. Any other state gives false.
     */
    fun syncAsync(uploadType: FetchMode): Deferred<Boolean> {
        return scope.async {
            val logger = when (uploadType) {
                FetchMode.REALTIME -> realtimeEventLogger
                FetchMode.BATCH -> batchEventLogger
            }
            val syncState = logger.getSyncState(true)
            when (syncState) {
                is ContentSyncState.ConstraintsNotMet -> {
                    false
                }
                is ContentSyncState.Idle, is ContentSyncState.Finished -> {
                    true
                }
                is ContentSyncState.Active -> {
                    val res = logger.sync()
                    if (uploadType == FetchMode.REALTIME) {
                        true
                    } else {
                        res
                    }
                }
                else -> false
            }
        }
    }

    private fun addBroadcastListener() {

    }
}
