/*
 * Helpers that take the text after the last slash, optionally without its extension, or URL-decode
 * a string and split it on commas.
 */
package com.quadarix.bobblesdk.core.utils

import java.net.URLDecoder

fun String.getFileNameFromUrl(): String {
    return this.substringAfterLast("/", this)
}

fun String.getFileNameWithoutExtension(): String {
    val fileName = getFileNameFromUrl()
    return fileName.substringBeforeLast(".", fileName)
}

fun String.urlDecodeAndGetCommaSeparatedValues(): List<String> {
    // A failed decode gives an empty string, which splits to one empty element rather than an
    // empty list.
    val urlDecodedValue = kotlin.runCatching { URLDecoder.decode(this, "UTF-8") }.getOrDefault("")
    return urlDecodedValue.split(",")
}
