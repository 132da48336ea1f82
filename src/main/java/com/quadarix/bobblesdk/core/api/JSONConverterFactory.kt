/*
 * Lets Retrofit send and receive org.json JSONObject and JSONArray values directly. Retrofit asks
 * each registered factory for a converter for each declared type. Returning null passes other
 * types on to later factories, so this factory can sit beside others. Both JSON types share one
 * request converter, while responses get a parser for their own type.
 */
package com.quadarix.bobblesdk.core.api

import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody

public class JSONConverterFactory private constructor() : Converter.Factory() {
    public companion object {
        /**
         * Each call returns a new instance, and the instances hold no state.
         */
        public fun create(): JSONConverterFactory {
            return JSONConverterFactory()
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // Matching is by exact class, so subclasses and generic wrappers fall through.
        if (type != JSONObject::class.java && type != JSONArray::class.java) {
            return null
        }

        return JSONRequestBodyConverter.INSTANCE
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        @Suppress("IfThenToElvis")
        return if (type == JSONObject::class.java) {
            JSONResponseBodyConverters.JSONObjectResponseBodyConverter.INSTANCE
        } else if (type == JSONArray::class.java) {
            JSONResponseBodyConverters.JSONArrayResponseBodyConverter.INSTANCE
        } else null
    }
}
