/*
 * Schedules one delayed background job that trims the downloaded resource cache and asks each
 * content module to clean its own cache. enqueue registers the job as unique work under one name
 * with KEEP, so calling it again while a request is pending neither resets the delay nor adds a
 * second job.
 */
package com.quadarix.bobblesdk.content_core.util

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import com.quadarix.bobblesdk.content_core.sdk.ContentCoreSDK
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class CleanCacheWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    /**
     * coroutineScope waits for both launched children to finish before it returns success.
     */
    override suspend fun doWork(): Result = coroutineScope {
        launch { ContentResourceDownloader.trimResourceCache() }
        launch {
            ContentCoreSDK.forEachModule {
                // runCatching keeps one module's failure from stopping the rest or failing the
                // worker.
                runCatching { it.cleanCache() }
            }
        }
        Result.success()
    }

    companion object {
        /**
         * 1000 * 60 * 30 = 1,800,000 ms, that is 30 minutes.
         */
        private const val MIN_TIME_TO_RETAIN_FILES_IN_MS = 1000L * 60 * 30
        fun enqueue() {
            // With no work manager available, nothing is scheduled.
            val workManager = BobbleCoreSDK.workManager ?: return
            val cleanCacheWorkRequest =
                OneTimeWorkRequestBuilder<CleanCacheWorker>()
                    .setInitialDelay(MIN_TIME_TO_RETAIN_FILES_IN_MS, TimeUnit.MILLISECONDS)
                    .build()
            workManager.enqueueUniqueWork(
                "clean-cache",
                ExistingWorkPolicy.KEEP,
                cleanCacheWorkRequest
            )
        }
    }
}
