/*
 * Converts FeaturePointsDeviations to and from a JSON object with the keys deformableFeaturePoints
 * and sets. Both child adapters are fetched from the given Moshi once, at construction. fromJson
 * fills locals from whichever keys appear, in any order, then builds the data class. toJson always
 * writes both keys in that fixed order.
 */
package com.quadarix.bobblesdk.content_core.model.expression

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeaturePointsDeviationsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeaturePointsDeviations>() {
    /**
     * The position of each name here is the number that fromJson's when matches on. Reordering
     * this list without the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deformableFeaturePoints", "sets")

    private val nullableDeformableFeaturePointsAdapter: JsonAdapter<DeformableFeaturePoints?> =
        moshi.adapter(DeformableFeaturePoints::class.java, emptySet(), "deformableFeaturePoints")

    /**
     * Set here resolves to this package's model class, not kotlin.collections.Set, because
     * same-package declarations take priority over default imports.
     */
    private val nullableListOfSetAdapter: JsonAdapter<List<Set>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                Set::class.java), emptySet(),
            "sets"
        )

    override fun toString(): String =
        buildString(45) { append("GeneratedJsonAdapter(FeaturePointsDeviations)") }

    override fun fromJson(reader: JsonReader): FeaturePointsDeviations {
        var deformableFeaturePoints: DeformableFeaturePoints? = null
        var sets: List<Set>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their values. A missing key leaves its
                    // field null, and a repeated key keeps its last value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> deformableFeaturePoints = nullableDeformableFeaturePointsAdapter.fromJson(reader)
                1 -> sets = nullableListOfSetAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FeaturePointsDeviations(
            deformableFeaturePoints = deformableFeaturePoints,
            sets = sets
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeaturePointsDeviations?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deformableFeaturePoints")
        nullableDeformableFeaturePointsAdapter.toJson(writer, value_.deformableFeaturePoints)
        writer.name("sets")
        nullableListOfSetAdapter.toJson(writer, value_.sets)
        writer.endObject()
    }
}
