/*
 * Registers pop text style content with the content framework by claiming the "popTextStyle"
 * content type and four image mime types, and turns raw data into content by handing it to
 * PopTextActionHandler.createPopText.
 */
package com.quadarix.bobblesdk.poptext.utils

import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContentAdapter
import com.quadarix.bobblesdk.content_core.model.ContentAddOns
import com.quadarix.bobblesdk.poptext.listeners.PopTextActionHandler

class PopTextContentAdapter : BobbleContentAdapter() {
    private val supportedContentTypes: Set<String> = setOf("popTextStyle")
    private val supportedMimeTypes: List<String> =
        listOf("image/*", "image/webp.wasticker", "image/png", "image/webp")

    override fun parseData(type: String, rawData: String, addOns: ContentAddOns): BobbleContent {
        // The otf value from the add-ons is passed through, with null turned into an empty string,
        // so createPopText never receives null for it.
        return PopTextActionHandler.createPopText(addOns.otf ?: "", rawData)
    }

    override fun getSupportedContentTypes(): Set<String> = supportedContentTypes
    override fun getSupportedMimeTypes(): List<String> = supportedMimeTypes
}
