/*
 * Holds two stateless response converters that read the whole body as a string and parse it into a
 * JSONObject or a JSONArray. Each converter has one shared instance.
 */
package com.quadarix.bobblesdk.core.api

import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Converter
import java.io.IOException

class JSONResponseBodyConverters private constructor() {
    class JSONObjectResponseBodyConverter : Converter<ResponseBody, JSONObject> {
        companion object {
            val INSTANCE = JSONObjectResponseBodyConverter()
        }

        @Throws(IOException::class)
        override fun convert(value: ResponseBody): JSONObject {
            // string() reads the entire body into memory. Malformed text throws JSONException,
            // which is not an IOException.
            return JSONObject(value.string())
        }
    }

    class JSONArrayResponseBodyConverter : Converter<ResponseBody, JSONArray> {
        companion object {
            val INSTANCE = JSONArrayResponseBodyConverter()
        }

        @Throws(IOException::class)
        override fun convert(value: ResponseBody): JSONArray {
            return JSONArray(value.string())
        }
    }
}
