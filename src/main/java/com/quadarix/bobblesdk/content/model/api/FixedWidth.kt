package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FixedWidth(
    val height: Int?,
    val width: Int?,
    val png: FixedWidthUrl?,
    val jpg: FixedWidthUrl?,
    val webp: FixedWidthUrl?
) {

    /*
    * URL preference:
    *  1. WebP
    *  2. PNG
    *  3. JPG
    * */
    fun getUrl(): String? {
        // Try to fetch from WebP if available
        return webp?.url ?:
            // If not present from WebP, try to fetch from PNG
            png?.url ?:
            // If not present from PNG, try to fetch from JPG
            jpg?.url
    }

    /**
     * The fallback works per field, not per format. If webp has a null withoutTextUrl, png's value
     * is used, so the result can differ in format from getUrl().
     */
    fun getWithoutTextUrl(): String? {
        // preference for extension is webp > png > jpg
        return webp?.withoutTextUrl ?: png?.withoutTextUrl ?: jpg?.withoutTextUrl
    }

    /**
     * Both fields are nullable. A missing key becomes null instead of an error.
     */
    @JsonClass(generateAdapter = true)
    data class FixedWidthUrl(val url: String?, val withoutTextUrl: String?)
}
