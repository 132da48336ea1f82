/*
 * Splits a Uri's path on "/": "/a/b/c" becomes ["", "a", "b", "c"], so getUriPath returns "a" and
 * getSubPath returns "b". A missing segment gives "". In getQueryParamsMap, a missing value or any
 * case of "null" becomes "".
 */
package com.quadarix.bobblesdk.core.utils

import android.net.Uri

internal fun Uri.getSubPath() = runCatching {
    this.path?.split("/")?.getOrNull(2) ?: ""
}.getOrDefault("")

internal fun Uri.getSubPathList() = runCatching {
    this.getSubPath().split("/")
}.getOrDefault(listOf())

internal fun Uri.getUriPath() = runCatching {
    this.path?.split("/")?.getOrNull(1) ?: ""
}.getOrDefault("")

internal fun Uri.getQueryParamsMap(): Map<String, String> = runCatching {
        val queryParamMap = hashMapOf<String, String>()
        this.queryParameterNames.forEach { param ->
            queryParamMap[param] = this.getQueryParameter(param)?.takeUnless {
                it.equals("null", true)
            } ?: ""
        }

        queryParamMap
    }.getOrDefault(hashMapOf())
