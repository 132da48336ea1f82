package com.quadarix.bobblesdk.poptext.model

import androidx.annotation.Keep
import com.quadarix.bobblesdk.core.model.Tracker
import com.google.gson.annotations.SerializedName

/**
 * Some SerializedName keys differ from the property names: "id" is styleId and "languageCodes" is
 * supportedLanguageCodeList. Without explicit arguments, the language list is empty and mutable,
 * shareTexts is null, and enableShareTextInKeyboard is false.
 */
@Keep
data class PopTextModelItem(
    @SerializedName("id")
    val styleId : Int,
    @SerializedName("font")
    val font: Font?,
    @SerializedName("shadow")
    val shadow: Shadow?,
    @SerializedName("stroke1")
    val stroke1: Stroke1?,
    @SerializedName("stroke2")
    val stroke2: Stroke2?,
    @SerializedName("stroke3")
    val stroke3: Stroke3?,
    @SerializedName("keywords")
    val keywords: List<String>,
    @SerializedName("backgroundImageURL")
    val backgroundImageURL: String?,
    @SerializedName("enableWatermark")
    val enableWatermark: Boolean?,
    @SerializedName("customTextDetails")
    val customTextDetails: CustomTextDetails?,
    @SerializedName("languageCodes")
    var supportedLanguageCodeList: List<String>? = ArrayList(),
    @SerializedName("impressionTrackers")
    val impressionTrackers: List<Tracker>?,
    @SerializedName("shareTrackers")
    val shareTrackers: List<Tracker>?,
    @SerializedName("shareTexts")
    val shareTexts: List<ShareTexts>? = null,
    @SerializedName("enableShareTextInKeyboard")
    val enableShareTextInKeyboard: Boolean = false
)
