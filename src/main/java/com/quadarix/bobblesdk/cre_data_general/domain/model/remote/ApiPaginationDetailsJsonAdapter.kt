/*
 * Converts JSON objects to and from ApiPaginationDetails. Bit 0 of mask0 tracks firstLoadLimit and
 * bit 1 tracks limit. A bit is cleared when its field appears in the JSON. When both are present,
 * the normal constructor is called. Otherwise the cached default-arguments constructor is called
 * with the mask, so the data class defaults fill the gaps.
 */
package com.quadarix.bobblesdk.cre_data_general.domain.model.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiPaginationDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPaginationDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("firstLoadLimit", "limit")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "firstLoadLimit")

    @Volatile
    private var constructorRef: Constructor<ApiPaginationDetails>? = null

    override fun fromJson(reader: JsonReader): ApiPaginationDetails {
        // These zeros are placeholders only: any field whose mask bit stays set is replaced by its
        // default in the constructor.
        var firstLoadLimit = 0
        var limit = 0
        // A cleared bit marks a defaulted property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for an Int field throws instead of falling back to the default.
                    firstLoadLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstLoadLimit","firstLoadLimit",reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit","limit",reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 has both low bits cleared. Example: with only "limit" present, the mask is -1 and ~2
        // = -3, so the reflective path runs and firstLoadLimit becomes 6.
        if (mask0 == -4) {
            return ApiPaginationDetails(firstLoadLimit = firstLoadLimit, limit = limit)
        }
        // Missing defaulted properties go through the synthetic default-arguments constructor.
        val localConstructor: Constructor<ApiPaginationDetails> = this.constructorRef
            ?: ApiPaginationDetails::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The three Int parameters are the two values plus the mask, and null fills the marker
        // parameter.
        return localConstructor.newInstance(firstLoadLimit, limit, mask0, null)
    }
    override fun toJson(writer: JsonWriter, value: ApiPaginationDetails?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("firstLoadLimit")
        intAdapter.toJson(writer, value.firstLoadLimit)
        writer.name("limit")
        intAdapter.toJson(writer, value.limit)
        writer.endObject()
    }
    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("ApiPaginationDetails")
            append(')')
        }
    }
}
