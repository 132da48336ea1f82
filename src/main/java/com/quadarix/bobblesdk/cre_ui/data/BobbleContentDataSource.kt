/*
 * Serves pages of content for a category by picking a use case from the category's runtime type
 * and wrapping the result as PageData. Search and plain content calls take the same arguments: the
 * caller's token and page size, plus locale, client id and two fixed flags.
 */
package com.quadarix.bobblesdk.cre_ui.data

import com.quadarix.bobblesdk.cre_ui.interfaces.use_case.GetContentUseCase
import com.quadarix.bobblesdk.cre_ui.interfaces.use_case.GetRecentUseCase
import com.quadarix.bobblesdk.cre_ui.interfaces.use_case.SearchContentUseCase
import com.quadarix.bobblesdk.cre_ui.model.category.CreCategory
import com.quadarix.bobblesdk.cre_ui.model.category.QueryCategory
import com.quadarix.bobblesdk.cre_ui.model.category.RecentCategory
import com.quadarix.bobblesdk.vertical_scrolling.interfaces.PageFetcher
import com.quadarix.bobblesdk.vertical_scrolling.model.PageData

class BobbleContentDataSource(
    val getContentUseCase: GetContentUseCase,
    val getRecentUseCase: GetRecentUseCase,
    val searchContentUseCase: SearchContentUseCase,
    val locale: String?,
    val clientId: String?
) : PageFetcher<CreCategory> {

    /**
     * Both are constants, so every search and content request sends true for each.
     */
    private val isPersonalized = true
    private val isSafeSearch = true

    override suspend fun fetchItems(
        category: CreCategory,
        token: String?,
        pageSize: Int
    ): Result<PageData<Any>> {
        // Recent content ignores token and pageSize and returns a null next token, so it is a
        // single page. runCatching turns its exception into a failed Result, while the other
        // branches map the Result their use case returns.
        return when (category) {
            is RecentCategory -> runCatching { PageData<Any>(getRecentUseCase.getRecentContent(), null) }
            is QueryCategory -> searchContentUseCase.searchContent(
                category.query,
                pageSize,
                token,
                locale,
                clientId,
                isPersonalized,
                isSafeSearch
            ).map { PageData<Any>(it.contentList, it.nextToken) }

            else -> getContentUseCase.getContent(
                category.id,
                pageSize,
                token,
                locale,
                clientId,
                isPersonalized,
                isSafeSearch
            ).map { PageData<Any>(it.contentList, it.nextToken) }
        }

    }
}
