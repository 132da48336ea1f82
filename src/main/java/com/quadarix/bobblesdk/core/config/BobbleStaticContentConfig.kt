package com.quadarix.bobblesdk.core.config

/**
 * Sticker settings of the host app: whether sticker packs download on their own, and the raw
 * resource with the stickers to seed before the first download.
 */
class BobbleStaticContentConfig {
    var enableAutoDownload: Boolean = true
    var seededContentJson: Int? = null
}
