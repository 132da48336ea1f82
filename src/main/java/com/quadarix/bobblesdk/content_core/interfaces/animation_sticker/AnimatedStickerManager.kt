/*
 * Declares the animated sticker contract: a Flow of recent stickers, suspend lookups that wrap
 * their outcomes in Result, and suspend writes for packs and recents.
 */
package com.quadarix.bobblesdk.content_core.interfaces.animation_sticker

import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContentPack
import com.quadarix.bobblesdk.content_core.model.PaginationParams

import kotlinx.coroutines.flow.Flow

interface AnimatedStickerManager {

    /**
     * Returned as a Flow rather than through a suspend call, so callers collect it instead of
     * awaiting one value.
     */
    fun getRecentStickers(): Flow<List<BobbleContent>>

    suspend fun getStickerPackDetails(id: Int): Result<BobbleContentPack>

    /**
     * Paging is passed as a single PaginationParams value, not as a separate page number and
     * limit.
     */
    suspend fun getAnimatedStickers(
        id: Int,
        locale: String,
        isHeadEnabled: Boolean,
        isOtfEnabled: Boolean,
        pagination: PaginationParams,
    ): Result<List<BobbleContent>>

    suspend fun getAnimatedStickerById(
        stickerId: Int,
        includeHeadDetails: Boolean,
        includeOtfDetails: Boolean,
        locale: String
    ): Result<BobbleContent>

    suspend fun markVisited(bobbleContentPack: BobbleContentPack)

    suspend fun getStoreContentPacks(
        searchString: String,
        locale: String,
        pagination: PaginationParams,
    ): Result<List<BobbleContentPack>>

    suspend fun saveContentPack(bobbleContentPack: BobbleContentPack)

    suspend fun deleteRecentSticker(content: BobbleContent)

    suspend fun deleteContentPack(contentPackId: Int)

    suspend fun getAnimatedStickerPacks(locale: String): Result<List<BobbleContentPack>>

    /**
     * Returns a bare Boolean rather than a Result, so this signature has no way to report a failed
     * check.
     */
    suspend fun isUpdated(contentPackId: Int, lastUpdatedTime: Long): Boolean

    suspend fun getTrendingSearches(locale: String): Result<List<String>>

    /**
     * Adds a sticker pack and downloads assets if available.
     *
     * @param ids Sticker pack ids
     * */
    fun addAnimatedStickerPackByIds(vararg ids: Int)

    /**
     * Like isUpdated, this returns a plain Int rather than a Result wrapper.
     */
    suspend fun getCountOfUnExploredPacks(): Int

}
