/*
 * Declares the Retrofit endpoints that the general content module calls: listing categories,
 * fetching one category's contents, trending searches, and content search. Each one is a suspend
 * function whose parameters become path or query values. Callers pass the content types as one
 * comma-separated string. The two paged calls take a limit and a nextToken cursor that comes from
 * the previous page.
 */
package com.quadarix.bobblesdk.cre_data_general.domain.source

import com.quadarix.bobblesdk.core.api.BobbleResult
import com.quadarix.bobblesdk.cre_data_general.domain.model.remote.ApiContentCategoryList
import com.quadarix.bobblesdk.cre_data_general.domain.model.remote.ApiContentList
import com.quadarix.bobblesdk.cre_data_general.domain.model.remote.ApiTrend

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface GeneralContentApi {
    @GET("contentCategories")
    suspend fun getCategories(
        @Query("packageName") packageName: String?,
        @Query("locale") locale: String?,
        @Query("contentTypes") contentTypes: String?,
    ): Result<ApiContentCategoryList>

    /**
     * Pages through a single category, whose id fills the path. The include flags are integers
     * rather than booleans, as in searchContents, where the caller maps true to 1 and false to 0.
     */
    @GET("contentCategories/{id}/contents")
    suspend fun getCategoryContents(
        @Path("id") categoryId: Int,
        @Query("packageName") packageName: String?,
        @Query("locale") locale: String?,
        @Query("contentTypes") contentTypes: String?,
        @Query("limit") limit: Int,
        @Query("nextToken") nextToken: String?,
        @Query("includeCustomTextDetails") includeCustomTextDetails: Int,
        @Query("includeCustomHeadDetails") includeCustomHeadDetails: Int,
    ): Result<ApiContentList>

    /**
     * Unlike the other endpoints, this one wraps its payload in BobbleResult instead of Kotlin's
     * Result.
     */
    @GET("stickers/trendingSearches")
    suspend fun getTrendingSearches(
        @Query("locale") locale: String?,
        @Query("limit") limit: Int,
        @Query("packageName") packageName: String?,
        @Query("contentTypes") contentTypes: String?,
    ): BobbleResult<ApiTrend>

    /**
     * GeneralSearchContentUseCase calls this with the SDK api key and the placementLocation it
     * received in its constructor.
     */
    @GET("contents")
    suspend fun searchContents(
        @Query("searchString") searchString: String?,
        @Query("packageName") packageName: String?,
        @Query("apiKey") apiKey: String?,
        @Query("locale") locale: String?,
        @Query("contentTypes") contentTypes: String?,
        @Query("limit") limit: Int,
        @Query("nextToken") nextToken: String?,
        @Query("includeCustomTextDetails") includeCustomTextDetails: Int,
        @Query("includeCustomHeadDetails") includeCustomHeadDetails: Int,
        @Query("placementLocation") placementLocation: String?,
    ): Result<ApiContentList>
}
