/*
 * Declares two GIF-to-WebP conversions: one returns a nullable String, the other writes to
 * outputPath and returns a Boolean.
 */
package com.quadarix.bobblesdk.content_core.interfaces.bobble_native_api

interface NativeWebpConvertor {

    fun getWebpFromGif(
        path: String,
        quality: Float,
        compressionLevel: Int
    ): String?

    fun getWebpFromGif(
        path: String,
        outputPath: String,
        quality: Float,
        compressionLevel: Int
    ): Boolean

}
