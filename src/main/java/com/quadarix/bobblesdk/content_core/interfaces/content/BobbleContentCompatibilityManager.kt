package com.quadarix.bobblesdk.content_core.interfaces.content

import android.net.Uri

import java.io.FileNotFoundException

interface BobbleContentCompatibilityManager {


    /**
     * Adds a sticker to user's recents.
     * @param stickerId Int Id of the bobble sticker.
     * @param stickerUri Uri Path of the content that needs to be sent. This can be a static sticker file uri.
     * @param headId String Id of head associated with bobble sticker
     * @param headSource String
     * @param headRelation String
     * @param headGender String
     * @param headType Int?
     * @param isTranslated Boolean Whether to translate the search text
     * @param translationLocale String Locale to translate text
     * @param otfText String Text to be rendered
     */
    @Throws(FileNotFoundException::class, InterruptedException::class)
    fun addRecentSticker(
        stickerId: Int,
        stickerUri: Uri,
        headId: String,
        headSource: String,
        headRelation: String,
        headGender: String,
        headType: Int?,
        isTranslated: Boolean,
        translationLocale: String,
        otfText: String,
    )

    /**
     * Adds a Sticker pack to user's installed packs.
     * @param contentPackId Int ID of this content pack.
     * @param name String Name of this content pack.
     * @param author String Author of this content pack.
     * @param thumbnailUrl String URL of this pack's thumbnail.
     * @param zipUrl String Optional Pass when @param isVisible = false
     * @param isVisible Boolean Whether pack is visible in "Packs" screen.
     * @param isDownloaded  Boolean Whether content pack is fully downloaded. Pass "false" if only contentPack details are required and no static asset downloading is required.
     * @param lastUpdatedTime Long last updated timestamp
     * @param createdTime Long created timestamp
     */
    fun addStickerPack(
        contentPackId: Int,
        name: String,
        author: String,
        thumbnailUrl: String,
        zipUrl: String,
        isVisible: Boolean,
        isDownloaded: Boolean,
        lastUpdatedTime: Long,
        createdTime: Long,
    )

}
