/*
 * Converts Info to and from a JSON object with four keys. Each key goes to its own child adapter,
 * fetched from Moshi at construction. The featurePointsDeviations key is read by the
 * FeaturePointsDeviations adapter, which in turn reads nested sets. Reading accepts keys in any
 * order and leaves absent ones null. Writing emits all four keys in declaration order.
 */
package com.quadarix.bobblesdk.content_core.model.expression

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Info>() {
    /**
     * The order here must match the indices 0 to 3 in fromJson: baseScale is 0 and unisex is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("baseScale", "expression",
            "featurePointsDeviations", "unisex")

    private val nullableBaseScaleAdapter: JsonAdapter<BaseScale?> =
        moshi.adapter(BaseScale::class.java, emptySet(), "baseScale")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "expression")

    private val nullableFeaturePointsDeviationsAdapter: JsonAdapter<FeaturePointsDeviations?> =
        moshi.adapter(FeaturePointsDeviations::class.java, emptySet(), "featurePointsDeviations")

    /**
     * javaObjectType requests the adapter for boxed java.lang.Boolean rather than primitive
     * boolean, matching the nullable unisex property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "unisex")

    /**
     * The capacity 26 equals the length of the label, so the builder never grows.
     */
    override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(Info)") }

    override fun fromJson(reader: JsonReader): Info {
        var baseScale: BaseScale? = null
        var expression: String? = null
        var featurePointsDeviations: FeaturePointsDeviations? = null
        var unisex: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the four options are skipped with their whole value, including
                    // nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> baseScale = nullableBaseScaleAdapter.fromJson(reader)
                1 -> expression = nullableStringAdapter.fromJson(reader)
                2 -> featurePointsDeviations = nullableFeaturePointsDeviationsAdapter.fromJson(reader)
                3 -> unisex = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Info(
            baseScale = baseScale,
            expression = expression,
            featurePointsDeviations = featurePointsDeviations,
            unisex = unisex
        )
    }

    /**
     * Null is rejected instead of written; a caller that needs null output must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Info?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("baseScale")
        nullableBaseScaleAdapter.toJson(writer, value_.baseScale)
        writer.name("expression")
        nullableStringAdapter.toJson(writer, value_.expression)
        writer.name("featurePointsDeviations")
        nullableFeaturePointsDeviationsAdapter.toJson(writer, value_.featurePointsDeviations)
        writer.name("unisex")
        nullableBooleanAdapter.toJson(writer, value_.unisex)
        writer.endObject()
    }
}
