/*
 * Wraps a Retrofit sticker service for the content SDK and turns every network call into a Result.
 * An OkHttp client is derived from the core SDK client, adding ApiParamsInterceptor and a disk
 * cache, and two lazily built services share it: a live one with the default
 * CachingControlInterceptor and one whose interceptor has cacheOnly set. Each public suspend
 * function normalizes the language, calls the live service, converts the response with
 * GeneralUtils.toResult, and returns any thrown Throwable as Result.failure. Only the
 * stickers-in-pack lookup falls back to the cacheOnly service. BobbleStaticContentSDK and
 * BobbleCoreSDK must be ready before this object is first touched.
 */
package com.quadarix.bobblesdk.content.api

import com.quadarix.bobblesdk.content.model.api.ApiStickerPacksResponse
import com.quadarix.bobblesdk.content.model.api.ApiStickerPackResponse
import com.quadarix.bobblesdk.content.model.api.ApiStickersResponse
import com.quadarix.bobblesdk.content.model.pojo.BobbleSticker
import com.quadarix.bobblesdk.content.sdk.BobbleStaticContentSDK
import com.quadarix.bobblesdk.content_core.model.PaginationParams
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.api.CachingControlInterceptor
import com.quadarix.bobblesdk.core.utils.FileUtil
import com.quadarix.bobblesdk.core.utils.GeneralUtils
import okhttp3.Cache
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.File

internal object ContentApiHelper {

    /**
     * Built once, when the object is first accessed. The cache lives in a "network" folder under
     * BobbleStaticContentSDK.cacheDir and holds 2L * 1024 * 1024 = 2,097,152 bytes. Both services
     * derive from this client, so they share that cache and the params interceptor.
     */
    private val okHttpClient = run {
        val cacheDir = FileUtil.join(BobbleStaticContentSDK.cacheDir, "network")

        val okHttpClient = BobbleCoreSDK.okHttpClient.newBuilder().apply {
            addInterceptor(ApiParamsInterceptor())
            cache(Cache(File(cacheDir), 2L * 1024 * 1024))
        }.build()
        okHttpClient
    }

    fun getContentApi(): StickerService {
        return contentService
    }

    /**
     * Created only on first use, so the extra client is never built unless a live
     * getStickersInPack call fails. The "/" appended to the base URL is needed because Retrofit
     * rejects base URLs that do not end in a slash.
     */
    private val cachedContentService: StickerService by lazy {
        val tempOkHttpClient = okHttpClient.newBuilder()
            .addInterceptor(CachingControlInterceptor(cacheOnly = true))
            .build()
        Retrofit
            .Builder()
            .baseUrl("${BobbleCoreSDK.crossAppInterface.baseUrl()}/")
            .client(tempOkHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(BobbleStaticContentSDK.moshi))
            .build()
            .create(StickerService::class.java)
    }

    /**
     * Same setup as the cacheOnly service except for the default CachingControlInterceptor; every
     * public method here calls through it.
     */
    private val contentService: StickerService by lazy {
        val tempOkHttpClient = okHttpClient.newBuilder()
            .addInterceptor(CachingControlInterceptor())
            .build()
        Retrofit
            .Builder()
            .baseUrl("${BobbleCoreSDK.crossAppInterface.baseUrl()}/")
            .client(tempOkHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(BobbleStaticContentSDK.moshi))
            .build()
            .create(StickerService::class.java)
    }

    suspend fun fetchStickerPackStore(
        page: Int,
        count: Int,
        trendingWord: String?,
        language: String?
    ): Result<ApiStickerPacksResponse> {
        return try {
            // The check is case-sensitive and uses contains, so "en_US" becomes "en", "hi" stays
            // "hi", "EN" stays "EN" and null stays null.
            var tempLang = if (language?.contains("en", ignoreCase = false) == true) {
                "en"
            } else {
                language
            }
            // An empty trending word is sent as null, the same as passing no word at all.
            val trendingQuery = if (trendingWord.isNullOrEmpty()) {
                null
            } else {
                trendingWord
            }

            // Brings GeneralUtils' toResult extension into scope for the Retrofit result.
            with(GeneralUtils) {
                val result = contentService.searchStickerPacks(page, count, trendingQuery, tempLang)
                result.toResult()
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun getStickerDetail(
        packId: Int,
        language: String,
        expressions: Boolean,
        accessories: Boolean,
        paginationParams: PaginationParams?
    ): Result<ApiStickersResponse> {
        return try {
            val tempLang = if (language.contains("en", ignoreCase = false)) {
                "en"
            } else {
                language
            }
            // Both values are null when no pagination params are given.
            val limit = paginationParams?.limit
            val offset = paginationParams?.offset
            with(GeneralUtils) {
                val result = contentService.getStickersInPack(
                    packId,
                    tempLang,
                    if (expressions) 1 else 0,
                    if (accessories) 1 else 0,
                    limit,
                    offset
                )
                val resultI = result.toResult()
                // When the live call fails, the same request is sent again through the cached-flag
                // client; its response is returned if it succeeds, otherwise the caller gets the
                // original failure.
                if (resultI.isFailure) {
                    // Any exception from the cacheOnly call becomes null, so the caller still gets
                    // the live call's failure instead of this one.
                    val cachedResult = try {
                        cachedContentService
                            .getStickersInPack(
                                packId,
                                tempLang,
                                if (expressions) 1 else 0,
                                if (accessories) 1 else 0,
                                limit,
                                offset
                            ).toResult()
                    } catch (e: Throwable) {
                        null
                    }
                    if (cachedResult?.isSuccess == true) {
                        return cachedResult
                    }
                }
                resultI
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun getStickerPackDetails(packId: Int): Result<ApiStickerPackResponse> {
        return try {
            with(GeneralUtils) {
                val result = contentService.getStickerPack(packId)
                result.toResult()
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Java callers see this method as fetchStickerById.
     */
    @JvmName("fetchStickerById")
    suspend fun getSticker(
        stickerId: Int,
        accessories: Boolean,
        language: String
    ): Result<BobbleSticker> {
        return try {
            // Uses the same "en" normalization as the other lookups; only the request uses lang.
            val lang = if (language.contains("en", ignoreCase = false)) "en" else language
            with(GeneralUtils) {
                val result =
                    contentService.getSticker(stickerId, lang, if (accessories) 1 else 0, 0)
                val sticker = result.toResult()
                // The sticker keeps the language as requested, not the normalized one
                sticker.map {
                    BobbleSticker(
                        apiResponse = it.sticker,
                        translationLocale = language,
                        packId = 0,
                        accessories = it.accessories,
                        wigs = it.wigs,
                        expressions = it.expressions
                    )
                }
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun getDefaultStickerPacks(language: String?): Result<ApiStickerPacksResponse> {
        return try {
            with(GeneralUtils) {
                // A null language is passed through as null. Otherwise any language containing
                // "en" is sent as "en".
                val tempLang =
                    language?.let { if (it.contains("en", ignoreCase = false)) "en" else language }
                contentService.getAutoDownloadStickerPacks(tempLang).toResult()
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun getTrendingSearches(language: String): Result<List<String>> {
        return try {
            with(GeneralUtils) {
                // Maps the trends to their keywords, keeping their order. A failed Result passes
                // through map unchanged.
                contentService.getStickerTrends(language).toResult().map {
                    it.trends.map { trend ->
                        trend.keyword
                    }
                }
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
