/*
 * Holds the metadata for one sticker pack, built either from a network response or from a stored
 * database row. Both constructors fill the same read-only fields. The network path takes its
 * auto-download flag from the caller, derives delete permission when the response omits it, and
 * marks the pack as not visited. The database path copies every stored flag as it is and leaves
 * the share URL empty.
 */
package com.quadarix.bobblesdk.content.model.pojo

import com.quadarix.bobblesdk.content.model.api.ApiStickerPack
import com.quadarix.bobblesdk.content.model.db.StickerPackModel
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContentPack

class BobbleStickerPack : BobbleContentPack {
    override val id: Int
    override val name: String?
    override val icon: String?
    override val banner: String?
    override val description: String?
    override val isAutoDownloaded: Boolean
    override val isAllowedUserDelete: Boolean
    override val isHeadSupported: Boolean
    override val isRequireUserHead: Boolean
    override val shareUrl: String?
    override val isVisited: Boolean

    constructor(apiStickerPack: ApiStickerPack, isAutoDownload: Boolean) : super() {
        this.id = apiStickerPack.id
        this.name = apiStickerPack.name
        this.icon = apiStickerPack.getIconUri()
        this.banner = apiStickerPack.getBannerUri()
        this.description = apiStickerPack.description
        // Comes from the caller, not the response. It must be set before the next assignment,
        // which reads it.
        this.isAutoDownloaded = isAutoDownload
        // When the response gives no allowUserDelete value, deletion is allowed only for packs
        // that were not auto-downloaded. An auto-downloaded pack gets false; a user-downloaded
        // pack gets true.
        this.isAllowedUserDelete =
            apiStickerPack.allowUserDelete ?: !this.isAutoDownloaded
        this.isHeadSupported = apiStickerPack.isHeadSupported
        this.isRequireUserHead = apiStickerPack.requireUserHead
        this.shareUrl = apiStickerPack.shareURL
        // Every pack built from a network response starts as not visited, whatever the response
        // contains.
        this.isVisited = false
    }

    constructor(databaseModel: StickerPackModel) : super() {
        this.id = databaseModel.getId()
        this.name = databaseModel.name
        this.icon = databaseModel.iconUri
        this.banner = databaseModel.bannerUrl
        this.description = databaseModel.description
        this.isAutoDownloaded = databaseModel.isAutoDownloaded
        this.isAllowedUserDelete = databaseModel.isAllowUserDelete
        this.isHeadSupported = databaseModel.isHeadSupported
        this.isRequireUserHead = databaseModel.isRequireUserHead
        // This constructor reads no share URL from the model, so a pack built from a stored row
        // always has a null shareUrl.
        this.shareUrl = null
        this.isVisited = databaseModel.isVisited
    }
}
