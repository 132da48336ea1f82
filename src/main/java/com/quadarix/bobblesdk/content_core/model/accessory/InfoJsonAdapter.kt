/*
 * Converts Info to and from a JSON object with the keys accessories, anchors and overrideAlpha.
 * Reading looks up each key in the options table and hands its value to the matching delegate
 * adapter from the Moshi instance. It builds Info only after endObject; absent keys stay null and
 * unknown keys are skipped. Writing emits all three keys in that fixed order.
 */
package com.quadarix.bobblesdk.content_core.model.accessory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadarix.bobblesdk.content_core.model.commondata.Accessories
import com.quadarix.bobblesdk.content_core.model.commondata.Anchors

public class InfoJsonAdapter(moshi: Moshi) : JsonAdapter<Info>() {
    /**
     * Positions 0 to 2 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessories", "anchors", "overrideAlpha")

    private val nullableAccessoriesAdapter: JsonAdapter<Accessories?> =
            moshi.adapter(Accessories::class.java, emptySet(), "accessories")

    private val nullableAnchorsAdapter: JsonAdapter<Anchors?> =
            moshi.adapter(Anchors::class.java, emptySet(), "anchors")

    /**
     * A boxed Boolean is requested so that a JSON null decodes to null, where a primitive boolean
     * adapter would fail.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(),
                    "overrideAlpha")

    /**
     * The capacity of 26 equals the length of the appended text.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(Info)")
    }

    override fun fromJson(reader: JsonReader): Info {
        reader.beginObject()
        var accessories: Accessories? = null
        var anchors: Anchors? = null
        var overrideAlpha: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accessories = nullableAccessoriesAdapter.fromJson(reader)
                1 -> anchors = nullableAnchorsAdapter.fromJson(reader)
                2 -> overrideAlpha = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On -1, selectName leaves the name unread, so skipName must run before
                    // skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Info(
                accessories = accessories,
                anchors = anchors,
                overrideAlpha = overrideAlpha
        )
    }

    /**
     * Null input throws. Accessories and Anchors values are written by their own adapters, and
     * null properties are subject to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Info?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessories")
        nullableAccessoriesAdapter.toJson(writer, value_.accessories)
        writer.name("anchors")
        nullableAnchorsAdapter.toJson(writer, value_.anchors)
        writer.name("overrideAlpha")
        nullableBooleanAdapter.toJson(writer, value_.overrideAlpha)
        writer.endObject()
    }
}
