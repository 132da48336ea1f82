/*
 * Supplies trending search suggestions for a locale and country by asking the content API with the
 * configured content types joined into one comma-separated string, for example {"a","b"} becomes
 * "a,b". On success each returned keyword becomes a SearchTrend typed "trending". On failure the
 * error is logged, and trends are read from a bundled JSON asset on the IO dispatcher instead.
 */
package com.quadarix.bobblesdk.cre_data_general.domain.use_case

import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.api.BobbleResult
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.core.utils.FileUtilKotlin
import com.quadarix.bobblesdk.cre_data_general.domain.model.remote.ApiTrend
import com.quadarix.bobblesdk.cre_data_general.domain.source.GeneralContentApi
import com.quadarix.bobblesdk.cre_ui.interfaces.use_case.GetTrendingSearchUseCase
import com.quadarix.bobblesdk.cre_ui.model.SearchTrend
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GeneralTrendingSearchUseCase(
    private val searchContentTypes: Set<String>,
    private val source: GeneralContentApi
) : GetTrendingSearchUseCase() {
    override suspend fun getTrendingSearches(locale: String, countryCode: String, limit: Int): List<SearchTrend> {
        var trends: List<SearchTrend> = emptyList()
        val result = source.getTrendingSearches(
            countryCode,
            limit,
            locale,
            searchContentTypes.joinToString(",")
        )
        if (!result.isSuccess) {
            BLog.printStackTrace((result.value as BobbleResult.Failure).exception)
            // Fall back to the bundled seed trends when the API call fails
            runCatching {
                val jsonString: String? = withContext(Dispatchers.IO) {
                    FileUtilKotlin.loadJson("seeded_search_trends.json", BobbleCoreSDK.applicationContext)
                }
                // If the asset is missing or parses to null, trends stays empty. Because
                // runCatching swallows read and parse exceptions, callers get an empty list rather
                // than an error.
                jsonString?.let {
                    BobbleCoreSDK.moshi.adapter<List<SearchTrend>>(Types.newParameterizedType(List::class.java, SearchTrend::class.java)).fromJson(jsonString)?.let { list ->
                        trends = list
                    }
                }
            }
        }
        if (result.isSuccess) {
            // Only the keyword of each API trend is kept.
            trends = (result.value as ApiTrend).trends.map { SearchTrend(it.keyword, "trending") }
        }
        return trends
    }

}
