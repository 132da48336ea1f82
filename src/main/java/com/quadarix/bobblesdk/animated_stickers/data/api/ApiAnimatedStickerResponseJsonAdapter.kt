/*
 * Reads and writes ApiAnimatedStickerResponse with Moshi. fromJson walks the object once, matches
 * each key against options and hands its value to the adapter for that type, while a bitmask
 * records which of the defaulted list fields appeared. When all three lists appeared it calls the
 * constructor directly; otherwise it calls the Kotlin synthetic defaults constructor by reflection
 * and caches it in constructorRef. toJson writes all four fields in a fixed order.
 */
package com.quadarix.bobblesdk.animated_stickers.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadarix.bobblesdk.animated_stickers.data.model.api.ApiAnimatedSticker
import com.quadarix.bobblesdk.content_core.model.accessory.Accessory
import com.quadarix.bobblesdk.content_core.model.expression.Expression
import com.quadarix.bobblesdk.content_core.model.wig.Wig
import java.lang.reflect.Constructor

/**
 * JSON ([JsonReader] / [JsonWriter]) adapter for [ApiAnimatedStickerResponse].
 */
@Suppress("LongParameterList", "UNCHECKED_CAST")
internal class ApiAnimatedStickerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAnimatedStickerResponse>() {
  /**
   * selectName returns the index of a key in this list, so the order here must match the when
   * branches in fromJson; any other key gives -1.
   */
  @Suppress("VariableNaming")
  private val `options`: JsonReader.Options = JsonReader.Options.of(
      "gif",
      "accessories",
      "wigs",
      "expressions",
  )

  private val gifAdapter: JsonAdapter<ApiAnimatedSticker> =
      moshi.adapter(ApiAnimatedSticker::class.java, emptySet(), "gif")

  private val accessoriesAdapter: JsonAdapter<List<Accessory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Accessory::class.java),
      emptySet(), "accessories")

  private val wigsAdapter: JsonAdapter<List<Wig>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Wig::class.java),
      emptySet(), "wigs")

  private val expressionsAdapter: JsonAdapter<List<Expression>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Expression::class.java),
      emptySet(), "expressions")

  /**
   * Looked up on the first reflective read and reused after that; Volatile makes a stored value
   * visible to other threads.
   */
  @Volatile
  @Suppress("VariableNaming")
  private var `constructorRef`: Constructor<ApiAnimatedStickerResponse>? = null

  /**
   * Capacity 48 is the exact length: 21 characters for the prefix, 26 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ApiAnimatedStickerResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiAnimatedStickerResponse = reader.run {
    var gif1: ApiAnimatedSticker? = null
    var accessories1: List<Accessory>? = null
    var wigs1: List<Wig>? = null
    var expressions1: List<Expression>? = null
    // All bits start set. Clearing bit 1, 2 or 3 marks accessories, wigs or expressions as
    // present, and gif takes no part in the mask.
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          gif1 = gifAdapter.fromJson(this)
          // An explicit JSON null for gif fails here, while a gif that never appears fails later
          // with missingProperty.
          if (gif1 == null) {
            throw Util.unexpectedNull("gif", "gif", reader)
          }
        }
        1 -> {
          accessories1 = accessoriesAdapter.fromJson(this)
          // The bit is cleared even when the value is null, so an explicit null is passed on
          // instead of the field's default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          wigs1 = wigsAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          expressions1 = expressionsAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // 0xfffffff1 means bits 1 to 3 are all cleared. For example, gif plus accessories alone leaves
    // 0xfffffffd, which takes the reflective path so that wigs and expressions keep their
    // defaults.
    if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return@run ApiAnimatedStickerResponse(
          gif = gif1 ?: throw Util.missingProperty("gif", "gif", reader),
          accessories = accessories1,
          wigs = wigs1,
          expressions = expressions1
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiAnimatedStickerResponse> =
          this@ApiAnimatedStickerResponseJsonAdapter.constructorRef ?:
              ApiAnimatedStickerResponse::class.java.getDeclaredConstructor(ApiAnimatedSticker::class.java,
              List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@ApiAnimatedStickerResponseJsonAdapter.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with defaults, and the
      // final null fills its marker parameter.
      localConstructor.newInstance(
          gif1 ?: throw Util.missingProperty("gif", "gif", reader),
          accessories1,
          wigs1,
          expressions1,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ApiAnimatedStickerResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("gif")
      gifAdapter.toJson(writer, value.gif)
      name("accessories")
      accessoriesAdapter.toJson(writer, value.accessories)
      name("wigs")
      wigsAdapter.toJson(writer, value.wigs)
      name("expressions")
      expressionsAdapter.toJson(writer, value.expressions)
      endObject()
    }
  }
}
