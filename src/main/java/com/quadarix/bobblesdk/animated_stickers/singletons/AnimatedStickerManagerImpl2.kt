/*
 * Implements the animated sticker manager as a single stateless object that sends each call either
 * to the local sticker database or to the remote API source. Saved packs, visit flags, update
 * checks and recent stickers go through the database's meta and sticker DAOs, fetched fresh from
 * DatabaseProvider.getInstance() on each call. Store listings, pack details, sticker lists and
 * trending searches come from AnimatedStickersApiSource, and their Results are mapped into
 * AnimatedStickerPack or AnimatedStickerContent. Pack downloads are handed off to the download
 * worker's scheduler.
 */
package com.quadarix.bobblesdk.animated_stickers.singletons

import com.quadarix.bobblesdk.animated_stickers.data.source.AnimatedStickersApiSource
import com.quadarix.bobblesdk.animated_stickers.room.AnimatedStickerDB
import com.quadarix.bobblesdk.animated_stickers.sdk.AnimatedStickerContent
import com.quadarix.bobblesdk.animated_stickers.sdk.AnimatedStickerPack
import com.quadarix.bobblesdk.animated_stickers.sdk.DbAnimatedStickerContent
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContentPack
import com.quadarix.bobblesdk.content_core.interfaces.animation_sticker.AnimatedStickerManager
import com.quadarix.bobblesdk.content_core.model.PaginationParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal object AnimatedStickerManagerImpl2 : AnimatedStickerManager {

    override suspend fun saveContentPack(pack: BobbleContentPack) {
        // Only AnimatedStickerPack can be turned into a database object, so any other pack type is
        // ignored without error.
        if (pack is AnimatedStickerPack) {
            AnimatedStickerDB.DatabaseProvider.getInstance().getStickerMetaDao().insertPack(
                pack.toDbObject()
            )
        }
    }

    override suspend fun getAnimatedStickerById(
        id: Int,
        isUserHeadSupported: Boolean,
        isCategoryCtaNeeded: Boolean,
        searchQuery: String,
    ): Result<BobbleContent> {
        return AnimatedStickersApiSource.fetchAnimatedStickerById(id, isUserHeadSupported, isCategoryCtaNeeded, searchQuery)
    }

    override suspend fun getCountOfUnExploredPacks(): Int {
        return AnimatedStickerDB.DatabaseProvider.getInstance().getStickerMetaDao()
            .getUnexploredPackCount()
    }


    override suspend fun getStickerPackDetails(packId: Int): Result<BobbleContentPack> {
        return AnimatedStickersApiSource.getAnimatedStickerPackDetails(packId)
            .map {
                AnimatedStickerPack(it.gifPack)
            }
    }

    override fun getRecentStickers(): Flow<List<BobbleContent>> {
        return AnimatedStickerDB.DatabaseProvider.getInstance().getStickerDao().getRecentStickers()
            .map {
                it.map {
                    DbAnimatedStickerContent(it)
                }
            }
    }

    override suspend fun markVisited(pack: BobbleContentPack) {
        val dao = AnimatedStickerDB.DatabaseProvider.getInstance().getStickerMetaDao()
        // The visited flag and the visit time are written by two separate DAO calls, both keyed by
        // pack.id.
        dao.setVisited(pack.id)
        dao.updateVisitTime(pack.id, System.currentTimeMillis())
    }

    override suspend fun deleteContentPack(id: Int) {
        AnimatedStickerDB.DatabaseProvider.getInstance().getStickerMetaDao().deletePack(id)
    }

    override suspend fun getAnimatedStickers(
        packId: Int,
        searchQuery: String,
        isWigsAndExpressions: Boolean,
        wigsAfterCta: Boolean,
        params: PaginationParams,
    ): Result<List<BobbleContent>> {
        return AnimatedStickersApiSource.getAnimatedStickerDetail(
            packId,
            searchQuery,
            isWigsAndExpressions,
            wigsAfterCta,
            params
        ).map {
            // Each gif is paired with the same accessories, wigs and expressions lists from this
            // response, along with the caller's searchQuery and packId.
            it.gifs.map { gifData ->
                AnimatedStickerContent(gifData, searchQuery, packId, it.accessories, it.wigs, it.expressions)
            }
        }
    }

    override suspend fun deleteRecentSticker(content: BobbleContent) {
        // Only database-backed content carries the dbModel that the DAO deletes, so content from
        // the API is skipped.
        if (content is DbAnimatedStickerContent) {
            AnimatedStickerDB.DatabaseProvider.getInstance().getStickerDao()
                .deleteSticker(content.dbModel)
        }
    }

    override suspend fun getTrendingSearches(pack: String): Result<List<String>> {
        return AnimatedStickersApiSource.getTrendingSearches(pack)
    }

    override suspend fun getAnimatedStickerPacks(filter: String): Result<List<BobbleContentPack>> {
        // runCatching turns any exception thrown by the DAO into a failed Result instead of
        // letting it propagate.
        return runCatching {
            AnimatedStickerDB.DatabaseProvider.getInstance().getStickerMetaDao()
                .getStickerPacks()
        }.map { packs -> packs.map { AnimatedStickerPack(it) } }
    }

    override suspend fun getStoreContentPacks(
        category: String,
        tag: String,
        params: PaginationParams,
    ): Result<List<BobbleContentPack>> {
        // The store API takes offset and limit as separate values, so they are unpacked from
        // PaginationParams.
        return AnimatedStickersApiSource.getStoreAnimatedContentPacks(params.offset, params.limit, category, tag).map {
            it.gifPacks.map { gifPack ->
                AnimatedStickerPack(gifPack)
            }
        }
    }

    override suspend fun isUpdated(packId: Int, usedVersion: Long): Boolean {
        // A count of 1 or more means a matching newer pack exists, so this returns true; a count
        // of 0 returns false.
        return AnimatedStickerDB.DatabaseProvider.getInstance().getStickerMetaDao()
            .countUpdatedPacks(packId, usedVersion) > 0
    }



    override fun addAnimatedStickerPackByIds(vararg ids: Int) {
        // This function is not suspending and returns as soon as the ids are enqueued.
        AnimatedStickerPackDownloadWorker.PackDownloadScheduler.enqueue(ids)
    }
}
