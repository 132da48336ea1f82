package com.quadarix.bobblesdk.content.model.pojo

import com.quadarix.bobblesdk.content.model.db.ContentEventParams
import com.quadarix.bobblesdk.content.model.db.RecentStickersModel
import com.quadarix.bobblesdk.content.sdk.BobbleStaticContentSDK
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent

/**
 * The id comes from the recent entry's localId rather than from any sticker response.
 */
class RecentSticker internal constructor(internal val recentStickersModel: RecentStickersModel) :
    BobbleContent(id = recentStickersModel.localId, type = Type.STATIC) {

    internal val contentEventParams: ContentEventParams? = recentStickersModel.contentEventParams

    override val isHeadSupported: Boolean = false

    /**
     * The preview is the locally stored file path, so it only works while that file exists.
     */
    override val previewUrl: String?
        get() = recentStickersModel.localPath

    override val shareTexts: List<String>?
        get() = recentStickersModel.shareTexts


    override val enableShareTextInKeyboard: Boolean
        get() = recentStickersModel.enableShareTextInKeyboard

    /**
     * Recent stickers never support on-the-fly text, and isHeadSupported is fixed to false.
     */
    override val isOtfSupported: Boolean
        get() = false

    override val contentType: String? = BobbleStaticContentSDK.getCodeName()

    val localPath: String? = recentStickersModel.localPath

    /**
     * Every recent sticker reports the fixed category -1.
     */
    override val contentCategoryId: Int? = -1

    override val lastShareTimeStamp: Long?
        get() = recentStickersModel.timestamp

    /**
     * Always null, since the recents model carries no version.
     */
    val currentVersion: Int? = null
}
