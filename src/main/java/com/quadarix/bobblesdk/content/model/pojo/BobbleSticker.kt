/*
 * Adapts one static sticker from the API response into the SDK's content model, copying its head,
 * text, watermark, share, layer and version data from the wrapped response. The preview URL comes
 * from a fixed-width rendition chosen by the device's screen density, falling back through larger
 * widths when the chosen one is absent. For caching, the sticker feeds its id, head details, raw
 * resources URL, watermark details and layers into the supplied cache generator in that order.
 */
package com.quadarix.bobblesdk.content.model.pojo

import android.content.Context

import com.quadarix.bobblesdk.content.model.api.ApiSticker
import com.quadarix.bobblesdk.content.model.api.CustomHeadDetails
import com.quadarix.bobblesdk.content.model.api.CustomTextDetails
import com.quadarix.bobblesdk.content.model.api.FixedWidth
import com.quadarix.bobblesdk.content.model.api.WatermarkDetails
import com.quadarix.bobblesdk.content.sdk.BobbleStaticContentSDK
import com.quadarix.bobblesdk.content_core.cache.CacheGenerator
import com.quadarix.bobblesdk.content_core.cache.Cacheable
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.model.accessory.Accessory
import com.quadarix.bobblesdk.content_core.model.expression.Expression
import com.quadarix.bobblesdk.content_core.model.wig.Wig
import com.quadarix.bobblesdk.core.enums.Gender
import com.quadarix.bobblesdk.core.model.Tracker
import com.quadarix.bobblesdk.core.utils.ThemeUtil

/**
 * The parent gets the response id and a STATIC type. Accessories, wigs and expressions are passed
 * in separately rather than read from the response.
 */
class BobbleSticker internal constructor(
    private val apiResponse: ApiSticker,
    val translationLocale: String?,
    val packId: Int?,
    @get:JvmName("accessoryList") val accessories: List<Accessory>?,
    @get:JvmName("wigList") val wigs: List<Wig>?,
    @get:JvmName("expressionList") val expressions: List<Expression>?,
    override val contentCategoryId: Int? = null,
    override val recVersion: String? = null
) : BobbleContent(
    id = apiResponse.id,
    type = Type.STATIC
), Cacheable {

    override fun getAccessories(): List<Accessory>? = accessories

    override fun getWigs(): List<Wig>? = wigs

    override fun getExpressions(): List<Expression>? = expressions

    override fun getContentType(): String = BobbleStaticContentSDK.getCodeName()

    override fun isHeadSupported(): Boolean = apiResponse.isHeadSupported

    val customHeadDetails: CustomHeadDetails? = apiResponse.customHeadDetails

    /**
     * Evaluated on each read. A null gender in the response maps to UNISEX; otherwise Gender.from
     * converts the stored value.
     */
    override val gender: Gender
        get() = apiResponse.gender?.let {
            Gender.from(it)
        } ?: Gender.UNISEX

    val customTextDetails: CustomTextDetails? = apiResponse.customTextDetails

    val watermarkDetails: WatermarkDetails? = apiResponse.watermarkDetails

    val translatedOTFText : String? = apiResponse.translatedOTFText

    /**
     * True only when the response has custom text details and also allows user-provided text. If
     * either condition fails, on-the-fly text is off.
     */
    override fun isOtfSupported(): Boolean =
        apiResponse.customTextDetails != null && apiResponse.useUserProvidedText

    /**
     * Starts from the response's trackers. Because it is a var, it can be replaced later without
     * touching the wrapped response.
     */
    override var impressionTrackers: List<Tracker>? =
        apiResponse.impressionTrackers

    /**
     * Needs the SDK's application context to read screen density. It returns null when the
     * response has none of the small, medium or full widths, and no width matching the density.
     */
    override fun getPreviewUrl(): String? =
        getFixedWidth(BobbleStaticContentSDK.applicationContext)?.getUrl()

    override fun getRawResourcesUrl(): String? =
        apiResponse.rawResourcesURL

    /**
     * Only the fields fed here reach the generator, so two stickers that differ in any other field
     * are fed identical inputs. The layers property is declared further down, but it is already
     * set when this runs after construction.
     */
    override fun generateCacheKey(source: CacheGenerator) {
        source.process(id)
        source.process(customHeadDetails)
        source.process(getRawResourcesUrl())
        source.process(watermarkDetails)
        source.process(layers)
    }

    override var shareTexts: List<String>? =
        apiResponse.shareTexts?.map { it.text }

    override var shareTrackers: List<Tracker>? =
        apiResponse.shareTrackers

    override var enableShareTextInKeyboard: Boolean =
        apiResponse.enableShareTextInKeyboard

    val layers = apiResponse.layers

    val enableWatermark = apiResponse.enableWatermark

    val backgroundColor: String? = apiResponse.backgroundColor

    val currentVersion: Int? = apiResponse.currentVersion

    val canUseMascotHead = apiResponse.useMascotHead

    /**
     * Example: on xhdpi the method first picks the medium width. If that is null, it tries small,
     * then medium again, then full. An unrecognised density starts at the tiny width, but the
     * fallback never returns to tiny.
     */
    private fun getFixedWidth(context: Context): FixedWidth? {
        var fixedWidth: FixedWidth?
        when (ThemeUtil.getScreenResolution(context)) {
            "hdpi" -> fixedWidth = apiResponse.fixedWidthSmall
            "xhdpi" -> fixedWidth = apiResponse.fixedWidthMedium
            "xxhdpi", "xxxhdpi" -> fixedWidth = apiResponse.fixedWidthFull
            else -> fixedWidth = apiResponse.fixedWidthTiny
        }
        // Fall back to the next available width when the preferred one is missing
        if (fixedWidth == null) fixedWidth = apiResponse.fixedWidthSmall
        if (fixedWidth == null) fixedWidth = apiResponse.fixedWidthMedium
        if (fixedWidth == null) fixedWidth = apiResponse.fixedWidthFull
        return fixedWidth
    }

}
