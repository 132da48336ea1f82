/*
 * Deletes one character on the server, named by the "server_sync_id" input.
 */
package com.quadarix.bobblesdk.torvirel.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.torvirel.utils.CharacterSyncUtils

public class HeadSyncDeleteWorker(
    context: Context,
    private val params: WorkerParameters,
) : Worker(context, params) {

    override fun doWork(): Result {
        // A missing id is a permanent failure; a thrown error returns retry straight out of doWork
        // through the inline onFailure lambda, so the success lines below run only when the delete
        // returns normally.
        return params.inputData.getString("server_sync_id")?.let {
            kotlin.runCatching {
                CharacterSyncUtils.deleteUpstreamCharacter(it)
            }.onFailure { throwable ->
                BLog.w(TAG, "error", throwable)
                return Result.retry()
            }
            BLog.d(TAG, "success deleting head")
            Result.success()
        } ?: run {
            Result.failure()
        }
    }

    private companion object {
        private const val TAG = "HeadSyncDeleteWorker"
    }
}
