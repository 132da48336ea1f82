/*
 * Content adapter that supports nothing: it reports no content or MIME types, and parseData always
 * throws UnsupportedOperationException, so filterContentTypes returns an empty list while it is
 * the adapter in use.
 */
package com.quadarix.bobblesdk.content_core.util

import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContentAdapter
import com.quadarix.bobblesdk.content_core.model.ContentAddOns

class EmptyContentAdapter : BobbleContentAdapter() {
    override fun getSupportedContentTypes(): Set<String> = emptySet()

    override fun getSupportedMimeTypes(): List<String> = emptyList()

    override fun parseData(type: String, rawData: String, addOns: ContentAddOns): BobbleContent {
        throw UnsupportedOperationException()
    }
}
