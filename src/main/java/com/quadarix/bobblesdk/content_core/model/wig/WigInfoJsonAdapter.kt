/*
 * Converts WigInfo to and from a JSON object with Moshi. The options table fixes the positions of
 * the seven field names, and the when branches in fromJson map each index that selectName returns
 * back to one local, so the table and the branches must change together. Each value is read and
 * written through one of four delegate adapters, built once when the adapter is constructed from
 * the given Moshi. The one string adapter serves filename, type, url and assetPath alike.
 */
package com.quadarix.bobblesdk.content_core.model.wig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadarix.bobblesdk.bigmoji.data.dto.FrameworkMediaDrmFactory
import com.quadarix.bobblesdk.content_core.model.ModelAdapters
import com.quadarix.bobblesdk.content_core.model.commondata.Accessories
import com.quadarix.bobblesdk.content_core.model.commondata.Anchors

class WigInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WigInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accessories",
        "anchors",
        "filename",
        "type",
        "url",
        "overrideAlpha",
        "assetPath"
    )

    private val nullableAccessoriesAdapter: JsonAdapter<Accessories?> = ModelAdapters.createAdapter(moshi,
        Accessories::class.java, "accessories", "moshi.adapter(Accessorie…mptySet(), \"accessories\")")


    private val nullableAnchorsAdapter: JsonAdapter<Anchors?> = ModelAdapters.createAdapter(moshi,
        Anchors::class.java, "anchors", "moshi.adapter(Anchors::c…   emptySet(), \"anchors\")")


    /**
     * The filename label only names this adapter; the same instance is reused for type, url and
     * assetPath because all four are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = ModelAdapters.createAdapter(moshi,
        String::class.java, "filename", "moshi.adapter(String::cl…  emptySet(), \"filename\")")


    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = ModelAdapters.createAdapter(moshi,
        Boolean::class.javaObjectType, "overrideAlpha", "moshi.adapter(Boolean::c…tySet(), \"overrideAlpha\")")

    override fun toString(): String {
        return FrameworkMediaDrmFactory.buildCheckedString(29, "GeneratedJsonAdapter(WigInfo)",
            "StringBuilder(capacity).…builderAction).toString()")
    }

    override fun fromJson(reader: JsonReader): WigInfo {
        var _reader_ = reader
        _reader_.beginObject()
        // Every local starts null, so a key absent from the JSON leaves that property null in the
        // returned WigInfo.
        var accessories: Accessories? = null
        var anchors: Anchors? = null
        var filename: String? = null
        var type: String? = null
        var url: String? = null
        var overrideAlpha: Boolean? = null
        var assetPath: String? = null
        while (_reader_.hasNext()) {
            // selectName returns -1 for a name not in options; the name and its whole value, even
            // a nested object, are skipped so unknown keys do not fail the parse.
            when (_reader_.selectName(options)) {
                -1 -> {
                    _reader_.skipName()
                    _reader_.skipValue()
                }
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> accessories = nullableAccessoriesAdapter.fromJson(_reader_)
                1 -> anchors = nullableAnchorsAdapter.fromJson(_reader_)
                2 -> filename = nullableStringAdapter.fromJson(_reader_)
                3 -> type = nullableStringAdapter.fromJson(_reader_)
                4 -> url = nullableStringAdapter.fromJson(_reader_)
                5 -> overrideAlpha = nullableBooleanAdapter.fromJson(_reader_)
                6 -> assetPath = nullableStringAdapter.fromJson(_reader_)
            }
        }
        // The closing brace must be consumed before returning, or the enclosing reader is left
        // inside this object.
        _reader_.endObject()
        return WigInfo(
            accessories = accessories,
            anchors = anchors,
            filename = filename,
            type = type,
            url = url,
            overrideAlpha = overrideAlpha,
            assetPath = assetPath
        )
    }

    override fun toJson(writer: JsonWriter, value_: WigInfo?) {
        var _writer_ = writer
        // A null WigInfo throws rather than writing JSON null; callers needing null output must
        // wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven names go out in the same order as options, each value through its own delegate
        // adapter.
        _writer_.beginObject()
        _writer_.name("accessories")
        nullableAccessoriesAdapter.toJson(_writer_, value_.accessories)
        _writer_.name("anchors")
        nullableAnchorsAdapter.toJson(_writer_, value_.anchors)
        _writer_.name("filename")
        nullableStringAdapter.toJson(_writer_, value_.filename)
        _writer_.name("type")
        nullableStringAdapter.toJson(_writer_, value_.type)
        _writer_.name("url")
        nullableStringAdapter.toJson(_writer_, value_.url)
        _writer_.name("overrideAlpha")
        nullableBooleanAdapter.toJson(_writer_, value_.overrideAlpha)
        _writer_.name("assetPath")
        nullableStringAdapter.toJson(_writer_, value_.assetPath)
        _writer_.endObject()
    }
}
