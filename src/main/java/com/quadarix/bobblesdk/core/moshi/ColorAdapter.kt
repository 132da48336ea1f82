/*
 * Converts color strings to Android color ints and back for Moshi values qualified with HexColor
 * or HexColorMap, covering nullable values and string-keyed maps; nullable variants pass non-null
 * values to the plain ones.
 */
package com.quadarix.bobblesdk.core.moshi

import android.graphics.Color
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ColorAdapter {
    @FromJson
    @HexColor
    fun fromJson(rgb: String): Int = Color.parseColor(rgb)

    /**
     * Output is always eight lowercase hex digits with alpha first: opaque red 0xFFFF0000 becomes
     * #ffff0000, even when it was read as #FF0000.
     */
    @ToJson
    fun toJson(@HexColor rgb: Int): String = String.format("#%08x", rgb)

    @FromJson
    @HexColor
    fun fromNullableJson(rgb: String?): Int? = rgb?.let { fromJson(it) }

    @FromJson
    @HexColorMap
    fun fromJson(rgb: Map<String, String>?): Map<String, Int>? {
        return rgb?.mapValues { Color.parseColor(it.value) }
    }

    @ToJson
    fun toJson(@HexColor rgb: Int?): String? {
        return rgb?.let { toJson(it) }
    }

    @ToJson
    fun toJson(@HexColorMap rgb: Map<String, Int>?): Map<String, String>? {
        return rgb?.mapValues { String.format("#%08x", it.value) }
    }
}
