package com.quadarix.bobblesdk.cre_ui.interfaces

import com.quadarix.bobblesdk.cre_ui.interfaces.use_case.GetCategoryListUseCase
import com.quadarix.bobblesdk.cre_ui.interfaces.use_case.GetContentComparisonUseCase
import com.quadarix.bobblesdk.cre_ui.interfaces.use_case.GetContentUseCase
import com.quadarix.bobblesdk.cre_ui.interfaces.use_case.GetRecentUseCase
import com.quadarix.bobblesdk.cre_ui.interfaces.use_case.GetSearchCategoryUseCase
import com.quadarix.bobblesdk.cre_ui.interfaces.use_case.GetTrendingSearchUseCase
import com.quadarix.bobblesdk.cre_ui.interfaces.use_case.SearchContentUseCase
import com.quadarix.bobblesdk.cre_ui.presentation.ui.diffutil.BobbleContentDiffCallback
import com.quadarix.bobblesdk.cre_ui.presentation.ui.diffutil.CreCategoryDiffCallback
import com.quadarix.bobblesdk.cre_ui.presentation.ui.diffutil.HeaderDiffCallback

/**
 * An abstract class that defines the factory for creating use cases required for content management.
 *
 * Subclasses must implement various use case creation methods for fetching content, categories, search, and more.
 */
abstract class UseCaseFactory {

    // Abstract methods for creating different use cases

    /**
     * Returns a use case for fetching the list of content categories.
     *
     * @return GetCategoryListUseCase instance.
     */
    abstract val categoryListUseCase: GetCategoryListUseCase

    /**
     * Returns a use case for fetching content.
     *
     * @return GetContentUseCase instance.
     */
    abstract val contentUseCase: GetContentUseCase

    /**
     * Returns a use case for fetching trending searches.
     *
     * @return GetTrendingSearchUseCase instance.
     */
    abstract val trendingSearchUseCase: GetTrendingSearchUseCase

    /**
     * Returns a use case for fetching search categories.
     *
     * @return GetSearchCategoryUseCase instance.
     */
    abstract val searchCategoryUseCase: GetSearchCategoryUseCase

    /**
     * Returns a use case for searching content.
     *
     * @return SearchContentUseCase instance.
     */
    abstract val searchUseCase: SearchContentUseCase

    /**
     * Returns a use case for obtaining recent content.
     *
     * @return GetRecentUseCase instance.
     */
    abstract val recentUseCase: GetRecentUseCase

    // Default lazy implementation for the comparison use case

    /**
     * Lazy-initialized default comparison use case.
     */
    private val defaultComparisonUseCase by lazy {
        // This object is built on first access and then reused. Kotlin's default lazy is
        // synchronized, so concurrent first reads still get one shared instance. A subclass that
        // overrides comparisonUseCase never triggers it.
        object : GetContentComparisonUseCase {

            /**
             * Each getter builds a new callback on every call rather than caching it. Callers that
             * want one shared comparator must keep the returned instance.
             */
            override fun getErrorComparison(): HeaderDiffCallback {
                return HeaderDiffCallback()
            }

            override fun getHeaderComparison(): CreCategoryDiffCallback {
                return CreCategoryDiffCallback()
            }

            /**
             * To use a different item comparator, a subclass must override comparisonUseCase as a
             * whole, because this default object is private.
             */
            override fun getItemComparison(): BobbleContentDiffCallback {
                return BobbleContentDiffCallback()
            }
        }
    }

    /**
     * Returns the comparison use case for comparing content.
     * By default, this is the default comparison use case, but it can be overridden by subclasses.
     *
     * @return GetContentComparisonUseCase instance.
     */
    open val comparisonUseCase: GetContentComparisonUseCase
        get() = defaultComparisonUseCase
}
