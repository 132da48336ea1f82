/*
 * Converts a sticker JSON object to and from ApiSticker with Moshi. fromJson reads the object's
 * keys once and matches each against the options table. It stores each value in a local and clears
 * one bit of mask0 for each property that has a constructor default. toJson writes all 25
 * properties in the same order. Nested values go to delegate adapters taken from the Moshi
 * instance at construction. When every defaulted property was present the public constructor is
 * called directly; otherwise the synthetic defaults constructor is found by reflection, cached in
 * constructorRef, and given the mask so absent properties take their declared defaults.
 */
package com.quadarix.bobblesdk.content.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadarix.bobblesdk.core.model.Tracker
import java.lang.reflect.Constructor

/**
 * Each delegate adapter is resolved once from moshi when this adapter is created, so repeated
 * parsing reuses them; one delegate serves every property of the same value type.
 */
class ApiStickerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSticker>() {
    /**
     * The index of each name here is what selectName returns, so it picks the branch in fromJson
     * and the mask bit that branch clears. Reordering, inserting or removing a name requires
     * changing the branch numbers, the mask constants and the all-present check together. Names
     * are matched exactly as written, so any other spelling is treated as unknown and skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "currentVersion",
            "backgroundColor",
            "fixedWidthTiny",
            "fixedWidthSmall",
            "fixedWidthMedium",
            "fixedWidthFull",
            "provider",
            "shareURL",
            "shareTexts",
            "enableShareTextInKeyboard",
            "url",
            "useMascotHead",
            "useUserProvidedText",
            "customTextDetails",
            "rawResourcesURL",
            "translatedOTFText",
            "customHeadDetails",
            "gender",
            "isHeadSupported",
            "watermarkDetails",
            "layers",
            "enableWatermark",
            "impressionTrackers",
            "shareTrackers",
        )

    /**
     * Adapter for the primitive int id; the last argument to moshi.adapter is the property name
     * Moshi uses in its error messages, here and in the adapters below.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Requested for the boxed Integer type, so a JSON null for currentVersion reads as null
     * instead of being rejected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "currentVersion")

    /**
     * Shared by every nullable String property: backgroundColor, provider, shareURL, url,
     * rawResourcesURL, translatedOTFText and gender.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "backgroundColor")

    /**
     * One adapter serves all four fixedWidth properties, since they share the FixedWidth type.
     */
    private val nullableFixedWidthAdapter: JsonAdapter<FixedWidth?> =
        moshi.adapter(FixedWidth::class.java, emptySet(), "fixedWidthTiny")

    /**
     * Built from a parameterized List<ShareTexts> type, so each element is read with the
     * ShareTexts adapter rather than as a generic map.
     */
    private val nullableListOfShareTextsAdapter: JsonAdapter<List<ShareTexts>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ShareTexts::class.java), emptySet(),
            "shareTexts",
        )

    /**
     * Primitive boolean adapter shared by the five flag properties; fromJson turns a JSON null for
     * any of them into an unexpectedNull error instead of falling back to the default.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "enableShareTextInKeyboard",
        )

    private val nullableCustomTextDetailsAdapter: JsonAdapter<CustomTextDetails?> =
        moshi.adapter(
            CustomTextDetails::class.java,
            emptySet(),
            "customTextDetails",
        )

    private val nullableCustomHeadDetailsAdapter: JsonAdapter<CustomHeadDetails?> =
        moshi.adapter(
            CustomHeadDetails::class.java,
            emptySet(),
            "customHeadDetails",
        )

    private val nullableWatermarkDetailsAdapter: JsonAdapter<WatermarkDetails?> =
        moshi.adapter(
            WatermarkDetails::class.java,
            emptySet(),
            "watermarkDetails",
        )

    /**
     * Used only for layers.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "layers",
        )

    /**
     * Shared by impressionTrackers and shareTrackers.
     */
    private val nullableListOfTrackerAdapter: JsonAdapter<List<Tracker>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Tracker::class.java), emptySet(),
            "impressionTrackers",
        )

    @Volatile
    private var constructorRef: Constructor<ApiSticker>? = null

    /**
     * Returns the fixed text "GeneratedJsonAdapter(ApiSticker)" regardless of state.
     */
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("ApiSticker").append(')') }

    /**
     * Reads one JSON object into an ApiSticker; the reader must be at the start of an object. A
     * missing id raises missingProperty after the loop, and a JSON null for id or any Boolean
     * raises unexpectedNull while reading. When a key repeats, the later value replaces the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader): ApiSticker {
        var id: Int? = null
        var currentVersion: Int? = null
        var backgroundColor: String? = null
        var fixedWidthTiny: FixedWidth? = null
        var fixedWidthSmall: FixedWidth? = null
        var fixedWidthMedium: FixedWidth? = null
        var fixedWidthFull: FixedWidth? = null
        var provider: String? = null
        var shareURL: String? = null
        var shareTexts: List<ShareTexts>? = null
        // Boolean locals start as false rather than null because the reflective path passes each
        // to a primitive boolean parameter, which cannot take null. When the key is absent, its
        // set mask bit makes the constructor ignore this placeholder and use the declared default.
        var enableShareTextInKeyboard: Boolean? = false
        var url: String? = null
        var useMascotHead: Boolean? = false
        var useUserProvidedText: Boolean? = false
        var customTextDetails: CustomTextDetails? = null
        var rawResourcesURL: String? = null
        var translatedOTFText: String? = null
        var customHeadDetails: CustomHeadDetails? = null
        var gender: String? = null
        var isHeadSupported: Boolean? = false
        var watermarkDetails: WatermarkDetails? = null
        var layers: List<String>? = null
        var enableWatermark: Boolean? = false
        var impressionTrackers: List<Tracker>? = null
        var shareTrackers: List<Tracker>? = null
        // Starts with every bit set. Each defaulted property clears bit n, where n is its options
        // index, so a set bit means absent. Bit 0 belongs to id, which has no default and is never
        // cleared. Example: for {"id":5,"provider":"p"} only bit 7 is cleared, giving -1 and -129
        // = -129.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched options entry, or -1 for a name not
            // listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value, including any nested object or
                    // array, must be consumed so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // id only records its value and is not tracked in mask0; its absence is caught
                // after the loop by the null check.
                0 -> {
                    id =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    currentVersion = nullableIntAdapter.fromJson(reader)
                    // -3 is ~2, which clears bit 1 for option index 1; each later branch clears
                    // the bit matching its own index in the same way.
                    mask0 = mask0 and -3
                }

                2 -> {
                    // An explicit JSON null is stored as null and still clears the bit, so it
                    // overrides the constructor default instead of falling back to it.
                    backgroundColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }

                3 -> {
                    fixedWidthTiny = nullableFixedWidthAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }

                4 -> {
                    fixedWidthSmall = nullableFixedWidthAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }

                5 -> {
                    fixedWidthMedium = nullableFixedWidthAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }

                6 -> {
                    fixedWidthFull = nullableFixedWidthAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }

                7 -> {
                    provider = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -129
                }

                8 -> {
                    shareURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -257
                }

                9 -> {
                    shareTexts = nullableListOfShareTextsAdapter.fromJson(reader)
                    mask0 = mask0 and -513
                }

                10 -> {
                    // Unlike the nullable properties, a JSON null here throws rather than being
                    // stored.
                    enableShareTextInKeyboard =
                        booleanAdapter
                            .fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "enableShareTextInKeyboard", "enableShareTextInKeyboard",
                                reader,
                            )
                    mask0 = mask0 and -1025
                }

                11 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -2049
                }

                12 -> {
                    useMascotHead =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "useMascotHead", "useMascotHead",
                            reader,
                        )
                    mask0 = mask0 and -4097
                }

                13 -> {
                    useUserProvidedText =
                        booleanAdapter
                            .fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "useUserProvidedText", "useUserProvidedText",
                                reader,
                            )
                    mask0 = mask0 and -8193
                }

                14 -> {
                    customTextDetails = nullableCustomTextDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and -16385
                }

                15 -> {
                    rawResourcesURL = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -32769
                }

                16 -> {
                    translatedOTFText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -65537
                }

                17 -> {
                    customHeadDetails = nullableCustomHeadDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and -131073
                }

                18 -> {
                    gender = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -262145
                }

                19 -> {
                    isHeadSupported =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isHeadSupported", "isHeadSupported",
                            reader,
                        )
                    mask0 = mask0 and -524289
                }

                20 -> {
                    watermarkDetails = nullableWatermarkDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and -1048577
                }

                21 -> {
                    layers = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and -2097153
                }

                22 -> {
                    enableWatermark =
                        booleanAdapter
                            .fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "enableWatermark", "enableWatermark", reader,
                            )
                    mask0 = mask0 and -4194305
                }

                23 -> {
                    impressionTrackers = nullableListOfTrackerAdapter.fromJson(reader)
                    mask0 = mask0 and -8388609
                }

                24 -> {
                    shareTrackers = nullableListOfTrackerAdapter.fromJson(reader)
                    // -16777217 is ~(1 shl 24), the bit of the last defaulted property.
                    mask0 = mask0 and -16777217
                }
            }
        }
        // Consumes the closing brace so the reader is left just after this object for the caller.
        reader.endObject()

        // -33554431 is the mask with bits 1 through 24 cleared and bit 0 plus the bits above 24
        // still set. It is reached only when all 24 defaulted properties were read, so every local
        // holds a parsed value and the public constructor can be called without reflection.
        if (mask0 == -33554431) {
            // All parameters with defaults are provided, evaluate via constructor
            return ApiSticker(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                currentVersion = currentVersion,
                backgroundColor = backgroundColor,
                fixedWidthTiny = fixedWidthTiny,
                fixedWidthSmall = fixedWidthSmall,
                fixedWidthMedium = fixedWidthMedium,
                fixedWidthFull = fixedWidthFull,
                provider = provider,
                shareURL = shareURL,
                shareTexts = shareTexts,
                enableShareTextInKeyboard = enableShareTextInKeyboard!!,
                url = url,
                useMascotHead = useMascotHead!!,
                useUserProvidedText = useUserProvidedText!!,
                customTextDetails = customTextDetails,
                rawResourcesURL = rawResourcesURL,
                translatedOTFText = translatedOTFText,
                customHeadDetails = customHeadDetails,
                gender = gender,
                isHeadSupported = isHeadSupported!!,
                watermarkDetails = watermarkDetails,
                layers = layers,
                enableWatermark = enableWatermark!!,
                impressionTrackers = impressionTrackers,
                shareTrackers = shareTrackers,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, using a cached reference
            // to the constructor.
            val localConstructor: Constructor<ApiSticker> =
                constructorRef
                    ?: ApiSticker::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        Int::class.javaObjectType,
                        String::class.java,
                        FixedWidth::class.java,
                        FixedWidth::class.java,
                        FixedWidth::class.java,
                        FixedWidth::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        CustomTextDetails::class.java,
                        String::class.java,
                        String::class.java,
                        CustomHeadDetails::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        WatermarkDetails::class.java,
                        List::class.java,
                        Boolean::class.javaPrimitiveType,
                        List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            // Arguments must follow the parameter types looked up above: the 25 properties in
            // order, then mask0, then null for the marker parameter. A change to ApiSticker's
            // constructor requires updating the lookup and this call together. Absent nullable
            // properties pass null and absent Booleans pass false, and their set bits replace both
            // with defaults.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                currentVersion,
                backgroundColor,
                fixedWidthTiny,
                fixedWidthSmall,
                fixedWidthMedium,
                fixedWidthFull,
                provider,
                shareURL,
                shareTexts,
                enableShareTextInKeyboard,
                url,
                useMascotHead,
                useUserProvidedText,
                customTextDetails,
                rawResourcesURL,
                translatedOTFText,
                customHeadDetails,
                gender,
                isHeadSupported,
                watermarkDetails,
                layers,
                enableWatermark,
                impressionTrackers,
                shareTrackers,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes every property name in options order, including those whose value is null; the
     * writer's serializeNulls setting decides whether such a null is emitted or its name dropped.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ApiSticker?,
    ) {
        // The adapter does not accept a null sticker itself; callers that need null must wrap it
        // with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output order here does not affect reading, since fromJson matches keys by name in
        // any order.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("currentVersion")
        nullableIntAdapter.toJson(writer, value_.currentVersion)
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("fixedWidthTiny")
        nullableFixedWidthAdapter.toJson(writer, value_.fixedWidthTiny)
        writer.name("fixedWidthSmall")
        nullableFixedWidthAdapter.toJson(writer, value_.fixedWidthSmall)
        writer.name("fixedWidthMedium")
        nullableFixedWidthAdapter.toJson(writer, value_.fixedWidthMedium)
        writer.name("fixedWidthFull")
        nullableFixedWidthAdapter.toJson(writer, value_.fixedWidthFull)
        writer.name("provider")
        nullableStringAdapter.toJson(writer, value_.provider)
        writer.name("shareURL")
        nullableStringAdapter.toJson(writer, value_.shareURL)
        writer.name("shareTexts")
        nullableListOfShareTextsAdapter.toJson(writer, value_.shareTexts)
        writer.name("enableShareTextInKeyboard")
        booleanAdapter.toJson(writer, value_.enableShareTextInKeyboard)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("useMascotHead")
        booleanAdapter.toJson(writer, value_.useMascotHead)
        writer.name("useUserProvidedText")
        booleanAdapter.toJson(writer, value_.useUserProvidedText)
        writer.name("customTextDetails")
        nullableCustomTextDetailsAdapter.toJson(writer, value_.customTextDetails)
        writer.name("rawResourcesURL")
        nullableStringAdapter.toJson(writer, value_.rawResourcesURL)
        writer.name("translatedOTFText")
        nullableStringAdapter.toJson(writer, value_.translatedOTFText)
        writer.name("customHeadDetails")
        nullableCustomHeadDetailsAdapter.toJson(writer, value_.customHeadDetails)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value_.gender)
        writer.name("isHeadSupported")
        booleanAdapter.toJson(writer, value_.isHeadSupported)
        writer.name("watermarkDetails")
        nullableWatermarkDetailsAdapter.toJson(writer, value_.watermarkDetails)
        writer.name("layers")
        nullableListOfStringAdapter.toJson(writer, value_.layers)
        writer.name("enableWatermark")
        booleanAdapter.toJson(writer, value_.enableWatermark)
        writer.name("impressionTrackers")
        nullableListOfTrackerAdapter.toJson(writer, value_.impressionTrackers)
        writer.name("shareTrackers")
        nullableListOfTrackerAdapter.toJson(writer, value_.shareTrackers)
        // Closes the object so the caller can continue writing after it.
        writer.endObject()
    }
}
