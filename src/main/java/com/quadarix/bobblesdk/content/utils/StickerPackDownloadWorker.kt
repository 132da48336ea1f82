/*
 * A WorkManager worker that fetches details for each given sticker pack id not already in the
 * database and inserts them, one id at a time.
 */
package com.quadarix.bobblesdk.content.utils

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.quadarix.bobblesdk.content.api.ContentApiHelper
import com.quadarix.bobblesdk.content.model.db.StickerPackModel
import com.quadarix.bobblesdk.content.room.ContentRoomDB
import com.quadarix.bobblesdk.core.utils.BLog

/**Worker to download the given sticker packs that are not stored yet.*/
class StickerPackDownloadWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        // With no id array in the input there is nothing to do, so the work still counts as
        // succeeded.
        val stickerIds = inputData.getIntArray("sticker_pack_id_list") ?: return Result.success()
        for (stickerId in stickerIds) {
            // Each id has its own try block, so an error on one pack is logged and the loop moves
            // on to the next.
            try {
                if (!ContentRoomDB.InstanceProvider.getInstance().getCacheDao().isStickerPackStored(stickerId)) {
                    val response = ContentApiHelper.getStickerPackDetails(stickerId)
                    if (response.isSuccess) {
                        val stickerPackDetails = StickerPackModel(response.getOrThrow().stickerPack, false)
                        ContentRoomDB.InstanceProvider.getInstance().getCacheDao().insertStickerPack(stickerPackDetails)
                    }
                }
            } catch (e: Exception) {
                BLog.printStackTrace(e)
            }

        }
        // Success is returned even when some packs failed, so WorkManager does not retry this
        // work.
        return Result.success()
    }
}
