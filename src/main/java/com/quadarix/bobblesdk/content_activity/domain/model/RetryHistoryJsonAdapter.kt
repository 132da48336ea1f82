/*
 * Converts RetryHistory to and from a Json object with the keys retryCount and lastRetryTime.
 * fromJson reads them in any order and skips unknown keys. It builds the object only after the
 * closing brace, because neither property has a default. toJson writes both keys.
 */
package com.quadarix.bobblesdk.content_activity.domain.model

import com.squareup.moshi.internal.Util
import com.quadarix.bobblesdk.bigmoji.data.dto.FrameworkMediaDrmFactory
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class RetryHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<RetryHistory>() {

    /** Options used to match Json keys.  */
    private val options: JsonReader.Options = JsonReader.Options.of("retryCount", "lastRetryTime")

    /** Adapter for values of type 'Int'.  */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "retryCount")

    /** Adapter for values of type 'Long'.  */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "lastRetryTime")



    override fun toString(): String {
        return FrameworkMediaDrmFactory.buildCheckedString(34, "GeneratedJsonAdapter(RetryHistory)", "StringBuilder(capacity).…builderAction).toString()")
    }

    override fun fromJson(reader: JsonReader): RetryHistory? {
        reader.beginObject()
        // Null marks a key not yet seen, so the checks after endObject can tell a missing key from
        // a present one.
        var mutableRetryCount: Int? = null
        var mutableLastRetryTime: Long? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit Json null fails here with unexpectedNull; a repeated key keeps
                    // its last value.
                    mutableRetryCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retryCount", "retryCount", reader)
                }
                1 -> {
                    mutableLastRetryTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastRetryTime", "lastRetryTime", reader)
                }
            }
        }
        reader.endObject()
        // A key absent from the object fails with missingProperty; for example, {"retryCount": 2}
        // throws for lastRetryTime.
        val localRetryCount = mutableRetryCount ?: throw Util.missingProperty("retryCount", "retryCount", reader)
        val localLastRetryTime = mutableLastRetryTime ?: throw Util.missingProperty("lastRetryTime", "lastRetryTime", reader)
        return RetryHistory(retryCount = localRetryCount, lastRetryTime = localLastRetryTime)
    }

    override fun toJson(writer: JsonWriter, value_: RetryHistory?) {
        // A null value throws instead of writing Json null; wrap the adapter with nullSafe() to
        // allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("retryCount")
        intAdapter.toJson(writer, value_.retryCount)
        writer.name("lastRetryTime")
        longAdapter.toJson(writer, value_.lastRetryTime)
        writer.endObject()
    }

}
