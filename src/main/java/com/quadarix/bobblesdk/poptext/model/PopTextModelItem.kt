package com.quadarix.bobblesdk.poptext.model

import androidx.annotation.Keep
import com.quadarix.bobblesdk.core.model.Tracker
import com.google.gson.annotations.SerializedName as b_2

/**
 * Some b_2 keys differ from the property names: "id" is styleId and "languageCodes" is
 * supportedLanguageCodeList. Without explicit arguments, the language list is empty and mutable,
 * shareTexts is null, and enableShareTextInKeyboard is false.
 */
@Keep
data class PopTextModelItem(
    @b_2("id")
    val styleId : Int,
    @b_2("font")
    val font: Font?,
    @b_2("shadow")
    val shadow: Shadow?,
    @b_2("stroke1")
    val stroke1: Stroke1?,
    @b_2("stroke2")
    val stroke2: Stroke2?,
    @b_2("stroke3")
    val stroke3: Stroke3?,
    @b_2("keywords")
    val keywords: List<String>,
    @b_2("backgroundImageURL")
    val backgroundImageURL: String?,
    @b_2("enableWatermark")
    val enableWatermark: Boolean?,
    @b_2("customTextDetails")
    val customTextDetails: CustomTextDetails?,
    @b_2("languageCodes")
    var supportedLanguageCodeList: List<String>? = ArrayList(),
    @b_2("impressionTrackers")
    val impressionTrackers: List<Tracker>?,
    @b_2("shareTrackers")
    val shareTrackers: List<Tracker>?,
    @b_2("shareTexts")
    val shareTexts: List<ShareTexts>? = null,
    @b_2("enableShareTextInKeyboard")
    val enableShareTextInKeyboard: Boolean = false
)
