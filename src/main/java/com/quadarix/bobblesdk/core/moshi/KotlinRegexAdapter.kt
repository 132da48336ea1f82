/*
 * Converts pattern strings to case-insensitive Regex objects and back for Moshi values qualified
 * with KotlinRegex, handling nullable lists one element at a time.
 */
package com.quadarix.bobblesdk.core.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * A [Moshi] [Types] adapter that converts a given string to [Regex] Class.
 */
class KotlinRegexAdapter {
    @FromJson
    @KotlinRegex
    fun fromJson(regexPattern: String): Regex {
        return regexPattern.toRegex(RegexOption.IGNORE_CASE)
    }

    @FromJson
    @KotlinRegex
    fun fromJson(regexPatternList: List<String>?): List<Regex>? {
        return regexPatternList?.map { fromJson(it) }
    }

    @ToJson
    fun toJson(@KotlinRegex regex: Regex): String {
        // Only the pattern text is written. The IGNORE_CASE option is dropped here and added again
        // on the next read.
        return regex.toPattern().pattern()
    }

    @ToJson
    fun toJson(@KotlinRegex regexList: List<Regex>?): List<String>? {
        return regexList?.map { toJson(it) }
    }
}
