/*
 * Moshi adapter pair for fields marked @LinkedHashMapAnnotation: reading copies the parsed string
 * map into a LinkedHashMap, which keeps the parsed map's iteration order, and writing returns the
 * map unchanged.
 */
package com.quadarix.bobblesdk.content.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Adapter to convert Map to LinkedHashMap while parsing json
 */
class LinkedHashMapAdapter {
    @FromJson
    @LinkedHashMapAnnotation
    fun hashMapToLinkedHashMap(value: Map<String, String>): LinkedHashMap<String, String> {
        return LinkedHashMap(value)
    }

    @ToJson
    fun linkedHashMapToHashMap(@LinkedHashMapAnnotation value: LinkedHashMap<String, String>): Map<String, String> {
        return value
    }
}
