/*
 * Turns a request value into a body by taking its toString text, sent as UTF-8 plain text.
 */
package com.quadarix.bobblesdk.core.api

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import retrofit2.Converter

class JSONRequestBodyConverter<T> private constructor() : Converter<T, RequestBody> {
    companion object {
        @Suppress("RegExpRedundantEscape")
        private val MEDIA_TYPE = "text/plain; charset=UTF-8".toMediaType()
        /**
         * A single Any instance serves every type, because convert only calls toString.
         */
        val INSTANCE = JSONRequestBodyConverter<Any>()
    }

    override fun convert(value: T): RequestBody {
        val content = value.toString()
        return RequestBody.create(MEDIA_TYPE, content)
    }
}
