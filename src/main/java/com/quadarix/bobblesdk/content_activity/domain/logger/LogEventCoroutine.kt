/*
 * Records one content event as a coroutine body run on the caller's CoroutineScope. It queues the
 * event on the logger and then, based on the logger's shared counters and flags, either uploads
 * the stored dump plus the queued events or writes the overflow to the database. invoke builds a
 * fresh instance through create, which stores the scope, then runs invokeSuspend once with a Unit
 * result. The upload and the database insert are launched on that scope, so they finish after
 * invokeSuspend returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quadarix.bobblesdk.content_activity.domain.logger

import com.quadarix.bobblesdk.content_activity.domain.data.ContentActivityDB
import com.quadarix.bobblesdk.content_activity.domain.model.ContentEvent
import com.quadarix.bobblesdk.content_activity.domain.model.DumpEntry
import com.quadarix.bobblesdk.content_activity.domain.model.RetryHistory
import com.quadarix.bobblesdk.content_activity.sdk.ContentActivitySDK
import com.quadarix.bobblesdk.core.utils.NetworkUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LogEventCoroutine(
    private val logger: EventLogger,
    private val event: ContentEvent,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Only create sets this; invokeSuspend needs it for launch, so running an instance not built
     * by create throws UninitializedPropertyAccessException.
     */
    private lateinit var scope: CoroutineScope

    override fun invokeSuspend(result: Result<Any?>): Any? {

        logger.pendingEvents.add(event)

        // The event must make the count exactly equal minimumNumActivities; with a minimum of 10,
        // eventCount 9 qualifies but 10 does not. The interval is in seconds, so it is multiplied
        // by 1000 to compare with milliseconds.
        if (logger.eventCount + 1 == logger.loggingDetails.minimumNumActivities &&
            !logger.workerScheduled &&
            !logger.syncLock.isLocked &&
            System.currentTimeMillis() - logger.lastUploadTime > logger.loggingDetails.requestIntervalSeconds * 1000 &&
            NetworkUtil.isInternetConnected(
                ContentActivitySDK.appContext,
            )
        ) {
            // Batch is full, send the data to server
            val events = logger.pendingEvents.toList()
            logger.pendingEvents.clear()
            val dump = logger.dataStore.getIdsByType(logger.config)
            scope.launch {
                with(logger) { ArrayList(dump + events.map { DumpEntry(logger.config, null, it) }).quickUpload() }
            }
            // Returning here skips the eventCount increment at the end.
            return Unit
        } else if (logger.pendingEvents.size > logger.batchSize) {
            // Too many pending events, write them to disk.
            val events = logger.pendingEvents.toList()
            logger.pendingEvents.clear()
            scope.launch {
                // Each written entry starts with a retry count of 0, stamped with the current
                // time.
                val retry = RetryHistory(0, System.currentTimeMillis())
                ContentActivityDB.DatabaseHolder.instance.getContentActivityDao()
                    .insertDumpEntries(events.map { DumpEntry(logger.config, retry, it) })
            }
        }

        logger.eventCount++

        return Unit
    }

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        val logEventCoroutine =
            LogEventCoroutine(
                logger,
                event,
                completion as Continuation<Any?>,
            )
        logEventCoroutine.scope = value as CoroutineScope
        return logEventCoroutine
    }

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? = (create(p1, p2) as LogEventCoroutine).invokeSuspend(Result.success(Unit))
}
