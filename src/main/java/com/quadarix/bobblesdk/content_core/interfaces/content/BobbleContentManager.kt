package com.quadarix.bobblesdk.content_core.interfaces.content

import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContentPack
import com.quadarix.bobblesdk.content_core.model.PaginationParams

import kotlinx.coroutines.flow.Flow

/**
 * Only getRecentStickers and addStickerPackByIds are not suspend; every other method is, and the
 * fetches return Result. getStoreContentPacks here pages with pageNumber and limit, while
 * getBobbleStickers takes PaginationParams, as does the animated manager's getStoreContentPacks.
 * addStickerPackByIds is a vararg, so a call with no ids compiles. deleteContentPack and isUpdated
 * identify a pack by id alone, while saveContentPack and markVisited take the whole
 * BobbleContentPack.
 */
interface BobbleContentManager {

    /**
     * Returns recently used stickers which can be observed forever.
     */
    fun getRecentStickers(): Flow<List<BobbleContent>>

    /**
     * Fetches sticker list in a pack
     * @param id PackId to be fetched.
     * @param locale Locale of current time
     * @param isHeadEnabled Boolean Whether head is to be rendered in response or not.
     * @param isOtfEnabled Boolean Whether otf is to be rendered in response or not.
     * @param pagination PaginationParams
     * @return bobbleContentPack Result object containing list of content.
     */
    suspend fun getBobbleStickers(
        id: Int,
        locale: String,
        isHeadEnabled: Boolean,
        isOtfEnabled: Boolean,
        pagination: PaginationParams,
    ): Result<List<BobbleContent>>

    /**
     * Fetches content of available content packs.
     * @param pageNumber Int
     * @param limit Int
     * @param searchString String keyword in acp name
     * @param locale String Locale of current time
     * @return Result object containing available sticker pack.
     */
    suspend fun getStoreContentPacks(
        pageNumber: Int,
        limit: Int,
        searchString: String,
        locale: String,
    ): Result<List<BobbleContentPack>>

    /**
     * Fetches contentPackDetails along with all the bobbleContent associated with the pack.
     * @param id Int id of the content pack which needs to be fetched.
     * @return bobbleContentPack Result object containing requested content pack.
     */
    suspend fun getStickerPackDetails(id: Int): Result<BobbleContentPack>

    /**
     * Saves a content pack into db.
     * @param bobbleContentPack BobbleContentPack which needs to be saved into database
     */
    suspend fun saveContentPack(
        bobbleContentPack: BobbleContentPack,
    )

    /**
     * Deletes a recent sticker
     * @param content BobbleContent that needs to be deleted.
     */
    suspend fun deleteRecentSticker(
        content: BobbleContent,
    )

    /**
     * Deletes a pack from "Packs" screen.
     * @param contentPackId Int id of the pack that needs to be deleted.
     */
    suspend fun deleteContentPack(
        contentPackId: Int,
    )

    /**
     * Fetches sticker packs.
     * @param locale String locale
     */
    suspend fun getBobbleStickerPacks(
        locale: String,
    ): Result<List<BobbleContentPack>>

    /**
     * Checks if a content pack is updated.
     * @param contentPackId Int id of the packId whose version needs to be checked.
     * @param lastUpdatedTime Long last update time of local assets
     */
    suspend fun isUpdated(
        contentPackId: Int,
        lastUpdatedTime: Long,
    ): Boolean

    /**
     * Fetches trending searches.
     * @param locale String locale
     */
    suspend fun getTrendingSearches(
        locale: String,
    ): Result<List<String>>


    /**
     * Adds pack in Packs screen and downloads static sticker assets.
     *
     * @param contentPackIds packIDs to download
     */
    fun addStickerPackByIds(
        vararg contentPackIds: Int,
    )

    /**
     * Marks a content pack as visited
     *
     * @param bobbleContentPack
     */
    suspend fun markVisited(
        bobbleContentPack: BobbleContentPack,
    )

    /**
     * Static-pack counterpart of AnimatedStickerManager.getCountOfUnExploredPacks.
     */
    suspend fun getCountOfUnExploredStickerPacks(): Int
}
