/*
 * Describes one rendered sticker: its source content, the head used, the local file, share URI and
 * MIME type. The text, translation, cache key and cache status fields are mutable and set after
 * construction. toContentEventParams flattens the head details and these fields for events.
 * mascotId is filled only for a mascot head, and only when its head id parses as an integer.
 */
package com.quadarix.bobblesdk.content.model.pojo

import android.net.Uri
import com.quadarix.bobblesdk.content.model.db.ContentEventParams

import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.model.ContentMetadata
import com.quadarix.bobblesdk.content_core.sdk.BobbleContentOutput
import com.quadarix.bobblesdk.core.model.BobbleHead

data class ContentOutput constructor(
    override val sourceContent: BobbleContent,
    var bobbleHeadUsed: BobbleHead? = null,
    val contentMetadata: ContentMetadata?,
    override val localPath: String?,
    override val shareUri: Uri?,
    override val mimeType: String?
) : BobbleContentOutput(
    sourceContent,
    contentMetadata?.let {
        /**
         * The parent receives a copy of the given metadata with primaryHead set to the head passed
         * in. Null metadata stays null. Reassigning bobbleHeadUsed later does not update that
         * copy.
         */
        ContentMetadata(it).apply {
            primaryHead = (
                bobbleHeadUsed
            )
        }
    },
    localPath,
    shareUri,
    mimeType
) {
    var isTranslated: Boolean = false

    var otfText: String? = null

    var cacheKey: String? = null

    var translationLocale: String? = null

    // Meant to hold one of the OUTPUT_CACHE, DATA_CACHE or NO_CACHE values. It stays null until
    // something assigns it.
    @CacheStatus
    var cacheStatus: String? = null

    /**
     * The params of this rendered sticker: the head it was made with, and the text, translation
     * and cache state of the output.
     */
    fun toContentEventParams() = ContentEventParams(
        headId = bobbleHeadUsed?.headId,
        headSource = bobbleHeadUsed?.headSource?.name,
        headRelation = bobbleHeadUsed?.relation,
        headGender = bobbleHeadUsed?.gender,
        headType = bobbleHeadUsed?.bobbleType,
        headAgeRange = bobbleHeadUsed?.ageGroup,
        mascotId = bobbleHeadUsed?.takeIf { it.isMascotHead }?.headId?.toIntOrNull(),
        isTranslated = isTranslated,
        translationLocale = translationLocale,
        otfText = otfText,
        cacheStatus = cacheStatus,
    )
}
