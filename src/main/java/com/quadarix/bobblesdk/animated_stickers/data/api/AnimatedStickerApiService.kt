/*
 * Declares the Retrofit endpoints for gif pack listing, a pack's gifs, a single gif, one pack,
 * auto-download packs and search trends. Each is a suspend call that returns the raw Response, so
 * the caller reads the status and body itself.
 */
package com.quadarix.bobblesdk.animated_stickers.data.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface AnimatedStickerApiService {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null searchString or locale
     * drops that parameter from the URL.
     */
    @GET("gifPackStore")
    suspend fun getStickerPacks(
        @Query("page") pageNumber: Int,
        @Query("limit") limit: Int,
        @Query("searchString") searchString: String?,
        @Query("locale") locale: String?
    ): Response<ApiAnimatedStickerPacksResponse>

    /**
     * The two include flags are sent as plain integers. locale is required here, while a null
     * limit or offset is left out.
     */
    @GET("gifPacks/{id}/gifs")
    suspend fun getPackGifs(
        @Path("id") id: Int,
        @Query("locale") locale: String,
        @Query("includeCustomHeadDetails") isHeadEnabled: Int,
        @Query("includeCustomTextDetails") includeOTFDetails: Int,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Response<ApiAnimatedStickersResponse>

    @GET("gifs/{id}")
    suspend fun getGif(
        @Path("id") id: Int,
        @Query("locale") locale: String?,
        @Query("includeCustomHeadDetails") includeCustomHeadDetails: Int,
        @Query("includeCustomTextDetails") includeCustomTextDetails: Int
    ): Response<ApiAnimatedStickerResponse>

    @GET("gifPacks/{id}")
    suspend fun getStickerPack(@Path("id") id: Int): Response<ApiAnimatedStickerPackResponse>

    @GET("gifPacks/autoDownload")
    suspend fun getAutoDownloadPacks(
        @Query("locale") locale: String?
    ): Response<ApiAnimatedStickerPacksResponse>

    @GET("gifPackStore/trends")
    suspend fun getTrends(
        @Query("locale") locale: String?
    ): Response<ApiTrends>
}
