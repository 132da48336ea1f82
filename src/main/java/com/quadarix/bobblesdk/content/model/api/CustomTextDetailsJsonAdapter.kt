/*
 * Reads and writes CustomTextDetails as a JSON object with eight nullable keys, and hands each
 * value to the Moshi adapter for its type. fromJson walks the object once and matches each name to
 * an index in options. It stores the value in a local and clears that key's bit in mask0. When the
 * object ends, the mask shows whether every key arrived: if so the normal constructor is called,
 * and if not a reflective constructor fills in defaults for the absent properties. toJson writes
 * the same eight keys in the same order.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomTextDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<CustomTextDetails>() {
    /**
     * The order here must match the when branches in fromJson: selectName returns 0 for "position"
     * through 7 for "originalWidth", and bit n of mask0 belongs to index n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("position", "font", "stroke1", "stroke2", "stroke3",
            "shadow", "originalHeight", "originalWidth")

    private val nullableCustomTextPositionAdapter: JsonAdapter<CustomTextPosition?> =
            moshi.adapter<CustomTextPosition?>(CustomTextPosition::class.java, emptySet(), "position")

    private val nullableFontAdapter: JsonAdapter<Font?> = moshi.adapter<Font?>(Font::class.java, emptySet(),
            "font")

    /**
     * One adapter serves stroke1, stroke2 and stroke3, since all three hold the same type.
     */
    private val nullableStrokeAdapter: JsonAdapter<Stroke?> = moshi.adapter<Stroke?>(Stroke::class.java,
            emptySet(), "stroke1")

    private val nullableShadowAdapter: JsonAdapter<Shadow?> = moshi.adapter<Shadow?>(Shadow::class.java,
            emptySet(), "shadow")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "originalHeight")

    @Volatile
    private var constructorRef: Constructor<CustomTextDetails>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CustomTextDetails").append(')') }

    override fun fromJson(reader: JsonReader): CustomTextDetails {
        var position: CustomTextPosition? = null
        var font: Font? = null
        var stroke1: Stroke? = null
        var stroke2: Stroke? = null
        var stroke3: Stroke? = null
        var shadow: Shadow? = null
        var originalHeight: Int? = null
        var originalWidth: Int? = null
        // Starts with all 32 bits set, and each recognised key clears its own bit, so a set bit in
        // the low eight means that key never appeared. A key given as JSON null still clears its
        // bit, so an explicit null replaces any default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    position = nullableCustomTextPositionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    font = nullableFontAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // If a key repeats, its later value overwrites the earlier one and the same
                    // bit is cleared again.
                    stroke1 = nullableStrokeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    stroke2 = nullableStrokeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    stroke3 = nullableStrokeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    shadow = nullableShadowAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    originalHeight = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    originalWidth = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // The values are equal only when bits 0 to 7 are all cleared, meaning all eight keys were
        // present. For example, a body with just "position" and "font" leaves mask0 at 0xfffffffc,
        // so the else branch runs.
        if (mask0 == 0xffffff00.toInt()) {
            return CustomTextDetails(position, font, stroke1, stroke2,
                    stroke3, shadow, originalHeight, originalWidth)
        } else {
            // The parameters mirror the eight properties, then an int mask and the
            // default-constructor marker. Each set bit tells that constructor to use the
            // property's declared default instead of the null passed in.
            val localConstructor: Constructor<CustomTextDetails> = this.constructorRef ?:
                    CustomTextDetails::class.java.getDeclaredConstructor(CustomTextPosition::class.java,
                    Font::class.java, Stroke::class.java, Stroke::class.java, Stroke::class.java,
                    Shadow::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            return localConstructor.newInstance(position, font, stroke1, stroke2, stroke3,
                    shadow, originalHeight, originalWidth, mask0, null)
        }
    }

    /**
     * A null value throws instead of being written as JSON null; callers that need nulls wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CustomTextDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its field is null; whether a null pair reaches the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("position")
        nullableCustomTextPositionAdapter.toJson(writer, value_.position)
        writer.name("font")
        nullableFontAdapter.toJson(writer, value_.font)
        writer.name("stroke1")
        nullableStrokeAdapter.toJson(writer, value_.stroke1)
        writer.name("stroke2")
        nullableStrokeAdapter.toJson(writer, value_.stroke2)
        writer.name("stroke3")
        nullableStrokeAdapter.toJson(writer, value_.stroke3)
        writer.name("shadow")
        nullableShadowAdapter.toJson(writer, value_.shadow)
        writer.name("originalHeight")
        nullableIntAdapter.toJson(writer, value_.originalHeight)
        writer.name("originalWidth")
        nullableIntAdapter.toJson(writer, value_.originalWidth)
        writer.endObject()
    }
}
