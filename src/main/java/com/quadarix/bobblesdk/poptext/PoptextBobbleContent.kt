package com.quadarix.bobblesdk.poptext

import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.core.enums.Gender
import com.quadarix.bobblesdk.core.model.Tracker
import com.quadarix.bobblesdk.poptext.model.PopTextModelItem

/**
 * The content id is the style id, so items with the same style share an id.
 */
class PoptextBobbleContent(val popTextModel: PopTextModelItem, val otfText: String, override val isOtfSupported: Boolean = true) : BobbleContent(popTextModel.styleId, BobbleContent.Type.STATIC, Gender.UNISEX) {
    override val contentType: String = "poptext"
    override val enableShareTextInKeyboard: Boolean get() = popTextModel.enableShareTextInKeyboard
    override val impressionTrackers: List<Tracker> get() = popTextModel.impressionTrackers
    /**
     * Null when the model has no share texts; entries without text stay as null.
     */
    override val shareTexts: List<String?>? get() = popTextModel.shareTexts?.map { it.text }
    override val shareTrackers: List<Tracker> get() = popTextModel.shareTrackers

    override val isHeadSupported: Boolean = false
    override val previewUrl: String? = null
}
