/*
 * Records one recently used sticker with its local file path, event metadata and share options;
 * trackers, local id and timestamp are plain mutable properties outside both constructors'
 * parameters.
 */
package com.quadarix.bobblesdk.content.model.db

import com.quadarix.bobblesdk.content.model.db.ContentEventParams

import com.quadarix.bobblesdk.content.model.pojo.BobbleSticker
import com.quadarix.bobblesdk.content.model.pojo.ContentOutput
import com.quadarix.bobblesdk.core.model.Tracker

class RecentStickersModel(
    var stickerId: Int,
    var localPath: String,
    var contentEventParams: ContentEventParams,
    var stickerCacheKey: String? = null,
    var shareTexts: List<String>? = null,
    var enableShareTextInKeyboard: Boolean = false,
) {
    var shareTrackers: List<Tracker>? = null

    var impressionTrackers: List<Tracker>? = null

    var localId: Int = 0

    /**
     * Defaults to the moment the instance is created, in epoch milliseconds, but stays writable.
     */
    var timestamp: Long = System.currentTimeMillis()

    /**
     * Takes id and share settings from the sticker, and event params and cache key from
     * contentOutput.
     */
    constructor(
        sticker: BobbleSticker,
        localUrl: String,
        contentOutput: ContentOutput,
    ) : this(sticker.id, localUrl, contentOutput.toContentEventParams(), contentOutput.cacheKey, sticker.shareTexts, sticker.enableShareTextInKeyboard)
}
