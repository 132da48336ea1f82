package com.quadarix.bobblesdk.content_core.interfaces

import com.quadarix.bobblesdk.content_core.model.ContentAddOns
import java.io.IOException

/**
 * This class should be implemented by content plugin (dooFly etc) for basic parsing
 *
 * Most of the times, sharedContent objects only differ in implementation for methods in this class
 */
abstract class BobbleContentAdapter {


    /**
     * Supported content types
     */
    abstract fun getSupportedContentTypes(): Set<String>

    abstract fun getSupportedMimeTypes(): List<String>

    /**
     * The default reports no recent content. Override it together with getRecentCount so both
     * agree for the same types.
     */
    open suspend fun getRecentContent(
        types: Array<String>
    ): List<BobbleContent> {
        return emptyList()
    }

    /**
     * The default 0 matches the empty list returned by the default getRecentContent.
     */
    open suspend fun getRecentCount(types: Array<String>): Int {
        return 0
    }

    /**
     * Note: Must be used only for content creation
     * @param addOns: the add-ons shared by the items of one response
     */
    @Throws(IOException::class)
    abstract fun parseData(
        type: String, rawData: String, addOns: ContentAddOns
    ): BobbleContent?



}
