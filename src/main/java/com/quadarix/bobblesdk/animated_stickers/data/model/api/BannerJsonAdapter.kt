/*
 * Converts Banner to and from JSON. Every field is optional, so no missing or null key makes
 * fromJson throw; anything absent stays null. Unknown keys are skipped, and toJson writes all
 * three keys in a fixed order.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BannerJsonAdapter(moshi: Moshi) : JsonAdapter<Banner>() {
    private val options: JsonReader.Options = JsonReader.Options.of("height", "width", "jpg")
    /**
     * Boxed Int adapter shared by height and width, so a JSON null or an absent key leaves the
     * dimension null rather than zero.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "height")
    private val jpgAdapter: JsonAdapter<FixedWidth.FixedWidthUrl?> =
        moshi.adapter(FixedWidth.FixedWidthUrl::class.java, emptySet(), "jpg")

    override fun toString(): String = "GeneratedJsonAdapter(Banner)"

    override fun fromJson(reader: JsonReader): Banner {
        var height: Int? = null
        var width: Int? = null
        var jpg: FixedWidth.FixedWidthUrl? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> height = this.intAdapter.fromJson(reader)
                1 -> width = this.intAdapter.fromJson(reader)
                // The jpg object is decoded by whatever adapter Moshi holds for
                // FixedWidth.FixedWidthUrl.
                2 -> jpg = this.jpgAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An empty object {} yields a Banner with height, width and jpg all null.
        return Banner(height = height, width = width, jpg = jpg)
    }

    override fun toJson(writer: JsonWriter, value: Banner?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("height")
        this.intAdapter.toJson(writer, value.height)
        writer.name("width")
        this.intAdapter.toJson(writer, value.width)
        writer.name("jpg")
        this.jpgAdapter.toJson(writer, value.jpg)
        writer.endObject()
    }
}
