/*
 * Decodes and encodes ApiAnimatedStickersResponse with Moshi, where every field has a default.
 * fromJson reads keys in any order, passes each value to its list adapter and clears one mask bit
 * for each field it sees. Only when all four were seen does it call the constructor directly;
 * otherwise it calls the synthetic defaults constructor by reflection and caches it. toJson always
 * writes the four names in declaration order.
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
 * JSON ([JsonReader] / [JsonWriter]) adapter for [ApiAnimatedStickersResponse].
 */
@Suppress("LongParameterList", "UNCHECKED_CAST")
internal class ApiAnimatedStickersResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiAnimatedStickersResponse>() {
  /**
   * selectName returns indexes 0 to 3, which drive the when branches in fromJson, so reordering
   * this list means reordering those branches too.
   */
  @Suppress("VariableNaming")
  private val `options`: JsonReader.Options = JsonReader.Options.of(
      "gifs",
      "accessories",
      "wigs",
      "expressions",
  )

  private val gifsAdapter: JsonAdapter<List<ApiAnimatedSticker>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiAnimatedSticker::class.java),
      emptySet(), "gifs")

  private val accessoriesAdapter: JsonAdapter<List<Accessory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Accessory::class.java),
      emptySet(), "accessories")

  private val wigsAdapter: JsonAdapter<List<Wig>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Wig::class.java),
      emptySet(), "wigs")

  private val expressionsAdapter: JsonAdapter<List<Expression>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Expression::class.java),
      emptySet(), "expressions")

  @Volatile
  @Suppress("VariableNaming")
  private
  /**
   * Null until the first read that is missing a field; after that the constructor found then is
   * reused.
   */
  var `constructorRef`: Constructor<ApiAnimatedStickersResponse>? = null

  /**
   * 49 = 21 characters of prefix, 27 of class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ApiAnimatedStickersResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiAnimatedStickersResponse = reader.run {
    var gifs1: List<ApiAnimatedSticker>? = null
    var accessories1: List<Accessory>? = null
    var wigs1: List<Wig>? = null
    var expressions1: List<Expression>? = null
    // Bits 0 to 3 stand for gifs, accessories, wigs and expressions; a set bit means that field
    // was not seen.
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          gifs1 = gifsAdapter.fromJson(this)
          // gifs is not nullable, so a JSON null is rejected here, even though a gifs key that
          // never appears is allowed.
          if (gifs1 == null) {
            throw Util.unexpectedNull("gifs", "gifs", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          accessories1 = accessoriesAdapter.fromJson(this)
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
          // skipName followed by skipValue drops an unknown key together with its whole value,
          // whether nested or not.
          skipValue()
        }
      }
    }
    endObject()
    // 0xfffffff0 has the low four bits cleared, so every field was read. Bit 0 is only cleared
    // after the null check, so gifs1 is non-null for the cast.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return@run ApiAnimatedStickersResponse(
          gifs = gifs1 as List<ApiAnimatedSticker>,
          accessories = accessories1,
          wigs = wigs1,
          expressions = expressions1
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiAnimatedStickersResponse> =
          this@ApiAnimatedStickersResponseJsonAdapter.constructorRef ?:
              ApiAnimatedStickersResponse::class.java.getDeclaredConstructor(List::class.java,
              List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this@ApiAnimatedStickersResponseJsonAdapter.constructorRef = it }
      // If gifs never appeared, gifs1 is null and bit 0 is still set, so the constructor uses its
      // empty-list default. For example, when only accessories is present the mask is 0xfffffffd.
      localConstructor.newInstance(
          gifs1,
          accessories1,
          wigs1,
          expressions1,
          mask0,
          null
      )
    }
  }

  /**
   * Unlike fromJson, this method does not accept null; wrapping the adapter with nullSafe handles
   * null values.
   */
  override fun toJson(writer: JsonWriter, value: ApiAnimatedStickersResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("gifs")
      gifsAdapter.toJson(writer, value.gifs)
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
