/*
 * Declares the Retrofit endpoints for sticker packs, stickers and trends. Each one is a suspend
 * call that returns the raw Response, so the caller can check the HTTP status and error body
 * before using the parsed model. The paths are relative and resolve against the base URL of the
 * Retrofit instance that builds this interface.
 */
package com.quadarix.bobblesdk.content.api

import com.quadarix.bobblesdk.content.model.api.ApiStickerPackResponse
import com.quadarix.bobblesdk.content.model.api.ApiStickerPacksResponse
import com.quadarix.bobblesdk.content.model.api.ApiStickerResponse
import com.quadarix.bobblesdk.content.model.api.ApiStickersResponse
import com.quadarix.bobblesdk.content.model.api.ApiTrends

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StickerService {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null searchString or locale
     * sends no filter for it.
     */
    @GET("stickerPackStore")
    suspend fun searchStickerPacks(
        @Query("page") pageNumber: Int,
        @Query("limit") limit: Int,
        @Query("searchString") searchString: String?,
        @Query("locale") locale: String?,
    ): Response<ApiStickerPacksResponse>

    @GET("stickerPacks/autoDownload")
    suspend fun getAutoDownloadStickerPacks(
        @Query("locale") locale: String?
    ): Response<ApiStickerPacksResponse>

    @GET("stickerPackStore/trends")
    suspend fun getStickerTrends(
        @Query("locale") locale: String,
    ): Response<ApiTrends>

    /**
     * Both include flags are sent as Int rather than Boolean, and limit and offset are dropped
     * from the URL when they are null.
     */
    @GET("stickerPacks/{id}/stickers")
    suspend fun getStickersInPack(
        @Path("id") id: Int,
        @Query("locale") locale: String,
        @Query("includeCustomHeadDetails") isHeadEnabled: Int,
        @Query("includeCustomTextDetails") includeOTFDetails: Int,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
    ): Response<ApiStickersResponse>

    @GET("stickerPacks/{id}")
    suspend fun getStickerPack(
        @Path("id") id: Int,
    ): Response<ApiStickerPackResponse>

    @GET("stickers/{id}")
    suspend fun getSticker(
        @Path("id") id: Int,
        @Query("locale") locale: String,
        @Query("includeCustomHeadDetails") includeCustomHeadDetails: Int,
        @Query("includeCustomTextDetails") includeCustomTextDetails: Int,
    ): Response<ApiStickerResponse>

}
