/*
 * Uploads content events in the background through WorkManager, with one unique job per FetchMode.
 * scheduleAfter enqueues a request that needs a network and carries the mode's ordinal. doWork
 * maps the ordinal back, awaits ContentEventLogger.syncAsync and returns success, retry or
 * failure.
 */
package com.quadarix.bobblesdk.content_activity.domain.logger

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkerParameters
import androidx.work.await
import androidx.work.workDataOf
import com.quadarix.bobblesdk.content_activity.domain.model.FetchMode
import com.quadarix.bobblesdk.content_activity.sdk.ContentEventLogger
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import java.util.concurrent.TimeUnit

internal class ContentEventSyncWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    /**
     * With KEEP, a pending job for the same mode stays unchanged, so repeat calls do not reset its
     * delay.
     */
    companion object {
        // Returns true only when the unique work was enqueued successfully
        suspend fun scheduleAfter(fetchMode: FetchMode, delay: Long, backoffDelay: Long): Boolean =
            BobbleCoreSDK.workManager?.enqueueUniqueWork(
                fetchMode.toString(),
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequest.Builder(ContentEventSyncWorker::class.java)
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .setInputData(workDataOf("uploadType" to fetchMode.ordinal))
                    .setInitialDelay(delay, TimeUnit.SECONDS)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, backoffDelay, TimeUnit.SECONDS)
                    .build()
            )?.result?.await() is Operation.State.SUCCESS
    }

    override suspend fun doWork(): Result {
        // Missing input falls back to the first FetchMode entry, and the ordinal must match the
        // enum order used when the job was scheduled.
        val fetchMode = FetchMode.values()[inputData.getInt("uploadType", 0)]
        val isCompleted = ContentEventLogger.syncAsync(fetchMode).await()
        return when {
            isCompleted -> Result.success()
            // runAttemptCount starts at zero, so a max of 3 allows retries after attempts 0, 1 and
            // 2, then fails.
            ContentEventLogger.canRetry(fetchMode) && runAttemptCount < ContentEventLogger.getMaxRetries(fetchMode) -> Result.retry()
            else -> Result.failure()
        }
    }

}
