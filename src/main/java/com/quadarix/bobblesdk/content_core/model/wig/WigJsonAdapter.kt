/*
 * Converts Wig to and from a JSON object with Moshi. Names are matched by index against the
 * options table and each value goes to a delegate adapter created once per instance. The info
 * array is handled by a List<WigInfo> adapter obtained from Moshi, so each element is parsed with
 * the adapter Moshi resolves for WigInfo.
 */
package com.quadarix.bobblesdk.content_core.model.wig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadarix.bobblesdk.bigmoji.data.dto.FrameworkMediaDrmFactory
import com.quadarix.bobblesdk.content_core.model.ModelAdapters

class WigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Wig>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "gender",
        "id",
        "info",
        "name",
        "type"
    )

    /**
     * Shared by gender, name and type; the gender label only names it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = ModelAdapters.createAdapter(moshi,
        String::class.java, "gender", "moshi.adapter(String::cl…    emptySet(), \"gender\")")


    /**
     * The boxed Integer type lets id hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = ModelAdapters.createAdapter(moshi,
        Int::class.javaObjectType, "id", "moshi.adapter(Int::class…,\n      emptySet(), \"id\")")


    /**
     * Types.newParameterizedType builds List<WigInfo>, so Moshi returns a collection adapter for
     * WigInfo elements rather than one for a raw List.
     */
    private val nullableListOfWigInfoAdapter: JsonAdapter<List<WigInfo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WigInfo::class.java),
            emptySet(), "info")

    override fun toString(): String {
        return FrameworkMediaDrmFactory.buildCheckedString(25, "GeneratedJsonAdapter(Wig)",
            "StringBuilder(capacity).…builderAction).toString()")
    }

    override fun fromJson(reader: JsonReader): Wig {
        var _reader_ = reader
        _reader_.beginObject()
        var gender: String? = null
        var id: Int? = null
        var info: List<WigInfo>? = null
        var name: String? = null
        var type: String? = null
        while (_reader_.hasNext()) {
            // -1 marks a name outside options; that name and its entire value are skipped.
            when (_reader_.selectName(options)) {
                -1 -> {
                    _reader_.skipName()
                    _reader_.skipValue()
                }
                0 -> gender = nullableStringAdapter.fromJson(_reader_)
                1 -> id = nullableIntAdapter.fromJson(_reader_)
                2 -> info = nullableListOfWigInfoAdapter.fromJson(_reader_)
                3 -> name = nullableStringAdapter.fromJson(_reader_)
                4 -> type = nullableStringAdapter.fromJson(_reader_)
            }
        }
        _reader_.endObject()
        // Fields never seen stay null, so an empty object {} yields a Wig with every property
        // null.
        return Wig(
            gender = gender,
            id = id,
            info = info,
            name = name,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: Wig?) {
        var _writer_ = writer
        // A null Wig throws here instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options.
        _writer_.beginObject()
        _writer_.name("gender")
        nullableStringAdapter.toJson(_writer_, value_.gender)
        _writer_.name("id")
        nullableIntAdapter.toJson(_writer_, value_.id)
        _writer_.name("info")
        nullableListOfWigInfoAdapter.toJson(_writer_, value_.info)
        _writer_.name("name")
        nullableStringAdapter.toJson(_writer_, value_.name)
        _writer_.name("type")
        nullableStringAdapter.toJson(_writer_, value_.type)
        _writer_.endObject()
    }
}
