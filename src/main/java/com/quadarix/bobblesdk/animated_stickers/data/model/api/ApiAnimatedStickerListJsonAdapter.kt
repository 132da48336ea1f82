/*
 * Converts between a JSON object and ApiAnimatedStickerList. The sticker array is stored under the
 * key "gifs", and the other four keys each hold a list read by its own list adapter, obtained once
 * from Moshi. fromJson records in mask0 which of the four defaulted keys appeared, then calls
 * either the primary constructor or a cached default-argument constructor found by reflection.
 * toJson emits all five keys in a fixed order.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadarix.bobblesdk.content_core.model.Fonts
import com.quadarix.bobblesdk.content_core.model.accessory.Accessory
import com.quadarix.bobblesdk.content_core.model.expression.Expression
import com.quadarix.bobblesdk.content_core.model.wig.Wig
import java.lang.reflect.Constructor

class ApiAnimatedStickerListJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAnimatedStickerList>() {
    /**
     * The index of each name is the branch number in fromJson. Index n from 1 to 4 also owns mask
     * bit 1 shl n, so names, branches and the -31 check must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gifs", "accessories", "fonts", "wigs", "expressions")

    /**
     * The sticker list adapter delegates each element to whatever adapter Moshi holds for
     * ApiAnimatedSticker. The name "animatedStickers" is the Kotlin property that the JSON key
     * "gifs" fills.
     */
    private val listOfApiAnimatedStickerAdapter: JsonAdapter<List<ApiAnimatedSticker>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiAnimatedSticker::class.java), emptySet(), "animatedStickers")

    private val listOfAccessoryAdapter: JsonAdapter<List<Accessory>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Accessory::class.java), emptySet(), "accessories")

    private val listOfFontsAdapter: JsonAdapter<List<Fonts>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Fonts::class.java), emptySet(), "fonts")

    /**
     * This is the only list adapter typed as nullable, matching wigs, the only property here that
     * accepts a JSON null.
     */
    private val listOfWigAdapter: JsonAdapter<List<Wig>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Wig::class.java), emptySet(), "wigs")

    private val listOfExpressionAdapter: JsonAdapter<List<Expression>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Expression::class.java), emptySet(), "expressions")

    @Volatile
    private var constructorRef: Constructor<ApiAnimatedStickerList>? = null

    override fun toString(): String = buildString(44) {
        this.append("GeneratedJsonAdapter(").append("ApiAnimatedStickerList").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiAnimatedStickerList {
        var animatedStickers: List<ApiAnimatedSticker>? = null
        var accessories: List<Accessory>? = null
        var fonts: List<Fonts>? = null
        var wigs: List<Wig>? = null
        var expressions: List<Expression>? = null
        // All bits start set. Bits 1 to 4 are cleared as accessories, fonts, wigs and expressions
        // are read, while bit 0, for the required sticker list, always stays set.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The sticker list has no default and clears no bit. Its error reports both the
                // Kotlin name and the JSON key "gifs", and its absence is checked only when the
                // constructor arguments are built.
                0 -> animatedStickers = listOfApiAnimatedStickerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("animatedStickers", "gifs", reader)
                1 -> {
                    accessories = listOfAccessoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessories", "accessories", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    fonts = listOfFontsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fonts", "fonts", reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    // A JSON null here is stored and clears bit 3, so the result has wigs = null
                    // instead of the default empty list.
                    wigs = listOfWigAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    expressions = listOfExpressionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expressions", "expressions", reader)
                    mask0 = mask0 and 16.inv()
                }

                -1 -> {
                    // selectName returns -1 for an unrecognised name without consuming it. The
                    // name and then its entire value are skipped so the next key can be read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties with defaults were present, so the primary constructor can be used directly
        if (mask0 == -31) {
            // -31 is 0xFFFFFFE1, meaning bits 1 to 4 are cleared, so all four defaulted keys were
            // read. The casts hold because each bit is cleared only after a non-null value has
            // been stored; wigs needs no cast since it is nullable.
            return ApiAnimatedStickerList(
                animatedStickers = animatedStickers ?: throw Util.missingProperty("animatedStickers", "gifs", reader),
                accessories = accessories as List<Accessory>,
                fonts = fonts as List<Fonts>,
                wigs = wigs,
                expressions = expressions as List<Expression>,
            )
        } else {
            val localConstructor: Constructor<ApiAnimatedStickerList>? = constructorRef
            return if (localConstructor == null) {
                // The lookup asks for five List parameters, then the Int mask and the marker type,
                // which is the synthetic default-argument constructor Kotlin generates. The result
                // is stored for later calls.
                val constructor: Constructor<ApiAnimatedStickerList> = ApiAnimatedStickerList::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
                // Example: input {"gifs":[]} leaves mask0 at -1. Bits 1 to 4 are still set, so the
                // constructor gives accessories, fonts, wigs and expressions their declared
                // empty-list defaults and ignores the null locals passed here.
                constructor.newInstance(
                    animatedStickers ?: throw Util.missingProperty("animatedStickers", "gifs", reader),
                    accessories,
                    fonts,
                    wigs,
                    expressions,
                    mask0,
                    null,
                )
            } else {
                localConstructor.newInstance(
                    animatedStickers ?: throw Util.missingProperty("animatedStickers", "gifs", reader),
                    accessories,
                    fonts,
                    wigs,
                    expressions,
                    mask0,
                    null,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiAnimatedStickerList?) {
        // Only a non-null list object is accepted; a caller needing null output must handle null
        // before this method runs.
        val value: ApiAnimatedStickerList = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // All five keys are always written in the order of options; wigs is passed through even
        // when it is null.
        writer.name("gifs")
        this@ApiAnimatedStickerListJsonAdapter.listOfApiAnimatedStickerAdapter.toJson(writer, value.animatedStickers)
        writer.name("accessories")
        this@ApiAnimatedStickerListJsonAdapter.listOfAccessoryAdapter.toJson(writer, value.accessories)
        writer.name("fonts")
        this@ApiAnimatedStickerListJsonAdapter.listOfFontsAdapter.toJson(writer, value.fonts)
        writer.name("wigs")
        this@ApiAnimatedStickerListJsonAdapter.listOfWigAdapter.toJson(writer, value.wigs)
        writer.name("expressions")
        this@ApiAnimatedStickerListJsonAdapter.listOfExpressionAdapter.toJson(writer, value.expressions)
        writer.endObject()
    }
}
