/*
 * Reads and writes ApiStickersResponse as a JSON object with the keys stickers, accessories, wigs
 * and expressions. fromJson gathers values into locals and a bit mask of which keys appeared. It
 * calls the plain constructor when all four were read, and otherwise calls the Kotlin defaults
 * constructor, found by reflection and kept in constructorRef. toJson writes the four keys in
 * fixed order through the same adapters.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.internal.Util
import com.quadarix.bobblesdk.content_core.model.accessory.Accessory
import com.quadarix.bobblesdk.content_core.model.expression.Expression
import com.quadarix.bobblesdk.content_core.model.wig.Wig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ApiStickersResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiStickersResponse>() {
    /**
     * Looked up once and reused. It is volatile so other threads see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ApiStickersResponse>? = null

    /**
     * selectName maps stickers to 0, accessories to 1, wigs to 2 and expressions to 3, and returns
     * -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("stickers", "accessories", "wigs", "expressions")

    private val listOfApiStickerAdapter: JsonAdapter<List<ApiSticker>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiSticker::class.java), emptySet(),
                "stickers")

    private val nullableListOfAccessoryAdapter:
            JsonAdapter<List<Accessory>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                Accessory::class.java),
                emptySet(), "accessories")

    private val nullableListOfWigAdapter: JsonAdapter<List<Wig>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Wig::class.java), emptySet(), "wigs")

    private val nullableListOfExpressionAdapter: JsonAdapter<List<Expression>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Expression::class.java), emptySet(),
                "expressions")

    override fun toString(): String {
        // 41 matches the result length: 21 for the prefix, 19 for the name and 1 for the paren.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("ApiStickersResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ApiStickersResponse {
        var stickers: List<ApiSticker>? = null
        var accessories: List<Accessory>? = null
        var wigs: List<Wig>? = null
        var expressions: List<Expression>? = null
        // Bit i stays set until parameter i is read. Unlike the single-sticker adapter, stickers
        // owns bit 0 here because it has a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    stickers = listOfApiStickerAdapter.fromJson(reader)
                    // A JSON null for stickers throws here. The empty-list default applies only
                    // when the key is absent.
                    if (stickers == null) {
                        throw Util.unexpectedNull("stickers", "stickers", reader)
                    }
                    // A repeated key overwrites the earlier value and clears the same bit again,
                    // which changes nothing.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    accessories = nullableListOfAccessoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    wigs = nullableListOfWigAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    expressions = nullableListOfExpressionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading all four keys clears bits 0 to 3 and leaves 0xfffffff0. The cast holds because
        // the null check on read has already run.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ApiStickersResponse(
                    stickers = stickers as List<ApiSticker>,
                    accessories = accessories,
                    wigs = wigs,
                    expressions = expressions
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ApiStickersResponse> =
                this.constructorRef ?: ApiStickersResponse::class.java.getDeclaredConstructor(
                    List::class.java, List::class.java, List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // If stickers was absent, null is passed but bit 0 is still set, so the defaults
            // constructor substitutes listOf(). If only wigs was present, mask0 is 0xfffffffb and
            // three arguments take defaults.
            return localConstructor.newInstance(
                    stickers,
                    accessories,
                    wigs,
                    expressions,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiStickersResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // stickers cannot be null here, so only the three remaining lists can reach their adapters
        // as null.
        writer.name("stickers")
        listOfApiStickerAdapter.toJson(writer, value_.stickers)
        writer.name("accessories")
        nullableListOfAccessoryAdapter.toJson(writer, value_.accessories)
        writer.name("wigs")
        nullableListOfWigAdapter.toJson(writer, value_.wigs)
        writer.name("expressions")
        nullableListOfExpressionAdapter.toJson(writer, value_.expressions)
        writer.endObject()
    }
}
