/*
 * Downloads a file over HTTP into a local directory and reports the outcome as a Result instead of
 * throwing. The Retrofit service is built lazily on the first download from the SDK's shared base
 * URL and OkHttp client, so both must be ready before then. Request errors, a missing body, and
 * stream or write errors each become a DownloadException, and write errors also carry the byte
 * counts reached.
 */
package com.quadarix.bobblesdk.core.api

import com.quadarix.bobblesdk.core.BobbleCoreSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import java.io.File
import java.io.InputStream

internal object CoreRetrofitClient {

    /**
     * Because the value is lazy, the base URL is read once, and later changes to it do not reach
     * this client.
     */
    private val apiService: CoreApiService by lazy {
        val retrofit = Retrofit.Builder()
            .baseUrl(BobbleCoreSDK.crossAppInterface.baseUrl() + "/")
            .client(BobbleCoreSDK.okHttpClient)
            .build()

        retrofit.create(CoreApiService::class.java)
    }

    suspend fun downloadFile(
        url: String,
        destPath: String?,
        filename: String
    ): Result<Unit> {
        return try {
            apiService.download(url)
        } catch (e: Throwable) {
            // This return leaves the function, so run below only ever receives a real Response.
            return Result.failure(DownloadException(e))
        }.run {
            val responseBody =
                body()
                    ?: return Result.failure(DownloadException(this))

            var bytesCopied = 0L
            // OkHttp reports -1 here when the server sent no length.
            val totalBytes = responseBody.contentLength()

            withContext(Dispatchers.IO) {
                var input: InputStream? = null
                try {
                    val stream = responseBody.byteStream() ?: return@withContext Result.failure(
                        DownloadException("Null response byte stream")
                    )
                    input = stream

                    File(destPath, filename).outputStream().use { output ->
                        val buffer = ByteArray(4096)
                        do {
                            val count = stream.read(buffer)
                            // For a 10000-byte body, reads might return 4096, 4096 and 1808 and
                            // then -1, leaving bytesCopied at 10000.
                            if (count == -1) {
                                break
                            } else {
                                output.write(buffer, 0, count)
                            }
                            bytesCopied += count
                        } while (true)
                        output.flush()
                    }
                    Result.success(Unit)
                } catch (e: Exception) {
                    // bytesCopied holds only what was written before the failure, for example 8192
                    // of 10000.
                    Result.failure(DownloadException(e, DownloadStats(bytesCopied, totalBytes)))
                } finally {
                    input?.close()
                }
            }
        }
    }
}
