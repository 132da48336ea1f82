package com.quadarix.bobblesdk.content_core.sdk

import com.quadarix.bobblesdk.content_core.config.BobbleStoryConfig
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent

/**
 * The constructor is internal, so code outside this module cannot create its own instance.
 */
class ContentCoreConfig internal constructor(){
    /**
     * If true, content will use its aspect ratio while generating content.
     * Default value is false. It can be changed at any time from [ContentCoreSDK.contentCoreConfig]
     */
    var useAspectRatio = false
    /**
     * If true, hides OTF content in events.
     * It can be changed at any time from [ContentCoreSDK.contentCoreConfig]
     */
    var hideOtfInEvents = false
    /**
     * Watermark scheme to be applied on content.
     */
    var seededWatermark: Int = 0
    /**
     * Additional settings for stories creation.
     */
    var storyConfig : BobbleStoryConfig? = null
    /**
     * Internal Callback Listener
     * for listening content share event
     */
    var onContentShare: ((BobbleContent) -> Unit)? = null
}
