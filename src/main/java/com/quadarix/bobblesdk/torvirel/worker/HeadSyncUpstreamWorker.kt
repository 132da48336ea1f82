/*
 * Uploads each character the database reports as unsynced and retries the whole run if any upload
 * threw. Failures are logged per character and do not stop the remaining uploads; an empty list
 * succeeds at once.
 */
package com.quadarix.bobblesdk.torvirel.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.torvirel.database.HeadDB
import com.quadarix.bobblesdk.torvirel.utils.CharacterSyncUtils

public class HeadSyncUpstreamWorker(
    context: Context,
    workerParams: WorkerParameters,
) : Worker(context, workerParams) {
    override fun doWork(): Result {
        var success = true
        // The unsynced list is read fresh on every run, so a retry works from whatever the
        // database reports at that time.
        HeadDB.getInstance().getHeadCharacterDao().getUnsyncedCharacters().forEach {
            kotlin.runCatching {
                CharacterSyncUtils.uploadCharacterAndGetShareUrl(it)
            }.onFailure { throwable ->
                BLog.d(TAG, "error", throwable)
                success = false
            }
        }
        return if (success.not()) {
            Result.retry()
        } else {
            Result.success()
        }
    }

    private companion object {
        private const val TAG = "HeadSyncUpstreamWorker"
    }
}
