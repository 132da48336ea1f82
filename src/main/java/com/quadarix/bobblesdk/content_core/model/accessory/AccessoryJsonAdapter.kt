/*
 * Converts Accessory to and from a JSON object by matching its eight key names. Reading walks the
 * object once and sends each key through the options table to a delegate adapter taken from the
 * Moshi instance. It builds the Accessory only after the closing brace. Absent keys leave their
 * property null, and unknown keys are skipped. Writing emits the same eight keys in a fixed order.
 */
package com.quadarix.bobblesdk.content_core.model.accessory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AccessoryJsonAdapter(moshi: Moshi) : JsonAdapter<Accessory>() {
    /**
     * selectName returns a position in this list, so the order must match the when branches in
     * fromJson: "type", at position 7, lands in the 7 branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("disableFaceComponents", "gender", "id",
            "images", "info", "name", "previewImageURL", "type")

    /**
     * Because the type is Any, Moshi's generic adapter decodes this value into a map, list,
     * String, Double or Boolean, depending on the JSON.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
            moshi.adapter(Any::class.java, emptySet(), "disableFaceComponents")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "gender")

    /**
     * javaObjectType asks for a boxed Integer, so a JSON null can decode to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableImagesAdapter: JsonAdapter<Images?> =
            moshi.adapter(Images::class.java, emptySet(), "images")

    private val nullableInfoAdapter: JsonAdapter<Info?> =
            moshi.adapter(Info::class.java, emptySet(), "info")

    /**
     * The capacity of 31 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(Accessory)")
    }

    override fun fromJson(reader: JsonReader): Accessory {
        reader.beginObject()
        var disableFaceComponents: Any? = null
        var gender: String? = null
        var id: Int? = null
        var images: Images? = null
        var info: Info? = null
        var name: String? = null
        var previewImageURL: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            // A key repeated in the input is read each time, so its last value wins.
            when (reader.selectName(options)) {
                0 -> disableFaceComponents = nullableAnyAdapter.fromJson(reader)
                1 -> gender = nullableStringAdapter.fromJson(reader)
                2 -> id = nullableIntAdapter.fromJson(reader)
                3 -> images = nullableImagesAdapter.fromJson(reader)
                4 -> info = nullableInfoAdapter.fromJson(reader)
                5 -> name = nullableStringAdapter.fromJson(reader)
                6 -> previewImageURL = nullableStringAdapter.fromJson(reader)
                7 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // When selectName returns -1 it does not consume the name, so the name is
                    // skipped first and then its value, however deeply that value nests.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Accessory(
                disableFaceComponents = disableFaceComponents,
                gender = gender,
                id = id,
                images = images,
                info = info,
                name = name,
                previewImageURL = previewImageURL,
                type = type
        )
    }

    /**
     * Whether null properties appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Accessory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disableFaceComponents")
        nullableAnyAdapter.toJson(writer, value_.disableFaceComponents)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value_.gender)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("images")
        nullableImagesAdapter.toJson(writer, value_.images)
        writer.name("info")
        nullableInfoAdapter.toJson(writer, value_.info)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("previewImageURL")
        nullableStringAdapter.toJson(writer, value_.previewImageURL)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
