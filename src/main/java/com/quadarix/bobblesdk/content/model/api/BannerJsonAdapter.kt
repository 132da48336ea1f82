/*
 * Converts between JSON and Banner, whose three properties are all nullable and have defaults.
 * While reading, a bitmask records which members appeared. If all three did, the primary
 * constructor runs. Otherwise the Kotlin default-argument constructor is looked up by reflection
 * once, cached, and given the mask to choose which parameters take defaults. Writing always emits
 * all three names, even when their values are null.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BannerJsonAdapter(moshi: Moshi) : JsonAdapter<Banner>() {
    private val options: JsonReader.Options = JsonReader.Options.of("height", "width", "jpg")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "height")

    private val nullableFixedWidthUrlAdapter: JsonAdapter<FixedWidth.FixedWidthUrl?> =
            moshi.adapter<FixedWidth.FixedWidthUrl?>(FixedWidth.FixedWidthUrl::class.java, emptySet(), "jpg")

    /**
     * Volatile, so a constructor found by one thread is seen by the others. Two threads may both
     * do the lookup, which only repeats the same work.
     */
    @Volatile
    private var constructorRef: Constructor<Banner>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Banner").append(')')
    }

    override fun fromJson(reader: JsonReader): Banner {
        // All bits start set, meaning every parameter uses its default. Each member that is read
        // clears its own bit.
        var mask0 = -1
        reader.beginObject()
        var height: Int? = null
        var width: Int? = null
        var jpg: FixedWidth.FixedWidthUrl? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    height = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    width = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    jpg = nullableFixedWidthUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared, so all three members were seen. For example, if
        // only height is present, mask0 is -2, the width and jpg bits stay set, and the reflective
        // path below runs.
        if (mask0 == -8) {
            return Banner(
                height = height,
                width = width,
                jpg = jpg
            )
        }
        // The parameter list is Banner's three properties followed by an int mask and the marker,
        // which is the shape of Kotlin's default-argument constructor.
        val localConstructor: Constructor<Banner>? = constructorRef
                ?: Banner::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    FixedWidth.FixedWidthUrl::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
        // Passes mask0 so that parameters whose bit is still set take their declared defaults. The
        // trailing null fills the marker slot.
        return localConstructor!!.newInstance(
            height, width, jpg,
            mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Banner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("height")
        nullableIntAdapter.toJson(writer, value_.height)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value_.width)
        writer.name("jpg")
        nullableFixedWidthUrlAdapter.toJson(writer, value_.jpg)
        writer.endObject()
    }
}
