/*
 * Converts between a JSON object and ApiAnimatedSticker using Moshi's streaming reader and writer.
 * options maps the twenty JSON keys to branch indexes, and fromJson reads keys in any order into
 * locals, passing each value to a child adapter that is obtained once from the Moshi instance at
 * construction. While reading, fromJson clears bits in mask0 for each defaulted key it sees. If
 * all of those keys appeared, it calls the primary constructor; otherwise it calls a
 * default-argument constructor found by reflection and cached in constructorRef. toJson writes the
 * same twenty keys back in a fixed order.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadarix.bobblesdk.core.model.Tracker
import com.quadarix.bobblesdk.core.moshi.HexColor
import java.lang.reflect.Constructor

class ApiAnimatedStickerJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAnimatedSticker>() {
    /**
     * An index in this list is both the value selectName returns and the branch number in
     * fromJson. For every index n from 1 upward, mask bit 1 shl n belongs to the same property, so
     * adding or reordering a name means updating the branches and the mask constants together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "gender",
        "backgroundColor",
        "translatedOTFText",
        "currentVersion",
        "useUserProvidedText",
        "isHeadSupported",
        "enableWatermark",
        "fixedWidthFull",
        "fixedWidthMedium",
        "fixedWidthSmall",
        "fixedWidthTiny",
        "impressionTrackers",
        "shareTrackers",
        "rawResourcesURL",
        "customTextDetails",
        "customHeadDetails",
        "watermarkDetails",
        "shareTexts",
        "enableShareTextInKeyboard",
    )

    /**
     * The name argument only labels this lookup in Moshi's error messages. This adapter is used
     * only for id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "gender")

    /**
     * This uses the same Int type as intAdapter but is looked up with the HexColor qualifier, so
     * Moshi supplies whichever adapter is registered for that annotation. backgroundColor is read
     * and written only through it.
     */
    private val intAtHexColorAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, setOf(HexColor()), "backgroundColor")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "translatedOTFText")

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, which accepts a JSON null for
     * currentVersion, unlike the primitive int lookup used for id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "currentVersion")

    /**
     * One Boolean adapter serves all four boolean properties. A JSON null for any of them is
     * turned into an unexpectedNull error in its branch.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "useUserProvidedText")

    private val nullableFixedWidthResourceAdapter: JsonAdapter<FixedWidthResource?> =
        moshi.adapter(FixedWidthResource::class.java, emptySet(), "fixedWidthFull")

    /**
     * Both tracker lists share this adapter. Its type is nullable, so a JSON null is stored in the
     * property rather than rejected.
     */
    private val listOfTrackerAdapter: JsonAdapter<List<Tracker>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Tracker::class.java), emptySet(), "impressionTrackers")

    private val nullableCustomTextDetailsAdapter: JsonAdapter<CustomTextDetails?> =
        moshi.adapter(CustomTextDetails::class.java, emptySet(), "customTextDetails")

    private val nullableCustomHeadDetailsAdapter: JsonAdapter<CustomHeadDetails?> =
        moshi.adapter(CustomHeadDetails::class.java, emptySet(), "customHeadDetails")

    private val nullableWatermarkDetailsAdapter: JsonAdapter<WatermarkDetails?> =
        moshi.adapter(WatermarkDetails::class.java, emptySet(), "watermarkDetails")

    private val listOfShareTextsAdapter: JsonAdapter<List<ShareTexts>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ShareTexts::class.java), emptySet(), "shareTexts")

    @Volatile
    private var constructorRef: Constructor<ApiAnimatedSticker>? = null

    override fun toString(): String = buildString(40) {
        this.append("GeneratedJsonAdapter(").append("ApiAnimatedSticker").append(')')
    }

    /**
     * Reads one JSON object. Unknown keys are skipped, and a repeated key keeps its last value. A
     * JSON null for a non-null property throws through Util.unexpectedNull, which is passed the
     * Kotlin name and then the JSON name. A missing id throws Util.missingProperty only after the
     * closing brace has been read.
     */
    override fun fromJson(reader: JsonReader): ApiAnimatedSticker {
        var id: Int? = null
        var gender: String? = null
        var backgroundColor: Int = 0
        var translatedOTFText: String? = null
        var currentVersion: Int? = null
        var useUserProvidedText: Boolean = false
        var isHeadSupported: Boolean = false
        var enableWatermark: Boolean = false
        var fixedWidthFull: FixedWidthResource? = null
        var fixedWidthMedium: FixedWidthResource? = null
        var fixedWidthSmall: FixedWidthResource? = null
        var fixedWidthTiny: FixedWidthResource? = null
        var impressionTrackers: List<Tracker>? = null
        var shareTrackers: List<Tracker>? = null
        var rawResourcesURL: String? = null
        var customTextDetails: CustomTextDetails? = null
        var customHeadDetails: CustomHeadDetails? = null
        var watermarkDetails: WatermarkDetails? = null
        var shareTexts: List<ShareTexts>? = null
        var enableShareTextInKeyboard: Boolean = false
        // mask0 starts with all 32 bits set. Each branch for a defaulted property clears bit 1 shl
        // index once its value is stored, so a bit that stays set marks a parameter the synthetic
        // constructor must fill with its declared default. Bit 0 belongs to id, which has no
        // default and is never cleared. Example: input holding only id and gender clears bit 1,
        // giving -1 and 2.inv() = -3.
        var mask0: Int = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id clears no mask bit because it has no default; its absence is detected
                    // after the loop, when the constructor arguments are built.
                    id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    // The bit is cleared only after a non-null value has been stored. This is what
                    // lets the primary-constructor path cast gender to String without checking it.
                    gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    backgroundColor = intAtHexColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    // For nullable properties, an explicit JSON null is stored and still clears
                    // the bit. The result is null rather than the property's declared default.
                    translatedOTFText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    currentVersion = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    useUserProvidedText = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useUserProvidedText", "useUserProvidedText", reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    isHeadSupported = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHeadSupported", "isHeadSupported", reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    enableWatermark = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableWatermark", "enableWatermark", reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    fixedWidthFull = nullableFixedWidthResourceAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    fixedWidthMedium = nullableFixedWidthResourceAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    fixedWidthSmall = nullableFixedWidthResourceAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    fixedWidthTiny = nullableFixedWidthResourceAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    impressionTrackers = listOfTrackerAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    shareTrackers = listOfTrackerAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    rawResourcesURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }

                15 -> {
                    customTextDetails = nullableCustomTextDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }

                16 -> {
                    customHeadDetails = nullableCustomHeadDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }

                17 -> {
                    watermarkDetails = nullableWatermarkDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }

                18 -> {
                    shareTexts = listOfShareTextsAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }

                19 -> {
                    enableShareTextInKeyboard =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableShareTextInKeyboard", "enableShareTextInKeyboard", reader)
                    mask0 = mask0 and 524288.inv()
                }

                -1 -> {
                    // selectName returns -1 for a name not in options without consuming it. The
                    // name and then its whole value, including any nested object or array, must be
                    // skipped so the reader is positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties with defaults were present, so the primary constructor can be used directly
        if (mask0 == -1048575) {
            // -1048575 is 0xFFF00001: bits 1 through 19 are cleared and only bit 0 (id) is still
            // set, so every defaulted key was read and every argument has a real value. The
            // ordinary constructor can then be called, and only id still needs its
            // missing-property check.
            return ApiAnimatedSticker(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                gender = gender as String,
                backgroundColor = backgroundColor,
                translatedOTFText = translatedOTFText,
                currentVersion = currentVersion,
                useUserProvidedText = useUserProvidedText,
                isHeadSupported = isHeadSupported,
                enableWatermark = enableWatermark,
                fixedWidthFull = fixedWidthFull,
                fixedWidthMedium = fixedWidthMedium,
                fixedWidthSmall = fixedWidthSmall,
                fixedWidthTiny = fixedWidthTiny,
                impressionTrackers = impressionTrackers,
                shareTrackers = shareTrackers,
                rawResourcesURL = rawResourcesURL,
                customTextDetails = customTextDetails,
                customHeadDetails = customHeadDetails,
                watermarkDetails = watermarkDetails,
                shareTexts = shareTexts,
                enableShareTextInKeyboard = enableShareTextInKeyboard,
            )
        } else {
            // This is reached when at least one defaulted key was absent. constructorRef is read
            // once into a local so that the null check and the call use the same reference.
            val localConstructor: Constructor<ApiAnimatedSticker>? = constructorRef
            return if (localConstructor == null) {
                // The parameter types repeat the primary constructor's, primitive versus boxed
                // exactly, and then add an Int bitmask and Util.DEFAULT_CONSTRUCTOR_MARKER. That
                // is the shape of the synthetic constructor Kotlin emits for default arguments.
                // Any mismatch in these types makes getDeclaredConstructor throw
                // NoSuchMethodException.
                val constructor: Constructor<ApiAnimatedSticker> = ApiAnimatedSticker::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    FixedWidthResource::class.java,
                    FixedWidthResource::class.java,
                    FixedWidthResource::class.java,
                    FixedWidthResource::class.java,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    CustomTextDetails::class.java,
                    CustomHeadDetails::class.java,
                    WatermarkDetails::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
                // For each parameter whose bit in mask0 is still set, the synthetic constructor
                // evaluates the declared default and ignores the argument passed here; the
                // trailing null fills the marker slot. Example: with mask0 = -3, gender's value is
                // kept and every property from backgroundColor through enableShareTextInKeyboard
                // takes its default.
                constructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    gender,
                    backgroundColor,
                    translatedOTFText,
                    currentVersion,
                    useUserProvidedText,
                    isHeadSupported,
                    enableWatermark,
                    fixedWidthFull,
                    fixedWidthMedium,
                    fixedWidthSmall,
                    fixedWidthTiny,
                    impressionTrackers,
                    shareTrackers,
                    rawResourcesURL,
                    customTextDetails,
                    customHeadDetails,
                    watermarkDetails,
                    shareTexts,
                    enableShareTextInKeyboard,
                    mask0,
                    null,
                )
            } else {
                // This is the same call as the one above, but it uses the cached constructor. The
                // argument order must stay in step with the parameter types used in the lookup.
                localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    gender,
                    backgroundColor,
                    translatedOTFText,
                    currentVersion,
                    useUserProvidedText,
                    isHeadSupported,
                    enableWatermark,
                    fixedWidthFull,
                    fixedWidthMedium,
                    fixedWidthSmall,
                    fixedWidthTiny,
                    impressionTrackers,
                    shareTrackers,
                    rawResourcesURL,
                    customTextDetails,
                    customHeadDetails,
                    watermarkDetails,
                    shareTexts,
                    enableShareTextInKeyboard,
                    mask0,
                    null,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiAnimatedSticker?) {
        // This method writes only a non-null sticker; a null value must be handled before it
        // reaches this point.
        val value: ApiAnimatedSticker = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are written in the same order as options, and all twenty are emitted for every
        // sticker. Nullable properties are passed to their nullable adapters as they are, null
        // included.
        writer.name("id")
        this@ApiAnimatedStickerJsonAdapter.intAdapter.toJson(writer, value.id)
        writer.name("gender")
        this@ApiAnimatedStickerJsonAdapter.stringAdapter.toJson(writer, value.gender)
        writer.name("backgroundColor")
        this@ApiAnimatedStickerJsonAdapter.intAtHexColorAdapter.toJson(writer, value.backgroundColor)
        writer.name("translatedOTFText")
        this@ApiAnimatedStickerJsonAdapter.nullableStringAdapter.toJson(writer, value.translatedOTFText)
        writer.name("currentVersion")
        this@ApiAnimatedStickerJsonAdapter.nullableIntAdapter.toJson(writer, value.currentVersion)
        writer.name("useUserProvidedText")
        this@ApiAnimatedStickerJsonAdapter.booleanAdapter.toJson(writer, value.useUserProvidedText)
        writer.name("isHeadSupported")
        this@ApiAnimatedStickerJsonAdapter.booleanAdapter.toJson(writer, value.isHeadSupported)
        writer.name("enableWatermark")
        this@ApiAnimatedStickerJsonAdapter.booleanAdapter.toJson(writer, value.enableWatermark)
        writer.name("fixedWidthFull")
        this@ApiAnimatedStickerJsonAdapter.nullableFixedWidthResourceAdapter.toJson(writer, value.fixedWidthFull)
        writer.name("fixedWidthMedium")
        this@ApiAnimatedStickerJsonAdapter.nullableFixedWidthResourceAdapter.toJson(writer, value.fixedWidthMedium)
        writer.name("fixedWidthSmall")
        this@ApiAnimatedStickerJsonAdapter.nullableFixedWidthResourceAdapter.toJson(writer, value.fixedWidthSmall)
        writer.name("fixedWidthTiny")
        this@ApiAnimatedStickerJsonAdapter.nullableFixedWidthResourceAdapter.toJson(writer, value.fixedWidthTiny)
        writer.name("impressionTrackers")
        this@ApiAnimatedStickerJsonAdapter.listOfTrackerAdapter.toJson(writer, value.impressionTrackers)
        writer.name("shareTrackers")
        this@ApiAnimatedStickerJsonAdapter.listOfTrackerAdapter.toJson(writer, value.shareTrackers)
        writer.name("rawResourcesURL")
        this@ApiAnimatedStickerJsonAdapter.nullableStringAdapter.toJson(writer, value.rawResourcesURL)
        writer.name("customTextDetails")
        this@ApiAnimatedStickerJsonAdapter.nullableCustomTextDetailsAdapter.toJson(writer, value.customTextDetails)
        writer.name("customHeadDetails")
        this@ApiAnimatedStickerJsonAdapter.nullableCustomHeadDetailsAdapter.toJson(writer, value.customHeadDetails)
        writer.name("watermarkDetails")
        this@ApiAnimatedStickerJsonAdapter.nullableWatermarkDetailsAdapter.toJson(writer, value.watermarkDetails)
        writer.name("shareTexts")
        this@ApiAnimatedStickerJsonAdapter.listOfShareTextsAdapter.toJson(writer, value.shareTexts)
        writer.name("enableShareTextInKeyboard")
        this@ApiAnimatedStickerJsonAdapter.booleanAdapter.toJson(writer, value.enableShareTextInKeyboard)
        writer.endObject()
    }
}
