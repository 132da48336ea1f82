/*
 * Reads and writes ApiStickerResponse as a JSON object with the keys sticker, accessories, wigs
 * and expressions, each handled by an adapter taken from Moshi at construction. fromJson collects
 * values into locals and records in a bit mask which defaulted parameters appeared. It then calls
 * the plain constructor, or, when some were absent, the Kotlin defaults constructor found by
 * reflection and cached in constructorRef.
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

class ApiStickerResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiStickerResponse>() {
    /**
     * Volatile so a constructor stored by one thread is seen by others; a race only causes two
     * equivalent lookups.
     */
    @Volatile
    private var constructorRef: Constructor<ApiStickerResponse>? = null

    /**
     * Index order here is the order the when in fromJson tests: 0 sticker, 1 accessories, 2 wigs,
     * 3 expressions.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("sticker", "accessories", "wigs", "expressions")

    private val apiStickerAdapter: JsonAdapter<ApiSticker> =
        moshi.adapter(ApiSticker::class.java, emptySet(), "sticker")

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
        // 40 is the exact result length: 21 for the prefix, 18 for the name and 1 for the paren.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("ApiStickerResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ApiStickerResponse {
        var sticker: ApiSticker? = null
        var accessories: List<Accessory>? = null
        var wigs: List<Wig>? = null
        var expressions: List<Expression>? = null
        // Every bit starts set. Bits 1 to 3 are cleared as the three lists are read, and bit 0
        // stays set because sticker has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sticker = apiStickerAdapter.fromJson(reader)
                    // A JSON null for sticker is rejected at once, while the list fields accept
                    // null.
                    if (sticker == null) {
                        throw Util.unexpectedNull("sticker", "sticker", reader)
                    }
                }
                1 -> {
                    accessories = nullableListOfAccessoryAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null is passed on instead of
                    // the default.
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
        // With all three optional keys read, -1 with bits 1 to 3 cleared is 0xfffffff1, so the
        // ordinary constructor runs.
        if (mask0 == 0xfffffff1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiStickerResponse(
                    sticker = sticker ?: throw Util.missingProperty("sticker", "sticker", reader),
                    accessories = accessories,
                    wigs = wigs,
                    expressions = expressions
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ApiStickerResponse> =
                this.constructorRef ?: ApiStickerResponse::class.java.getDeclaredConstructor(
                    ApiSticker::class.java, List::class.java, List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits tell the defaults constructor which arguments to replace. With only sticker
            // and wigs present, mask0 is 0xfffffffb, so accessories and expressions get their null
            // default. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    sticker ?: throw Util.missingProperty("sticker", "sticker", reader),
                    accessories,
                    wigs,
                    expressions,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiStickerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // writer.name is called for every key, and null lists are handed to their nullable
        // adapters as they are.
        writer.beginObject()
        writer.name("sticker")
        apiStickerAdapter.toJson(writer, value_.sticker)
        writer.name("accessories")
        nullableListOfAccessoryAdapter.toJson(writer, value_.accessories)
        writer.name("wigs")
        nullableListOfWigAdapter.toJson(writer, value_.wigs)
        writer.name("expressions")
        nullableListOfExpressionAdapter.toJson(writer, value_.expressions)
        writer.endObject()
    }
}
