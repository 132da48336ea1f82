package com.quadarix.bobblesdk.content.singleton

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.workDataOf
import com.quadarix.bobblesdk.content.api.ContentApiHelper
import com.quadarix.bobblesdk.content.model.db.StickerPackModel
import com.quadarix.bobblesdk.content.model.pojo.BobbleSticker
import com.quadarix.bobblesdk.content.model.pojo.BobbleStickerPack
import com.quadarix.bobblesdk.content.model.pojo.RecentSticker
import com.quadarix.bobblesdk.content.room.ContentRoomDB
import com.quadarix.bobblesdk.content.utils.StickerPackDownloadWorker
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContentPack
import com.quadarix.bobblesdk.content_core.interfaces.content.BobbleContentManager
import com.quadarix.bobblesdk.content_core.model.PaginationParams
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.concurrent.TimeUnit

/**
 * Implementation of [BobbleContentManager]
 */
object BobbleContentManagerImpl : BobbleContentManager {
    /**
     * Save content pack to local database.
     * @param contentPack Instance of [BobbleContentPack]
     */
    override suspend fun saveContentPack(contentPack: BobbleContentPack) {
        // Only BobbleStickerPack instances are persisted. Any other pack type is ignored without
        // an error.
        if (contentPack is BobbleStickerPack) {
            ContentRoomDB.InstanceProvider.getInstance().getCacheDao()
                .insertStickerPack(StickerPackModel(contentPack))
        }
    }

    /**
     * Delete a sticker pack from the local database.
     * @param packId Id of content pack
     */
    override suspend fun deleteContentPack(packId: Int) {
        ContentRoomDB.InstanceProvider.getInstance().getCacheDao().deleteStickerPack(packId)
    }

    /**
     * Check whether the cached pack is reported as updated for the given timestamp.
     * @return true if the DAO returns a count greater than zero
     */
    override suspend fun isUpdated(packId: Int, timestamp: Long): Boolean {
        val updated =
            ContentRoomDB.InstanceProvider.getInstance().getCacheDao().isUpdated(
                packId,
                timestamp
            )
        // Any count above zero means updated, so several matching rows still give true.
        return updated > 0
    }

    /**
     * Fetch single content pack details from the API
     * @param packId Id of content pack
     * @return [Result] of [BobbleContentPack]
     */
    override suspend fun getStickerPackDetails(packId: Int): Result<BobbleContentPack> {
        // A failed API Result passes through unchanged; only a successful response is mapped to a
        // pack.
        return ContentApiHelper.getStickerPackDetails(packId).map {
            BobbleStickerPack(it.stickerPack, false)
        }
    }

    /**
     * Fetch sticker packs stored in the local database
     * @return [Result] of [List] of [BobbleContentPack]
     */
    override suspend fun getBobbleStickerPacks(packId: String): Result<List<BobbleContentPack>> {
        // runCatching turns database exceptions into a failed Result instead of throwing to the
        // caller.
        return runCatching {
            ContentRoomDB.InstanceProvider.getInstance().getCacheDao()
                .getStickerPacks()
        }.map { packs -> packs.map { BobbleStickerPack(it) } }
    }

    /**
     * Schedule download of the sticker packs with the given ids
     * @param ids Ids of sticker packs
     */
    override fun addStickerPackByIds(vararg ids: Int) {
        // An empty call schedules no work at all.
        if (ids.isNotEmpty()) {
            // The ids go in as an IntArray under this key, which must match the key
            // StickerPackDownloadWorker reads.
            val downloadData = workDataOf("sticker_pack_id_list" to ids)
            // Low storage and low battery do not hold the download back; it waits only for a
            // connected network.
            val constraintsBuilder =
                Constraints.Builder()
                    .setRequiresStorageNotLow(false)
                    .setRequiresBatteryNotLow(false)
                    .setRequiredNetworkType(NetworkType.CONNECTED)
            // Linear backoff makes each retry wait one hour times the attempt count: 1h, then 2h,
            // then 3h.
            val downloadWorkerRequest =
                OneTimeWorkRequest.Builder(StickerPackDownloadWorker::class.java)
                    .setConstraints(constraintsBuilder.build())
                    .setInputData(downloadData)
                    .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        1,
                        TimeUnit.HOURS
                    )
                    .build()
            // If the work manager is null, the request is dropped and no download happens.
            BobbleCoreSDK.workManager?.enqueue(downloadWorkerRequest)
        }
    }

    /**
     * Store visited content pack with updated timestamp
     * @param contentPack Instance of [BobbleContentPack] which user visited
     */
    override suspend fun markVisited(contentPack: BobbleContentPack) {
        val stickerPackModelDao = ContentRoomDB.InstanceProvider.getInstance().getCacheDao()
        stickerPackModelDao.markVisited(contentPack.id)
        // The timestamp is wall-clock milliseconds, set after the pack is marked visited. The two
        // writes are separate DAO calls.
        stickerPackModelDao.updateTimestamp(
            contentPack.id,
            System.currentTimeMillis()
        )
    }

    /**
     * Fetch stickers details list from the API
     * @param params [PaginationParams] for this network call to facilitate pagination
     * @return [Result] of  [List] of [BobbleSticker]
     */
    override suspend fun getBobbleStickers(
        itemCount: Int,
        packId: String,
        includeSingle: Boolean,
        includeVideo: Boolean,
        params: PaginationParams
    ): Result<List<BobbleContent>> {
        return ContentApiHelper.getStickerDetail(
            packId = itemCount,
            language = packId,
            expressions = includeSingle,
            accessories = includeVideo,
            paginationParams = params
        ).map {
            // Every sticker gets the accessories, wigs and expressions of the whole response, plus
            // the requested packId and itemCount.
            it.stickers.map { sticker ->
                BobbleSticker(
                    apiResponse = sticker,
                    translationLocale = packId,
                    packId = itemCount,
                    accessories = it.accessories,
                    wigs = it.wigs,
                    expressions = it.expressions
                )
            }
        }
    }

    /**
     * Fetch a list of sticker packs which needs to be displayed in store
     * @return [Result] of [List] of [BobbleContentPack]
     */
    override suspend fun getStoreContentPacks(
        page: Int,
        offset: Int,
        area: String,
        type: String
    ): Result<List<BobbleContentPack>> {
        return ContentApiHelper.fetchStickerPackStore(page, offset, area, type)
            .map {
                it.stickerPacks.map { packDetails -> BobbleStickerPack(packDetails, false) }
            }
    }

    /**
     * Fetch recent stickers from the local database.
     * @return [Flow] of [List] of [BobbleContent]
     */
    override fun getRecentStickers(): Flow<List<BobbleContent>> {
        // Each new emission of the recent-sticker list is mapped to RecentSticker wrappers, so
        // collectors see updates as they come.
        return ContentRoomDB.InstanceProvider.getInstance().getContentDao()
            .getRecentStickers()
            .map {
                it.map {
                    RecentSticker(it)
                }
            }
    }

    /**
     * Get count of unexplored sticker packs list.
     * @return [Int] Count of unexplored stick packs.
     */
    override suspend fun getCountOfUnExploredStickerPacks(): Int {
        val stickerPackModelDao = ContentRoomDB.InstanceProvider.getInstance().getCacheDao()
        return stickerPackModelDao.getUnexploredCount()
    }

    /**
     * Delete RecentSticker from DB
     * @param content instance of [BobbleContent]
     */
    override suspend fun deleteRecentSticker(content: BobbleContent) {
        // Only a RecentSticker carries the database model needed for deletion, so any other
        // content is ignored.
        if (content is RecentSticker) {
            ContentRoomDB.InstanceProvider.getInstance().getContentDao()
                .deleteRecentSticker(content.recentStickersModel)
        }
    }

    /**
     * Fetch list of trending searches
     * @param packId String pack id
     * @return [Result] of [List] of [String]
     */
    override suspend fun getTrendingSearches(packId: String): Result<List<String>> {
        return ContentApiHelper.getTrendingSearches(packId)
    }
}
