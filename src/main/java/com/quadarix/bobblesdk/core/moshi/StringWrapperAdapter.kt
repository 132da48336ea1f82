package com.quadarix.bobblesdk.core.moshi

import okio.Buffer
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * A [Moshi] [Types] adapter that converts a given string to [StringWrapperPojo] class.
 */
class StringWrapperAdapter {

    data class StringWrapperPojo(val data: String) {
        override fun toString(): String {
            return data
        }
    }

    @FromJson
    @StringWrapper
    fun fromJson(reader: JsonReader?, delegate: JsonAdapter<Any>): StringWrapperPojo? {
        // The delegate re-encodes the value as JSON text: an object stays an object, and the
        // string token abc is stored as "abc", quotes included.
        val data = delegate.toJson(reader?.readJsonValue())
        return data?.let {
            StringWrapperPojo(it)
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter?, @StringWrapper pojo: StringWrapperPojo?) {
        writer?.let {
            val buffer = Buffer()
            buffer.writeUtf8(pojo.toString())
            // Written raw, not re-quoted, so a value read here is written back unchanged.
            writer.valueSink().use {
                buffer.readAll(it)
            }
        }
    }
}
