/*
 * Converts LoggingDetails to and from a four-key Json object through Moshi's Int and Long
 * adapters. fromJson clears one mask bit for each key it reads. If all four were read, it calls
 * the primary constructor. Otherwise it calls the cached Kotlin synthetic default-argument
 * constructor, which takes each unread property's declared default. toJson always writes all four
 * keys.
 */
package com.quadarix.bobblesdk.content_activity.domain.model

import com.squareup.moshi.internal.Util
import com.quadarix.bobblesdk.bigmoji.data.dto.FrameworkMediaDrmFactory
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class LoggingDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<LoggingDetails>() {

    /** Cached synthetic constructor, used when some properties fall back to their defaults. */
    @Volatile
    private var constructorRef: Constructor<LoggingDetails>? = null

    /** Options used to match Json keys.  */
    private val options: JsonReader.Options = JsonReader.Options.of("minimumNumActivities", "requestIntervalSeconds", "backOffDelaySeconds", "maxRetryCount")

    /** Adapter for values of type 'Int'.  */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "minimumNumActivities")

    /** Adapter for values of type 'Long'.  */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "requestIntervalSeconds")



    override fun toString(): String {
        return FrameworkMediaDrmFactory.buildCheckedString(36, "GeneratedJsonAdapter(LoggingDetails)", "StringBuilder(capacity).…builderAction).toString()")
    }

    override fun fromJson(reader: JsonReader): LoggingDetails? {
        reader.beginObject()
        // The zero starting values are placeholders: a key left absent keeps its mask bit set, and
        // the synthetic constructor then ignores the placeholder and uses the declared default.
        var mutable_minimumNumActivities: Int? = 0
        var mutable_requestIntervalSeconds: Long?  = 0L
        var backOffDelaySeconds : Long? = 0L
        var maxRetryCount: Int? = 0

        // Each cleared bit marks a property that was read from the Json
        var mutable_mask0 = -0x1
        // The mask starts with every bit set; a repeated key overwrites the earlier value and
        // clears the same bit again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit Json null is rejected rather than treated as absent, so it never
                    // falls back to the default.
                    mutable_minimumNumActivities = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minimumNumActivities", "minimumNumActivities", reader)
                    mutable_mask0 = mutable_mask0 and 1.inv()
                }
                1 -> {
                    mutable_requestIntervalSeconds = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestIntervalSeconds", "requestIntervalSeconds", reader)
                    mutable_mask0 = mutable_mask0 and 2.inv()
                }
                2 -> {
                    backOffDelaySeconds = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backOffDelaySeconds", "backOffDelaySeconds", reader)
                    mutable_mask0 = mutable_mask0 and 4.inv()
                }
                3 -> {
                    maxRetryCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxRetryCount", "maxRetryCount", reader)
                    mutable_mask0 = mutable_mask0 and 8.inv()
                }

            }
        }
        reader.endObject()
        // -0x10 means exactly the low four bits are cleared, so every key was read. Example: Json
        // with only minimumNumActivities and maxRetryCount clears bits 1 and 8, giving -10, so the
        // else branch runs and requestIntervalSeconds becomes 30 and backOffDelaySeconds 5.
        if (mutable_mask0 == -0x10) {
            val mutable_minimumNumActivities = mutable_minimumNumActivities ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Int")
            val mutable_requestIntervalSeconds = mutable_requestIntervalSeconds ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Long")
            val backOffDelaySeconds = backOffDelaySeconds ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Long")
            val maxRetryCount = maxRetryCount ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Int")
            return LoggingDetails(minimumNumActivities = mutable_minimumNumActivities, requestIntervalSeconds = mutable_requestIntervalSeconds, backOffDelaySeconds =backOffDelaySeconds, maxRetryCount = maxRetryCount)

        } else {
            // The synthetic constructor takes the four properties, then the Int mask, then the
            // marker type; it is found by reflection on first use and reused from the volatile
            // field after that.
            val localConstructor: Constructor<LoggingDetails> = this.constructorRef ?: LoggingDetails::class.java.getDeclaredConstructor(Int::class.java, Long::class.java, Long::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each set bit in the mask tells the constructor to use the default for that
            // parameter; the marker argument is passed as null.
            return localConstructor.newInstance(mutable_minimumNumActivities, mutable_requestIntervalSeconds, backOffDelaySeconds, maxRetryCount, mutable_mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LoggingDetails?) {
        // Null is not written as Json null; callers who want that must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minimumNumActivities")
        intAdapter.toJson(writer, value_.minimumNumActivities)
        writer.name("requestIntervalSeconds")
        longAdapter.toJson(writer, value_.requestIntervalSeconds)
        writer.name("backOffDelaySeconds")
        longAdapter.toJson(writer, value_.backOffDelaySeconds)
        writer.name("maxRetryCount")
        intAdapter.toJson(writer, value_.maxRetryCount)
        writer.endObject()
    }

}
