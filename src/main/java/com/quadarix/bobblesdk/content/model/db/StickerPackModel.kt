/*
 * Holds one sticker pack's stored record, built either from a BobbleStickerPack or from an
 * ApiStickerPack plus an auto-download flag. Neither route sets the visit, deletion or sku fields,
 * so timestamp takes the creation time and the rest keep their defaults until code changes the
 * mutable fields.
 */
package com.quadarix.bobblesdk.content.model.db

import com.quadarix.bobblesdk.content.model.api.ApiStickerPack
import com.quadarix.bobblesdk.content.model.pojo.BobbleStickerPack

data class StickerPackModel(
    val ids: Int? = 0,
    val iconUri: String? = null,
    val name: String? = null,
    val description: String? = null,
    val bannerUrl: String? = null,
    val isAutoDownloaded: Boolean = false,
    var isVisited: Boolean = false,
    var timeStampVisited: Long = 0,
    var timestamp: Long = System.currentTimeMillis(),
    val isHeadSupported: Boolean = false,
    val isRequireUserHead: Boolean = false,
    val isAllowUserDelete: Boolean = false,
    var isDeletedByUser: Boolean = false,
    val sku: String? = null
) {
    /**
     * The auto-download flag is copied from the pack itself.
     */
    constructor(
        stickerPack: BobbleStickerPack,
    ) : this(
        stickerPack.id,
        stickerPack.icon,
        stickerPack.name,
        stickerPack.description,
        stickerPack.banner,
        stickerPack.isAutoDownloaded,
        isHeadSupported = stickerPack.isHeadSupported,
        isRequireUserHead = stickerPack.isRequireUserHead,
        isAllowUserDelete = stickerPack.isAllowedUserDelete,
    )

    /**
     * When allowUserDelete is null, deletion is allowed only for packs that were not
     * auto-downloaded: auto-downloaded true gives false, false gives true.
     */
    constructor(
        apiResponse: ApiStickerPack,
        isAutoDownloaded: Boolean
    ) : this(
        apiResponse.id,
        apiResponse.getIconUri(),
        apiResponse.name,
        apiResponse.description,
        apiResponse.getBannerUri(),
        isAutoDownloaded,
        isHeadSupported = apiResponse.isHeadSupported,
        isRequireUserHead = apiResponse.requireUserHead,
        isAllowUserDelete = apiResponse.allowUserDelete ?: !isAutoDownloaded
    )

    /**
     * A null ids and the default both read as 0.
     */
    fun getId(): Int {
        return ids ?: 0
    }
}
