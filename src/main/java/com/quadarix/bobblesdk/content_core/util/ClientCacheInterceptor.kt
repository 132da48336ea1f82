/*
 * OkHttp interceptor that saves successful response bodies in a size-bounded file cache and serves
 * them back when the server answers 5xx or the call throws. Each request is sent with no-cache and
 * keyed by its encoded path plus the chosen query parameter values. A cache hit is rebuilt as a
 * 200 JSON response.
 */
package com.quadarix.bobblesdk.content_core.util

import com.quadarix.bobblesdk.content_core.cache.cache
import com.quadarix.bobblesdk.core.utils.FileLruCache
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

internal class ClientCacheInterceptor(
    val parametersToCache: List<String>,
    val maxSize: Long,
    val cachePath: String
) : Interceptor {

    /**
     * Built on first use, not at construction.
     */
    private val fileLruCache by lazy {
        FileLruCache(maxSize, cachePath)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Create a new request with the Cache-Control header set to no-cache
        val requestWithNoCache = request.newBuilder()
            .header("Cache-Control", "no-cache")
            .build()

        // Only URL parts feed the key, so the added header doesn't change it.
        val cacheKey = getCacheKey(requestWithNoCache)

        return try {
            val response = chain.proceed(requestWithNoCache)

            if (response.isSuccessful) {
                cacheResponse(cacheKey, response)
                response
            } else if (response.code / 100 == 5) {
                // A cached body replaces the error and the error response is closed; with no entry
                // the 5xx itself is returned.
                getCachedResponse(cacheKey, requestWithNoCache)?.also { response.close() } ?: response
            } else {
                // 4xx and other codes pass through and are never cached.
                response
            }
        } catch (e: Exception) {
            // With no cached entry the original exception is rethrown.
            getCachedResponse(cacheKey, requestWithNoCache) ?: throw e
        }
    }

    @Throws(IOException::class)
    private fun cacheResponse(cacheKey: String, response: Response) {
        val responseBody = response.body ?: return
        responseBody.source().run {
            request(Long.MAX_VALUE) // Buffer the entire body.
            // Cloning reads a copy, leaving the buffered body readable for the caller.
            val responseText = buffer.clone().readUtf8()
            fileLruCache.put(cacheKey, responseText)
        }
    }

    private fun getCacheKey(request: Request): String {
        return cache {
            process(request.url.encodedPath)
            parametersToCache.forEach {
                // Values are taken in the order of parametersToCache; an absent parameter gives
                // null.
                process(request.url.queryParameter(it))
            }
        }
    }

    private fun getCachedResponse(cacheKey: String, request: Request): Response? {
        // A miss yields null so callers fall back to the live response or exception.
        val cachedResponseBytes = fileLruCache.get(cacheKey) ?: return null
        val mediaType = "application/json".toMediaType()
        val responseBody = ResponseBody.create(mediaType, cachedResponseBytes)
        return Response.Builder()
            .protocol(Protocol.HTTP_2)
            .request(request)
            .code(200)
            .body(responseBody)
            .message("200 OK Client cached")
            .build()
    }
}
