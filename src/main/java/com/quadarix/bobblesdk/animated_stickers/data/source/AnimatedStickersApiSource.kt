/*
 * Fetches animated sticker packs, a pack's gifs, single gifs, auto-download packs and trending
 * keywords from the backend through Retrofit, and wraps each call so that a thrown exception comes
 * back as a failed Result instead of propagating. One OkHttpClient is derived from the core SDK
 * client with parameter, caching-control and Chucker interceptors and a disk cache. Two lazily
 * built services share that client, and the second adds CachingControlInterceptor(true) on top.
 * Only the pack-gif call falls back to the caching service when the plain request fails.
 */
package com.quadarix.bobblesdk.animated_stickers.data.source

import com.quadarix.bobblesdk.animated_stickers.data.api.AnimatedStickerApiService
import com.quadarix.bobblesdk.animated_stickers.data.api.ApiAnimatedStickerPackResponse
import com.quadarix.bobblesdk.animated_stickers.data.api.ApiAnimatedStickerPacksResponse
import com.quadarix.bobblesdk.animated_stickers.data.api.ApiAnimatedStickersResponse
import com.quadarix.bobblesdk.animated_stickers.data.api.ApiParamsInterceptor
import com.quadarix.bobblesdk.animated_stickers.sdk.AnimatedStickerContent
import com.quadarix.bobblesdk.animated_stickers.sdk.AnimatedStickersSDK
import com.quadarix.bobblesdk.content_core.model.PaginationParams
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.api.CachingControlInterceptor
import com.quadarix.bobblesdk.core.utils.FileUtil
import com.quadarix.bobblesdk.core.utils.GeneralUtils.toResult
import com.chuckerteam.chucker.api.ChuckerInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.File

internal object AnimatedStickersApiSource {
    /**
     * Built when this object is first accessed, so AnimatedStickersSDK.cacheDir and
     * applicationContext must already be set by then. The cache is limited to 2 × 1024 × 1024 =
     * 2,097,152 bytes and lives in a "network" folder under the SDK cache directory.
     */
    private val apiClient: OkHttpClient = run {
        val cacheDir = FileUtil.join(AnimatedStickersSDK.cacheDir, "network")
        val okHttpBuilder =
            BobbleCoreSDK.okHttpClient.newBuilder().apply {
                addInterceptor(ApiParamsInterceptor())
                addInterceptor(CachingControlInterceptor())
                addInterceptor(ChuckerInterceptor(AnimatedStickersSDK.applicationContext))
                cache(
                    Cache(File(cacheDir), 2L.toLong() * 1024 * 1024)
                )
            }
        okHttpBuilder.build()
    }

    private val apiService: AnimatedStickerApiService by lazy {
        Retrofit.Builder()
            .baseUrl("${BobbleCoreSDK.crossAppInterface.baseUrl()}/")
            .client(apiClient)
            .addConverterFactory(MoshiConverterFactory.create(BobbleCoreSDK.moshi))
            .build()
            .create(AnimatedStickerApiService::class.java)
    }

    /**
     * newBuilder keeps the interceptors and cache of apiClient, so requests here pass through both
     * caching-control interceptors, the default one first and the true-flagged one after it.
     */
    private val cachingApiService: AnimatedStickerApiService by lazy {
        Retrofit.Builder()
            .baseUrl("${BobbleCoreSDK.crossAppInterface.baseUrl()}/")
            .client(
                apiClient.newBuilder()
                    .apply {
                        addInterceptor(CachingControlInterceptor(true))
                    }
                    .build(),
            )
            .addConverterFactory(MoshiConverterFactory.create(BobbleCoreSDK.moshi))
            .build()
            .create(AnimatedStickerApiService::class.java)
    }

    suspend fun getStoreAnimatedContentPacks(
        categoryId: Int,
        page: Int,
        language: String?,
        sortBy: String,
    ): Result<ApiAnimatedStickerPacksResponse> {
        // The toResult conversion happens inside runCatching, so exceptions from the network or
        // from conversion become Result.failure, and a Result produced by toResult is returned
        // unchanged.
        return runCatching {
            apiService.getStickerPacks(
                categoryId,
                page,
                language,
                sortBy,
            ).toResult()
        }.getOrElse { Result.failure(it) }
    }

    suspend fun getAnimatedStickerDetail(
        packId: Int,
        language: String,
        isOnlyProfilePhoto: Boolean,
        isOnlyStickerBackground: Boolean,
        paginationParams: PaginationParams?,
    ): Result<ApiAnimatedStickersResponse> {
        return runCatching {
            // Any code containing "en" collapses to "en", so "en_US" is sent as "en". Other codes
            // pass through untouched.
            val language = if (language.contains("en")) "en" else language
            var response =
                runCatching {
                    apiService.getPackGifs(
                        packId,
                        language,
                        if (isOnlyProfilePhoto) 1 else 0,
                        if (isOnlyStickerBackground) 1 else 0,
                        limit = paginationParams?.limit,
                        offset = paginationParams?.offset,
                    ).toResult()
                }.getOrElse { Result.failure(it) }
            // A failure from the first attempt, whether thrown or returned, triggers one retry
            // with identical arguments through cachingApiService. An exception from this retry is
            // not caught here but by the outer runCatching.
            if (response.isFailure) {
                // Repeat the request through the caching client
                response = cachingApiService.getPackGifs(
                    packId,
                    language,
                    if (isOnlyProfilePhoto) 1 else 0,
                    if (isOnlyStickerBackground) 1 else 0,
                    limit = paginationParams?.limit,
                    offset = paginationParams?.offset,
                ).toResult()
            }
            // A successful response with no gifs is turned into a failure: the throw inside map is
            // caught by the outer runCatching. getOrThrow rethrows any failure so that the outer
            // block wraps it.
            response.map {
                if (it.gifs.isEmpty()) {
                    throw Exception("Empty list received from server")
                }
                it
            }.getOrThrow()
        }
    }

    suspend fun getAnimatedStickerPackDetails(packId: Int): Result<ApiAnimatedStickerPackResponse> {
        return runCatching {
            apiService.getStickerPack(packId).toResult()
        }.getOrElse { Result.failure(it) }
    }

    suspend fun fetchAnimatedStickerById(
        id: Int,
        isProfilePhoto: Boolean,
        isStickerBackground: Boolean,
        language: String?,
    ): Result<AnimatedStickerContent> {
        // A null language stays null and is sent as such. A code containing "en" becomes "en".
        val languageTypeValue =
            if (language?.contains("en") == true) {
                "en"
            } else {
                language
            }
        return runCatching {
            apiService.getGif(
                id = id,
                languageTypeValue,
                if (isProfilePhoto) 1 else 0,
                if (isStickerBackground) 1 else 0,
            ).toResult().map {
                // The content keeps the caller's original language, not the normalised one, and
                // passes 0 as its third argument.
                AnimatedStickerContent(
                    it.gif,
                    language,
                    0,
                    it.accessories,
                    it.wigs,
                    it.expressions,
                )
            }
        }.getOrElse { Result.failure(it) }
    }

    suspend fun getDefaultAnimatedStickerPacks(language: String?): Result<ApiAnimatedStickerPacksResponse> {
        val languageTypeValue =
            if (language?.contains("en") == true) {
                "en"
            } else {
                language
            }
        return runCatching {
            apiService.getAutoDownloadPacks(
                languageTypeValue,
            ).toResult()
        }.getOrElse { Result.failure(it) }
    }

    suspend fun getTrendingSearches(language: String?): Result<List<String>> {
        return runCatching {
            apiService.getTrends(language)
                .toResult()
                .map {
                    // Only each trend's keyword is kept, in server order. Unlike the other calls,
                    // this one sends the language to the server without normalising it.
                    it.trends.map { trend -> trend.keyword }
                }
        }.getOrElse { Result.failure(it) }
    }
}
