package com.quadarix.bobblesdk.core.api

/**
 * Object for storing info about the download so far.
 */
internal data class DownloadStats(
    val bytesDownloaded: Long,
    val totalBytesCount: Long
)
