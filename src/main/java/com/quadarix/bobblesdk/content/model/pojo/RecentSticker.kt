/*
 * Represents a sticker from the recent-stickers store, wrapping a RecentStickersModel row. Its id,
 * preview URL, share data, event params and last-share timestamp all come from that row. The
 * stored local file path serves as the preview.
 */
package com.quadarix.bobblesdk.content.model.pojo

import com.quadarix.bobblesdk.content.model.db.ContentEventParams
import com.quadarix.bobblesdk.content.model.db.RecentStickersModel
import com.quadarix.bobblesdk.content.sdk.BobbleStaticContentSDK
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent

class RecentSticker internal constructor(internal val recentStickersModel: RecentStickersModel) :
    BobbleContent(id = recentStickersModel.localId, type = Type.STATIC) {

    internal val contentEventParams: ContentEventParams = recentStickersModel.contentEventParams

    /**
     * Always false here, and OTF support below is always false too. BobbleSticker, by contrast,
     * reads both values from its response.
     */
    override fun isHeadSupported(): Boolean = false

    override fun getPreviewUrl(): String? =
        recentStickersModel.localPath

    override var shareTexts: List<String>? =
        recentStickersModel.shareTexts


    override var enableShareTextInKeyboard: Boolean =
        recentStickersModel.enableShareTextInKeyboard

    override fun isOtfSupported(): Boolean =
        false

    override fun getContentType(): String = BobbleStaticContentSDK.getCodeName()

    val localPath: String = recentStickersModel.localPath

    /**
     * Fixed at -1 rather than left null.
     */
    override val contentCategoryId: Int? = -1

    /**
     * Set from the stored row's timestamp.
     */
    override var lastShareTimeStamp: Long? =
        recentStickersModel.timestamp

    /**
     * Always null for recent stickers.
     */
    val currentVersion: Int? = null
}
