package com.pelbezo.presentation.util

import com.google.gson.Gson

/**
 * Android-side helpers.
 */
object AndroidUtil {

    /**
     * Turns a model into a map of its JSON fields (through Gson), for analytics properties. A null
     * model gives an empty map.
     */
    @JvmStatic
    fun convertToMap(data: Any?): Map<String, Any?> {
        if (data == null) return emptyMap()
        val gson = Gson()
        val json = gson.toJson(data)
        return gson.fromJson<HashMap<String, Any>>(json, AndroidUtilConvertToMapType().type) ?: emptyMap()
    }
}
