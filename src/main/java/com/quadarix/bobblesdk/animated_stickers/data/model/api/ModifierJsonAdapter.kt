/*
 * Converts Modifier to and from JSON objects with five keys. fromJson reads the object in a single
 * pass. Each recognised key is mapped through the options table to a local variable, and
 * unrecognised keys and their values are skipped. toJson writes the same five keys in declaration
 * order. Every property is nullable, so no key is required and none is checked after the object
 * closes.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ModifierJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Modifier>() {
    /**
     * The index in this list is what selectName returns: modifier 0, headType 1, expressionId 2,
     * wigId 3, accessoryIds 4. Reordering it shifts which when branch handles each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("modifier", "headType",
        "expressionId", "wigId", "accessoryIds")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "modifier")

    /**
     * Shared by headType, expressionId and wigId.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "headType")

    /**
     * Built for a parameterized List of boxed Integer, so each element is decoded as an Int. For
     * example, [3, 7] yields a two-element list.
     */
    private val integerListAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(
        MutableList::class.java, Int::class.javaObjectType), emptySet(),
            "accessoryIds")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Modifier").append(')')
    }

    override fun fromJson(reader: JsonReader): Modifier {
        var modifierInternal: String? = null
        var headTypeInternal: Int? = null
        var expressionIdInternal: Int? = null
        var wigIdInternal: Int? = null
        var accessoryIdsInternal: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites its earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> modifierInternal = stringAdapter.fromJson(reader)

                1 -> headTypeInternal = integerAdapter.fromJson(reader)

                2 -> expressionIdInternal = integerAdapter.fromJson(reader)

                3 -> wigIdInternal = integerAdapter.fromJson(reader)

                4 -> accessoryIdsInternal = integerListAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Modifier(
            modifierInternal,
            headTypeInternal,
            expressionIdInternal,
            wigIdInternal,
            accessoryIdsInternal
        )
    }

    override fun toJson(writer: JsonWriter, value: Modifier?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written even when their properties are null.
        writer.beginObject()
        writer.name("modifier")
        stringAdapter.toJson(writer, value.modifier)
        writer.name("headType")
        integerAdapter.toJson(writer, value.headType)
        writer.name("expressionId")
        integerAdapter.toJson(writer, value.expressionId)
        writer.name("wigId")
        integerAdapter.toJson(writer, value.wigId)
        writer.name("accessoryIds")
        integerListAdapter.toJson(writer, value.accessoryIds)
        writer.endObject()
    }
}
