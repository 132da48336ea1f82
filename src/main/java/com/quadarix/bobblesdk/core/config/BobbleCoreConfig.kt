package com.quadarix.bobblesdk.core.config

import com.quadarix.bobblesdk.core.interfaces.CrossAppInterface
import com.quadarix.bobblesdk.core.interfaces.fonts.FontManager
import okhttp3.OkHttpClient

/**
 * Core configuration object for all other configurations of the bobble sdk
 *
 * @property crossAppInterface App specific content interface
 * @property headConfig Configuration for head creator dashboard
 * @property fontManager Font management
 * @property okHttpClient public okHttpClient can provided here
 * @property staticContentConfig configuration object for all Sticker and Memes
 */
class BobbleCoreConfig(
    val crossAppInterface: CrossAppInterface
) {
    /**
     * Every sub-configuration is optional and stays null until assigned. Only crossAppInterface is
     * required at construction, so readers must handle null for each of these.
     */
    var headConfig: BobbleHeadConfig? = null
    var fontManager: FontManager? = null
    var okHttpClient: OkHttpClient? = null
    var staticContentConfig: BobbleStaticContentConfig? = null
    var animatedContentConfig: BobbleAnimatedContentConfig? = null
    var contentUiConfig: BobbleContentUiConfig? = null
    var superAppConfig: BobbleSuperAppConfig? = null
}
