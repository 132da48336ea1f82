package com.quadarix.bobblesdk.core.config

/**
 * Animated sticker (GIF) settings of the host app.
 */
class BobbleAnimatedContentConfig {
    var enableAutoDownload: Boolean = true
}
