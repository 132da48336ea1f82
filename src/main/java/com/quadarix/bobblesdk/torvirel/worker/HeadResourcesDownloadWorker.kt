/*
 * Re-syncs every stored head data entry from the server and downloads mascot heads that are set as
 * the male or female default. Each entry runs in its own runCatching, so one failure is logged
 * without stopping the rest, and any failure turns the whole run into a retry.
 */
package com.quadarix.bobblesdk.torvirel.worker

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.Worker
import com.quadarix.bobblesdk.core.enums.Gender
import com.quadarix.bobblesdk.core.model.HeadSource
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.torvirel.database.HeadDB
import com.quadarix.bobblesdk.torvirel.prefrences.HeadPreferences
import com.quadarix.bobblesdk.torvirel.utils.CharacterSyncUtils
import com.quadarix.bobblesdk.torvirel.utils.HeadResourceHelper

public class HeadResourcesDownloadWorker(
    context: Context,
    workerParams: WorkerParameters,
) : Worker(context, workerParams) {
    override fun doWork(): Result {
        var success = true
        HeadDB.getInstance().getHeadCharacterDao().getAllHeadData().forEach { headData ->
            runCatching {
                CharacterSyncUtils.syncHeadData(headData)
                // The mascot check sits inside the loop, so it runs again after each entry's sync,
                // and a throw here fails that entry just like a sync error; with no stored head
                // data it never runs.
                downloadMascotHeads()
            }.onFailure {
                success = false
                BLog.printStackTrace(it)
            }
        }
        return if (success.not()) {
            Result.retry()
        } else {
            Result.success()
        }
    }

    /**
     * For each gender, the default head id from preferences is looked up in the database; an
     * unknown id gives null, which never equals MASCOT, so nothing is downloaded for that gender.
     */
    private fun downloadMascotHeads() {
        val malesDefaultHeadId = HeadPreferences.getDefaultHeadId(Gender.MALE)
        val femalesDefaultHeadId = HeadPreferences.getDefaultHeadId(Gender.FEMALE)
        if (HeadDB.getInstance().getHeadCharacterDao().getHeadCharacterById(malesDefaultHeadId)
                ?.headSource == HeadSource.MASCOT
        ) {
            HeadResourceHelper.downloadMascotHead(Gender.MALE)
        }
        if (HeadDB.getInstance().getHeadCharacterDao().getHeadCharacterById(femalesDefaultHeadId)
                ?.headSource == HeadSource.MASCOT
        ) {
            HeadResourceHelper.downloadMascotHead(Gender.FEMALE)
        }
    }
}
