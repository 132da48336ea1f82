/*
 * Collects content events for one fetch mode and uploads them in encrypted batches, reading unsent
 * entries from a DumpEntryDao. Events enter through log. syncIfPossible asks getSyncState whether
 * an upload may run now, then either calls sync or schedules ContentEventSyncWorker with the
 * remaining wait. sync merges stored rows with in-memory events and passes them to uploadBatch,
 * which sends them under syncLock and reports the outcome through a callback. Subclasses receive
 * the entries of a failed upload through sendEvents.
 */
package com.quadarix.bobblesdk.content_activity.domain.logger

import com.quadarix.bobblesdk.content_activity.domain.data.DumpEntryDao
import com.quadarix.bobblesdk.content_activity.domain.model.ApiUploadBody
import com.quadarix.bobblesdk.content_activity.domain.model.ApiUploadMeta
import com.quadarix.bobblesdk.content_activity.domain.model.ContentEvent
import com.quadarix.bobblesdk.content_activity.domain.model.ContentSyncState
import com.quadarix.bobblesdk.content_activity.domain.model.DumpEntry
import com.quadarix.bobblesdk.content_activity.domain.model.FetchMode
import com.quadarix.bobblesdk.content_activity.domain.model.LoggingDetails
import com.quadarix.bobblesdk.content_activity.domain.network.ContentActivityNetwork
import com.quadarix.bobblesdk.content_activity.sdk.ContentActivitySDK
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.enums.AppElements
import com.quadarix.bobblesdk.core.interfaces.EncryptionManager
import com.quadarix.bobblesdk.core.utils.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.sync.withLock

abstract class EventLogger(
    val config: FetchMode,
    var loggingDetails: LoggingDetails
) {

    private val maxEvents: Int = 5
    val batchSize: Int = 5
    /**
     * Zero until the first upload, so the TooEarly check passes at first; uploadBatch sets it
     * after every attempt, failed ones included.
     */
    var lastUploadTime: Long = 0L
    /**
     * Resolved on first use by casting what DaoProvider returns; the cast throws if it is not a
     * DumpEntryDao.
     */
    val dataStore: DumpEntryDao by lazy { DaoProvider.INSTANCE.invoke() as DumpEntryDao }
    /**
     * In-memory events plus the DAO count, recomputed only by updateEventCount and compared with
     * minimumNumActivities in getSyncState.
     */
    var eventCount: Int = 0
    /**
     * Held for the whole of uploadBatch; getSyncState returns Finished while it is locked, so no
     * second upload starts.
     */
    val syncLock = Mutex()
    /**
     * Set from scheduleAfter's result in syncIfPossible and cleared when uploadBatch begins.
     */
    var workerScheduled: Boolean = false

    /**
     * sync snapshots and then clears this list; its size counts toward eventCount.
     */
    internal val pendingEvents: CopyOnWriteArrayList<ContentEvent> = CopyOnWriteArrayList()
    /**
     * Receives entries whose upload failed: stored rows with compress false, and live events and
     * quickUpload entries with true.
     */
    abstract suspend fun sendEvents(entries: List<DumpEntry>, compress: Boolean)

    /**
     * Keeps the event in memory (on disk once too many wait) and uploads at once when it
     * completes a batch.
     */
    suspend fun log(event: ContentEvent) {
        // coroutineScope returns only after LogEventCoroutine has finished.
        coroutineScope(LogEventCoroutine(this, event, null) as suspend CoroutineScope.() -> Unit)
    }


    /**
     * Checks run in order and the first match wins; e.g. interval 60 and last upload 30 s ago
     * gives 30000 < 60000, so TooEarly. force skips only the WorkerScheduled check.
     */
    fun getSyncState(force: Boolean): ContentSyncState {

        return when {

            syncLock.isLocked -> ContentSyncState.Finished.instance
            eventCount <= 0 || eventCount < loggingDetails.minimumNumActivities -> ContentSyncState.Idle.instance

            !NetworkUtil.isInternetConnected(ContentActivitySDK.appContext) -> ContentSyncState.ConstraintsNotMet("NoInternet")

            System.currentTimeMillis() - (lastUploadTime) < (loggingDetails.requestIntervalSeconds * 1000) -> ContentSyncState.ConstraintsNotMet(
                "TooEarly"
            )

            workerScheduled && !force -> ContentSyncState.ConstraintsNotMet("WorkerScheduled")

            else -> ContentSyncState.Active.instance
        }
    }

    suspend fun uploadBatch(events: List<ContentEvent>, result: suspend (Boolean) -> Unit): Boolean {
        // Cleared before waiting on the lock, so after this run starts getSyncState no longer
        // reports a pending worker.
        workerScheduled = false
        syncLock.withLock {

            try {

                // An empty batch counts as success, and the finally block still stamps
                // lastUploadTime.
                if (events.isEmpty()) {
                    result(true)
                    return true
                }

                val apiUploadBody = ApiUploadBody(
                    ApiUploadMeta(
                        BobbleCoreSDK.appController.getAppElement(AppElements.DEVICE_ID),
                        BobbleCoreSDK.appController.getAppElement(AppElements.GAID)
                    ),
                    events
                )

                // Encryption runs on Dispatchers.Default, and any exception becomes a failed
                // Result instead of escaping.
                val raw = withContext(Dispatchers.Default) {
                    runCatching { (EncryptUploadBodyCoroutine(apiUploadBody, null).invokeSuspend(Unit) as Result<ByteArray>).getOrThrow() }
                }

                // mapCatching turns an upload exception into false; result then runs while
                // syncLock is still held.
                val success = raw.mapCatching {
                    ContentActivityNetwork.uploadData(it)
                }.isSuccess
                result(success)
                return success
            } finally {
                lastUploadTime = System.currentTimeMillis()
            }
        }
    }

    suspend fun sync(): Boolean {

        // Events logged after this snapshot wait for the next sync.
        val pendingLiveEvents = pendingEvents.toList()
        pendingEvents.clear()
        val dbEntries = dataStore.getIdsByType(config)
        val unsentEvents = dbEntries.map { it.events } + pendingLiveEvents

        // On success the database rows are deleted; on failure the database rows are handed back to
        // sendEvents uncompressed and the live events compressed.
        val result: suspend (Boolean) -> Unit = {
            if (it) {
                dataStore.deleteDumpEntries(dbEntries)
                updateEventCount()
            } else {
                sendEvents(dbEntries, false)
                sendEvents(pendingLiveEvents.map { DumpEntry(config, null, it) }, true)
            }
        }

        val success = uploadBatch(unsentEvents, result)
        // Re-checks once the lock is free; with state Active this calls sync again.
        syncIfPossible()
        return success
    }

    suspend fun syncIfPossible() {

        when (getSyncState(false)) {

            is ContentSyncState.Finished -> Unit
            is ContentSyncState.Idle -> Unit
            is ContentSyncState.Active -> {
                sync()
            }

            is ContentSyncState.ConstraintsNotMet -> {
                // Used for every ConstraintsNotMet reason; e.g. interval 60 with 45 s elapsed
                // gives a delay of 15, and 90 s elapsed gives -30, raised to 0.
                val elapsed =
                    ((System.currentTimeMillis() - lastUploadTime)) / 1000
                val delaySeconds =
                    (loggingDetails.requestIntervalSeconds - elapsed).coerceAtLeast(0)

                workerScheduled = ContentEventSyncWorker.scheduleAfter(
                    fetchMode = config,
                    delay = delaySeconds,
                    backoffDelay = loggingDetails.backOffDelaySeconds
                )
            }
        }
    }


    fun updateEventCount() {
        val dbCount = dataStore.countByType(config, batchSize)
        eventCount = pendingEvents.size + dbCount
    }

    /**
     * On success only the count is refreshed; on failure the entries go back to sendEvents
     * compressed. syncIfPossible runs either way.
     */
    suspend fun ArrayList<DumpEntry>.quickUpload() {
        val list = map { it.events }
        uploadBatch(list) { success ->
            if (success) {
                updateEventCount()
            } else sendEvents(this, true)
        }
        syncIfPossible()
    }

}

/**
 * EncryptionManager.encrypt as Java code calls it: the Result comes back boxed.
 */
@JvmName("encryptIoAF18A")
fun EncryptionManager.encryptIoAF18A(data: String): Any? = encrypt(data)
