/*
 * Builds the category list for the content UI by running a recent-count lookup and a remote
 * category fetch at the same time. It then assembles them in a fixed order: the recent category
 * first, an optional on-the-fly search category next, and the fetched categories last. A failed
 * fetch does not fail the call. Instead, the error travels in the response beside whatever list
 * could be built, and seeded categories are loaded when retryLimit is positive.
 */
package com.quadarix.bobblesdk.cre_data_general.domain.use_case

import com.quadarix.bobblesdk.content_core.sdk.ContentCoreSDK
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.cre_data_general.domain.model.local.StickerCategory
import com.quadarix.bobblesdk.cre_data_general.domain.source.GeneralContentApi
import com.quadarix.bobblesdk.cre_ui.interfaces.use_case.GetCategoryListUseCase
import com.quadarix.bobblesdk.cre_ui.model.GetCategoryResponse
import com.quadarix.bobblesdk.cre_ui.model.PaginationDetails
import com.quadarix.bobblesdk.cre_ui.model.category.CreCategory
import com.quadarix.bobblesdk.cre_ui.model.category.OtfCategory
import com.quadarix.bobblesdk.cre_ui.model.category.RecentCategory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal class GeneralCategoryListUseCase(
    private val contentTypes: Set<String>,
    private val searchPaginationDetails: PaginationDetails,
    private val contentApi: GeneralContentApi,
    private val retryLimit: Int?,
) : GetCategoryListUseCase() {
    /**
     * Asks the content adapter how many recent items match the configured content types, capped at
     * 36, so a larger history still reports 36.
     */
    private suspend fun getRecentCategoryCount() =
        ContentCoreSDK.getBobbleContentAdapter().getRecentCount(contentTypes.toTypedArray()).coerceAtMost(36) //max value

    companion object {
        /** The recent count of useCase (getRecentCategoryCount), as LoadRecentCountContinuation resumes it. */
        @JvmStatic
        suspend fun loadRecentCount(useCase: GeneralCategoryListUseCase) = useCase.getRecentCategoryCount()
    }

    override suspend fun getCategories(
        packageName: String?,
        otfCategoryName: String?,
        locale: String?
    ): GetCategoryResponse {
        return coroutineScope {
            // Both lookups start before either is awaited, so the adapter query and the network
            // call overlap.
            val categoryCountDeferred = async { RecentCategory(getRecentCategoryCount()) }
            val categoriesDeferred = async {
                contentApi.getCategories(
                    packageName,
                    locale,
                    contentTypes.joinToString(separator = ",")
                )
            }

            // Created only for a non-blank name. It reuses the search pagination sizes: the
            // first-load limit and the per-page limit.
            val otfCategory = otfCategoryName?.takeIf { it.isNotBlank() }?.let {
                OtfCategory(it, initialLimit = searchPaginationDetails.firstLoadLimit, paginationLimit = searchPaginationDetails.limit)
            }
            val finalCategories = mutableListOf<Any>(categoryCountDeferred.await())
            var error: Throwable? = null
            // On failure, remember the error and fall back to seeded categories (or none)
            val tempList: List<Any>? = categoriesDeferred.await().map { categoryList ->
                categoryList.categories.map { StickerCategory(it) }
            }.recover { throwable ->
                error = throwable
                // Example: if retryLimit is null or 0, a failed fetch leaves only the recent
                // category in the list, plus the on-the-fly category when a name was given, and
                // error is set.
                retryLimit?.takeIf { it > 0 }?.let { limit ->
                    withContext(Dispatchers.IO) {
                        getSeededContentCategories(rawResource = limit)
                    }
                } ?: emptyList()
            }.onFailure {
                BLog.printStackTrace(it)
            }.getOrNull()
            tempList?.let {
                otfCategory?.let { finalCategories.add(otfCategory) }
                finalCategories.addAll(it)
            }
            GetCategoryResponse(finalCategories as List<CreCategory>, error)
        }
    }
}
