/*
 * Converts ApiStickerPack to and from JSON with Moshi, using a child adapter for each field that
 * is built once from the Moshi instance. Reading walks the object key by key and fills local
 * variables. For each defaulted property it meets, it clears one bit of mask0. The final mask
 * picks either the primary constructor or Kotlin's synthetic default-argument constructor, which
 * is looked up by reflection and cached. Writing emits all thirteen keys in a fixed order.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadarix.bobblesdk.content_core.model.accessory.Accessory
import com.quadarix.bobblesdk.content_core.model.expression.Expression
import com.quadarix.bobblesdk.content_core.model.wig.Wig
import java.lang.reflect.Constructor

public class ApiStickerPackJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiStickerPack>() {
  /**
   * The position of each name here is the index that selectName returns, so this order must match
   * the when cases in fromJson and the mask bit each case clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "sku", "banner", "icon",
      "shareURL", "isHeadSupported", "requireUserHead", "accessories", "wigs", "expressions",
      "allowUserDelete")

  /**
   * The last argument names the property that Moshi reports in error messages. The primitive Int
   * adapter never yields null for a present number.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  /**
   * This single adapter is shared by name, description, sku and shareURL.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableBannerAdapter: JsonAdapter<Banner?> =
      moshi.adapter(Banner::class.java,
      emptySet(), "banner")

  private val nullableIconAdapter: JsonAdapter<Icon?> =
      moshi.adapter(Icon::class.java,
      emptySet(), "icon")

  /**
   * The primitive Boolean adapter serves both head flags, while allowUserDelete uses the
   * object-type adapter so that a JSON null can be kept.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.java, emptySet(), "isHeadSupported")

  private val nullableListOfAccessoryAdapter: JsonAdapter<List<Accessory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Accessory::class.java),
      emptySet(), "accessories")

  private val nullableListOfWigAdapter: JsonAdapter<List<Wig>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, Wig::class.java), emptySet(), "wigs")

  private val nullableListOfExpressionAdapter: JsonAdapter<List<Expression>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Expression::class.java),
      emptySet(), "expressions")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "allowUserDelete")

  /**
   * Filled lazily on the first decode that needs defaults. Concurrent first calls may each do the
   * lookup, and the last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<ApiStickerPack>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ApiStickerPack").append(')') }


  override fun fromJson(reader: JsonReader): ApiStickerPack {
    var id: kotlin.Int? = null
    var name: kotlin.String? = null
    var description: kotlin.String? = null
    var sku: kotlin.String? = null
    var banner: Banner? = null
    var icon: Icon? = null
    var shareURL: String? = null
    // Both flags start as false but become non-null only after a real read. They are typed
    // nullable so that an explicit null can be caught and rejected.
    var isHeadSupported: Boolean? = false
    var requireUserHead: Boolean? = false
    var accessories: List<Accessory>? = null
    var wigs: List<Wig>? = null
    var expressions: List<Expression>? = null
    var allowUserDelete: Boolean? = null
    // Starts with every bit set. Bits 4 to 12 stand for the nine defaulted parameters in
    // declaration order, and a set bit tells the synthetic constructor to use that parameter's
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An index of -1 means a key not listed in options. Its name and whole value are skipped, so
      // extra server fields are ignored.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for id fails here with unexpectedNull. A missing id is caught later with
        // missingProperty.
        0 -> id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = this.nullableStringAdapter.fromJson(reader)
        2 -> description = this.nullableStringAdapter.fromJson(reader)
        3 -> sku = this.nullableStringAdapter.fromJson(reader)
        4 -> {
          banner = this.nullableBannerAdapter.fromJson(reader)
          // The bit is cleared even when banner is an explicit JSON null, so a null value counts
          // as present and is passed through rather than defaulted.
          mask0 = mask0 and 0x00000010.inv()
        }

        5 -> {
          icon = this.nullableIconAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }

        6 -> {
          shareURL = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }

        7 -> {
          // A JSON null for a head flag is rejected, because the constructor parameter is a
          // non-null Boolean.
          isHeadSupported = this.booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isHeadSupported", "isHeadSupported", reader)
          mask0 = mask0 and 0x00000080.inv()
        }

        8 -> {
          requireUserHead = this.booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("requireUserHead", "requireUserHead", reader)
          mask0 = mask0 and 0x00000100.inv()
        }

        9 -> {
          accessories = this.nullableListOfAccessoryAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }

        10 -> {
          wigs = this.nullableListOfWigAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }

        11 -> {
          expressions = this.nullableListOfExpressionAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }

        12 -> {
          allowUserDelete = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }

        else -> {
        }
      }
    }
    reader.endObject()
    // This value equals -1 with bits 4 to 12 cleared, meaning all nine defaulted keys were
    // present. For example, if only "wigs" is absent, bit 10 stays set and the mask becomes
    // 0xffffe40f, so the else branch runs. The !! on the flags cannot throw on this path, because
    // their bits are cleared only after a non-null read.
    if (mask0 == 0xffffe00f.toInt()) {
      // Every parameter with a default was read, so the primary constructor is called directly.
      return ApiStickerPack(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name,
          description = description,
          sku = sku,
          banner = banner,
          icon = icon,
          shareURL = shareURL,
          isHeadSupported = isHeadSupported!!,
          requireUserHead = requireUserHead!!,
          accessories = accessories,
          wigs = wigs,
          expressions = expressions,
          allowUserDelete = allowUserDelete
      )
    } else {
      // The signature is the thirteen properties followed by an Int mask and a
      // DefaultConstructorMarker, which is the shape Kotlin emits for a constructor with default
      // arguments.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiStickerPack> = this.constructorRef ?:
          ApiStickerPack::class.java.getDeclaredConstructor(kotlin.Int::class.java,
          String::class.java, String::class.java, String::class.java, Banner::class.java,
          Icon::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, List::class.java, List::class.java,
          List::class.java, Boolean::class.javaObjectType, kotlin.Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The flags may still be false placeholders here, but their set mask bits make the
      // constructor substitute the declared defaults instead.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name,
          description,
          sku,
          banner,
          icon,
          shareURL,
          isHeadSupported,
          requireUserHead,
          accessories,
          wigs,
          expressions,
          allowUserDelete,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Keys are written in declaration order even when a value is null. Whether a null is actually
   * emitted depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ApiStickerPack?) {
    // A null pack cannot be written as a JSON null here, so callers that need that must use the
    // nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.intAdapter.toJson(writer, value_.id)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    this.nullableStringAdapter.toJson(writer, value_.description)
    writer.name("sku")
    this.nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("banner")
    this.nullableBannerAdapter.toJson(writer, value_.banner)
    writer.name("icon")
    this.nullableIconAdapter.toJson(writer, value_.icon)
    writer.name("shareURL")
    this.nullableStringAdapter.toJson(writer, value_.shareURL)
    writer.name("isHeadSupported")
    this.booleanAdapter.toJson(writer, value_.isHeadSupported)
    writer.name("requireUserHead")
    this.booleanAdapter.toJson(writer, value_.requireUserHead)
    writer.name("accessories")
    this.nullableListOfAccessoryAdapter.toJson(writer, value_.accessories)
    writer.name("wigs")
    this.nullableListOfWigAdapter.toJson(writer, value_.wigs)
    writer.name("expressions")
    this.nullableListOfExpressionAdapter.toJson(writer, value_.expressions)
    writer.name("allowUserDelete")
    this.nullableBooleanAdapter.toJson(writer, value_.allowUserDelete)
    writer.endObject()
  }
}
