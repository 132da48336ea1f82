/*
 * Abstract suspending contract that returns SearchTrend items. Package name, locale and limit are
 * all non-null.
 */
package com.quadarix.bobblesdk.cre_ui.interfaces.use_case

import com.quadarix.bobblesdk.cre_ui.model.SearchTrend

abstract class GetTrendingSearchUseCase {
    abstract suspend fun getTrendingSearches(packageName: String, locale: String, limit: Int): List<SearchTrend>
}
