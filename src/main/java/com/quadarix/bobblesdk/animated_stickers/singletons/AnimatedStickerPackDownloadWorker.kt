/*
 * Downloads animated sticker pack details in the background and saves them in the local sticker
 * metadata database. PackDownloadScheduler puts the pack ids into WorkManager input under
 * KEY_PACK_ID_LIST and enqueues one request. doWork later reads that same key, skips ids already
 * stored, and fetches and inserts the rest one by one.
 */
package com.quadarix.bobblesdk.animated_stickers.singletons

import android.content.Context
import android.os.Build
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.quadarix.bobblesdk.animated_stickers.data.model.db.AnimatedStickerPackModel
import com.quadarix.bobblesdk.animated_stickers.data.source.AnimatedStickersApiSource
import com.quadarix.bobblesdk.animated_stickers.room.AnimatedStickerDB
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.utils.BLog
import java.util.concurrent.TimeUnit

internal class AnimatedStickerPackDownloadWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // A request with no id array under the key finishes as success and does nothing.
        val packIdList = inputData.getIntArray(KEY_PACK_ID_LIST) ?: return Result.success()
        packIdList.forEach { packId ->
            try {
                // The check avoids a network fetch for packs already in the database; for ids [3,
                // 7] with 3 stored, only 7 is fetched.
                val isPackAlreadyStored = AnimatedStickerDB.DatabaseProvider.getInstance().getStickerMetaDao().isPackStored(packId)

                if (!isPackAlreadyStored) {

                    // The fetched gifPack is wrapped with false as its second field, and only a
                    // successful fetch reaches the insert.
                    AnimatedStickersApiSource.getAnimatedStickerPackDetails(packId)
                        .map { AnimatedStickerPackModel(it.gifPack, false) }
                        // Adding downloaded pack to the meta database
                        .onSuccess { animatedStickerPackModel ->
                            AnimatedStickerDB.DatabaseProvider.getInstance().getStickerMetaDao()
                                .insertPack(animatedStickerPackModel)
                        }
                }
            } catch (e: Exception) {
                // Errors are caught per pack, so a failing id is logged and the loop goes on to
                // the next one.
                BLog.printStackTrace(e)
            }
        }

        return Result.success()
    }

    object PackDownloadScheduler {
        fun enqueue(stickerPackIdList: IntArray) {
            // An empty array enqueues nothing.
            if (stickerPackIdList.isEmpty()) return

            val inputData = Data.Builder().putIntArray(KEY_PACK_ID_LIST, stickerPackIdList).build()

            // Only a connected network is required; the charging, battery, idle and storage checks
            // are all off.
            val constraints = Constraints(
                requiredNetworkType = NetworkType.CONNECTED,
                requiresCharging = false,
                contentTriggerUpdateDelayMillis = -1,
                contentTriggerMaxDelayMillis = -1,
                contentUriTriggers = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) mutableSetOf<Constraints.ContentUriTrigger>().toSet() else emptySet(),
                requiresBatteryNotLow = false,
                requiresDeviceIdle = false,
                requiresStorageNotLow = false
            )

            val workRequest = OneTimeWorkRequest.Builder(AnimatedStickerPackDownloadWorker::class.java)
                .setInputData(inputData)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 1, TimeUnit.HOURS)
                .build()

            // When the core SDK has no WorkManager, the ?. call skips the enqueue and the request
            // is dropped.
            BobbleCoreSDK.workManager?.enqueue(listOf(workRequest))
        }
    }

    companion object {
        const val KEY_PACK_ID_LIST = "pack_id_list"
    }
}
