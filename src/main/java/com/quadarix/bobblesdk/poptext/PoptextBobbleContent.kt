/*
 * Wraps a PopText style model and the text to draw as static, unisex content whose id is the
 * model's style id. Share settings, share texts and trackers are copied from the model once, at
 * construction.
 */
package com.quadarix.bobblesdk.poptext

import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.core.enums.Gender
import com.quadarix.bobblesdk.core.model.Tracker
import com.quadarix.bobblesdk.poptext.model.PopTextModelItem

/**
 * OTF support is on unless the caller passes false.
 */
class PoptextBobbleContent(val popTextModel: PopTextModelItem, val otfText: String, private val isOtfSupported: Boolean = true) : BobbleContent(popTextModel.styleId, BobbleContent.Type.STATIC, Gender.UNISEX) {
    override fun isOtfSupported(): Boolean = isOtfSupported
    override fun getContentType(): String = "poptext"
    override var enableShareTextInKeyboard: Boolean = popTextModel.enableShareTextInKeyboard
    override var impressionTrackers: List<Tracker>? = popTextModel.impressionTrackers
    /**
     * Null when the model has no share texts; entries without text are left out.
     */
    override var shareTexts: List<String>? = popTextModel.shareTexts?.mapNotNull { it.text }
    override var shareTrackers: List<Tracker>? = popTextModel.shareTrackers

    /**
     * This content never supports heads and has no preview URL.
     */
    override fun isHeadSupported(): Boolean = false
    override fun getPreviewUrl(): String? = null
}
