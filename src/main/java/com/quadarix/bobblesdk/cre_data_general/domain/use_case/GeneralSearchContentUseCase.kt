/*
 * Runs a content search against the remote API and turns the raw page into UI content. The request
 * carries the configured content types joined with commas, the SDK api key, and the placement
 * location. A failed response is logged. On success, each item is parsed through the shared
 * content adapter with add-ons taken from the same page. The returned result holds the parsed
 * items and the page's nextToken for the following call.
 */
package com.quadarix.bobblesdk.cre_data_general.domain.use_case

import com.quadarix.bobblesdk.content_core.model.ContentAddOns
import com.quadarix.bobblesdk.content_core.sdk.ContentCoreSDK
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.moshi.getData
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.cre_data_general.domain.source.GeneralContentApi
import com.quadarix.bobblesdk.cre_ui.interfaces.use_case.SearchContentUseCase
import com.quadarix.bobblesdk.cre_ui.model.ContentResponse

import kotlinx.coroutines.coroutineScope

internal class GeneralSearchContentUseCase(
    private val contentTypes: Set<String>,
    private val placementLocation: String,
    private val contentApi: GeneralContentApi,
) : SearchContentUseCase() {
    override suspend fun searchContent(
        searchQuery: String?,
        limit: Int,
        nextToken: String?,
        packageName: String?,
        locale: String?,
        includeCustomHeadDetails: Boolean,
        includeCustomTextDetails: Boolean
    ): Result<ContentResponse> {
        return coroutineScope {
            // Fetched once, before the request, and shared by every item parsed below.
            val bobbleContentAdapter = ContentCoreSDK.getBobbleContentAdapter()
            // Boolean flags become 1 or 0 query values. A failed Result is logged and then passed
            // through unchanged, because mapCatching only transforms a success.
            contentApi.searchContents(
                searchString = searchQuery,
                packageName = packageName,
                apiKey = BobbleCoreSDK.appController.apiKey,
                locale = locale,
                contentTypes = contentTypes.joinToString(separator = ","),
                limit = limit,
                nextToken = nextToken,
                includeCustomTextDetails = if (includeCustomTextDetails) 1 else 0,
                includeCustomHeadDetails = if (includeCustomHeadDetails) 1 else 0,
                placementLocation = placementLocation,
            ).onFailure {
                BLog.printStackTrace(it)
            }.mapCatching { contentList ->
                val contentAddOns =
                    ContentAddOns(
                        wigs = contentList.wigs,
                        accessories = contentList.accessories,
                        expressions = contentList.expressions,
                        locale = locale,
                        packId = -2,
                        recVersion = contentList.recVersion
                    )
                // Building the response inside mapCatching means an exception thrown here becomes
                // a failed Result instead of escaping searchContent.
                ContentResponse(
                    contentList =
                        contentList.contents.mapNotNull { content ->
                            kotlin.runCatching {
                                // Each item is parsed on its own. An item that throws is logged
                                // and dropped by mapNotNull, so a page of 10 items with one bad
                                // item yields 9 rather than failing.
                                bobbleContentAdapter.parseData(
                                    content.type,
                                    content.data.getData(),
                                    addOns = contentAddOns,
                                )
                            }.onFailure {
                                BLog.printStackTrace(it)
                            }.getOrNull()
                        },
                    nextToken = contentList.nextToken,
                )
            }
        }
    }
}
