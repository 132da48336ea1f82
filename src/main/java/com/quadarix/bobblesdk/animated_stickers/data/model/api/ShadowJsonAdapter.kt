/*
 * Converts Shadow to and from JSON. The color, radius, dx and dy keys are required, and type may
 * be left out. fromJson keeps each value it reads in a local and clears a bit in mask0 when type
 * is present. After the object closes, that mask decides between the ordinary constructor and the
 * synthetic defaults constructor, which fills type from its Kotlin default. The synthetic
 * constructor is found by reflection on first need and cached in constructorRef. toJson writes all
 * five keys.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadarix.bobblesdk.core.moshi.HexColor
import java.lang.reflect.Constructor

class ShadowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Shadow>() {
    private val options: JsonReader.Options = JsonReader.Options.of("color", "radius", "dx", "dy",
        "type")

    /**
     * Reads color through the adapter Moshi supplies for the HexColor qualifier, so the JSON form
     * of color is set by that adapter, not by the plain int adapter.
     */
    private val colorAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, setOf(HexColor()),
            "color")

    /**
     * Primitive int adapter shared by radius, dx and dy.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "radius")

    /**
     * Non-null String adapter, used only for type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Marked volatile so that a constructor cached by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<Shadow>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Shadow").append(')')
    }

    override fun fromJson(reader: JsonReader): Shadow {
        var colorInternal: Int? = null
        var radiusInternal: Int? = null
        var dxInternal: Int? = null
        var dyInternal: Int? = null
        var typeInternal: String? = null
        // A set bit means that parameter should take its default. Only bit 4 (0x10) is used, for
        // type, because type is the fifth constructor parameter (index 4).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    colorInternal = colorAdapter.fromJson(reader)
                    if (colorInternal == null) {
                        throw Util.unexpectedNull("color", "color", reader)
                    }
                }

                1 -> {
                    radiusInternal = integerAdapter.fromJson(reader)
                    if (radiusInternal == null) {
                        throw Util.unexpectedNull("radius", "radius", reader)
                    }
                }

                2 -> {
                    dxInternal = integerAdapter.fromJson(reader)
                    if (dxInternal == null) {
                        throw Util.unexpectedNull("dx", "dx", reader)
                    }
                }

                3 -> {
                    dyInternal = integerAdapter.fromJson(reader)
                    if (dyInternal == null) {
                        throw Util.unexpectedNull("dy", "dy", reader)
                    }
                }

                4 -> {
                    typeInternal = stringAdapter.fromJson(reader)
                    if (typeInternal == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    // "type" was read, so its default value is not needed
                    mask0 = mask0 and 0x10.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 4 cleared is 0xFFFFFFEF, so this branch runs only when type appeared in the
        // JSON.
        if (mask0 == 0xFFFFFFEF.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (colorInternal == null) {
                throw Util.missingProperty("color", "color", reader)
            }
            if (radiusInternal == null) {
                throw Util.missingProperty("radius", "radius", reader)
            }
            if (dxInternal == null) {
                throw Util.missingProperty("dx", "dx", reader)
            }
            if (dyInternal == null) {
                throw Util.missingProperty("dy", "dy", reader)
            }
            // typeInternal cannot be null here, because the cleared bit shows the type branch ran
            // and passed its null check.
            return Shadow(
                colorInternal,
                radiusInternal,
                dxInternal,
                dyInternal,
                typeInternal as String
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Shadow> = constructorRef ?: Shadow::class.java
            .getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        // The arguments follow the synthetic constructor's order: the five properties, then the
        // mask naming which defaults to apply, then a null marker. A missing required field throws
        // while the arguments are evaluated, before the reflective call. For example,
        // {"color":…,"radius":2,"dx":1,"dy":1} leaves mask0 at -1, so type is passed as null and
        // the constructor substitutes "normal".
        val result = localConstructor.newInstance(
            colorInternal ?: throw Util.missingProperty("color", "color", reader),
            radiusInternal ?: throw Util.missingProperty("radius", "radius", reader),
            dxInternal ?: throw Util.missingProperty("dx", "dx", reader),
            dyInternal ?: throw Util.missingProperty("dy", "dy", reader),
            typeInternal,
            mask0,
            null
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: Shadow?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written, including type even when it holds the default "normal".
        writer.beginObject()
        writer.name("color")
        colorAdapter.toJson(writer, value.color)
        writer.name("radius")
        integerAdapter.toJson(writer, value.radius)
        writer.name("dx")
        integerAdapter.toJson(writer, value.dx)
        writer.name("dy")
        integerAdapter.toJson(writer, value.dy)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
