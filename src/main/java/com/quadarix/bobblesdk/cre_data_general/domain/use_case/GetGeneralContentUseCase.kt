/*
 * Loads one page of content for a category. The API is called with the configured content types as
 * a comma-separated string, and the sticky and wig flags are sent as 1 or 0. Each returned item is
 * then parsed by the shared content adapter. A failed call is logged and passed through in the
 * Result, while a failure on a single item drops only that item.
 */
package com.quadarix.bobblesdk.cre_data_general.domain.use_case

import com.quadarix.bobblesdk.content_core.model.ContentAddOns
import com.quadarix.bobblesdk.content_core.sdk.ContentCoreSDK
import com.quadarix.bobblesdk.core.moshi.getData
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.cre_data_general.domain.source.GeneralContentApi
import com.quadarix.bobblesdk.cre_ui.interfaces.use_case.GetContentUseCase
import com.quadarix.bobblesdk.cre_ui.model.ContentResponse
import kotlinx.coroutines.coroutineScope

internal class GetGeneralContentUseCase(
    private val contentTypes: Set<String>,
    private val source: GeneralContentApi
) : GetContentUseCase() {

    override suspend fun getContent(
        categoryId: Int,
        limit: Int,
        nextToken: String?,
        locale: String?,
        countryCode: String?,
        removeWigs: Boolean,
        enableSticky: Boolean
    ): Result<ContentResponse> = coroutineScope {

        // The adapter is fetched once per call and reused for every item of the page.
        val adapter = ContentCoreSDK.getBobbleContentAdapter()
        source.getCategoryContents(
            categoryId,
            locale,
            countryCode,
            contentTypes.joinToString(","),
            limit, nextToken, (if (enableSticky) 1 else 0), (if (removeWigs) 1 else 0)
        ).onFailure {
            BLog.printStackTrace(it)
        }
            .mapCatching { apiResponse ->
                val addOns = ContentAddOns(
                    wigs = apiResponse.wigs,
                    accessories = apiResponse.accessories,
                    expressions = apiResponse.expressions,
                    locale = countryCode,
                    creContentCategory = categoryId,
                    recVersion = apiResponse.recVersion
                )
                ContentResponse(
                    contentList = apiResponse.contents.mapNotNull { content ->
                        kotlin.runCatching {
                            adapter.parseData(
                                content.type,
                                content.data.getData(),
                                addOns
                            )
                        }.getOrNull()
                    },
                    nextToken = apiResponse.nextToken
                )
            }
    }
}
