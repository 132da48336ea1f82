/*
 * Wraps the cause of a download failure, with optional progress counts, and renders both as a
 * JSON-shaped message string.
 */
package com.quadarix.bobblesdk.core.api

import retrofit2.HttpException
import retrofit2.Response

/**
 * Custom exception to wrap data about a download that may have partially completed.
 */
internal class DownloadException(
    val error: Throwable,
    val downloadStats: DownloadStats? = null
) : Exception(error) {

    override val message: String
        get() {
            return buildString {
                append("{\"errorMsg\":\"")
                // The inherited message comes from Exception(error), so it is the cause's
                // toString, including its class name.
                append(super.message)
                append("\", \"bytesDownloaded\": ")
                // -1 marks counts that were not recorded, as in failures before the byte stream
                // was read.
                append(downloadStats?.bytesDownloaded ?: -1L)
                append(", \"totalBytesCount\": ")
                append(downloadStats?.totalBytesCount ?: -1L)
                append('}')
            }
        }

    constructor(errorMsg: String) : this(Exception(errorMsg))
    constructor(response: Response<*>) : this(HttpException(response))
}
