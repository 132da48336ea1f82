/*
 * Returns recently used content of the configured types from the shared content adapter, capped at
 * the first 36 items, so for 50 items only indexes 0 to 35 come back.
 */
package com.quadarix.bobblesdk.cre_data_general.domain.use_case

import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.sdk.ContentCoreSDK
import com.quadarix.bobblesdk.cre_ui.interfaces.use_case.GetRecentUseCase

internal class GetRecentContentUseCase(
    private val contentTypes: Set<String>
) : GetRecentUseCase() {

    override suspend fun getRecentContent(): List<BobbleContent> {
        val content = ContentCoreSDK.getBobbleContentAdapter().getRecentContent(contentTypes.toTypedArray())
        return if (content.size > 36) content.subList(0, 36) else content
    }
}
