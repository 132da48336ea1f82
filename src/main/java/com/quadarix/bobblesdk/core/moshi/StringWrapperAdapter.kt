package com.quadarix.bobblesdk.core.moshi

import jy.Buffer
import kr.FromJson
import kr.JsonAdapter
import kr.JsonReader
import kr.JsonWriter
import kr.ToJson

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
        // The delegate re-encodes the string, so data keeps its JSON quotes: the token abc is
        // stored as "abc", quotes included.
        val data = delegate.toJson(reader?.nextString())
        return data?.let {
            StringWrapperPojo(it)
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter?, @StringWrapper pojo: StringWrapperPojo?) {
        writer?.let {
            val buffer = Buffer()
            buffer.writeUtf8(pojo.toString())
            if (writer.promoteValueToName) throw IllegalStateException("BufferedSource cannot be used as a map key in JSON at path ${writer.path}")
            // Written raw, not re-quoted, so a value read here is written back unchanged.
            writer.valueSink().use {
                buffer.readAll(it)
            }
        }
    }
}
