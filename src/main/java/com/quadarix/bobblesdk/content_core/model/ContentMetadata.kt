/*
 * Holds mutable options for rendering and sharing one piece of content: two heads, otf, locale,
 * accepted MIME types and several flags. A copy constructor duplicates an instance, and equals and
 * hashCode give value equality over a subset of the fields.
 */
package com.quadarix.bobblesdk.content_core.model

import com.quadarix.bobblesdk.core.model.BobbleHead

class ContentMetadata(
    var primaryHead: BobbleHead? = null,
    var secondaryHead: BobbleHead? = null,
    var otf: String? = null,
    var locale: String? = null,
    var supportedMimeTypes: List<String> = emptyList(),
    var includeWatermark: Boolean = true,
    var addToRecent: Boolean = true,
    var preferredRenderingAspectRatio: Boolean = false,
    var mute: Boolean = false,
    var showLoader: Boolean = false,
    var fitXY: Boolean = false
) {

    /**
     * Copies every primary-constructor property and then shareAs, which lives in the class body
     * and so must be set after delegation. The MIME list is shared by reference, not duplicated.
     */
    constructor(copy: ContentMetadata) : this(
        primaryHead = copy.primaryHead,
        secondaryHead = copy.secondaryHead,
        otf = copy.otf,
        locale = copy.locale,
        supportedMimeTypes = copy.supportedMimeTypes,
        includeWatermark = copy.includeWatermark,
        addToRecent = copy.addToRecent,
        preferredRenderingAspectRatio = copy.preferredRenderingAspectRatio,
        mute = copy.mute,
        showLoader = copy.showLoader,
        fitXY = copy.fitXY){
        shareAs = copy.shareAs
    }

     /**
      * Not in the primary constructor, so only the copy constructor or a direct assignment sets
      * it, yet it still counts in equals and hashCode.
      */
     var shareAs: String? = null


    /**
     * Heads are matched by headId alone, and two null heads match. mute, showLoader and fitXY
     * never affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of a subclass never equals a base instance.
        if (javaClass != other?.javaClass) return false

        other as ContentMetadata

        if (primaryHead?.headId != other.primaryHead?.headId) return false
        if (secondaryHead?.headId != other.secondaryHead?.headId) return false
        if (otf != other.otf) return false
        if (locale != other.locale) return false
        // Passes when both lists hold the same entries; order and duplicates don't matter.
        if (supportedMimeTypes.toSet() != other.supportedMimeTypes.toSet()) return false
        if (includeWatermark != other.includeWatermark) return false
        if (addToRecent != other.addToRecent) return false
        if (shareAs != other.shareAs) return false

        return preferredRenderingAspectRatio == other.preferredRenderingAspectRatio

    }

    /**
     * Folds the fields with multiplier 31, and booleans map to 1231 or 1237. The MIME list is
     * hashed as a set, so ["a","b"] and ["b","a","a"] hash alike, as equals requires.
     */
    override fun hashCode(): Int {
        var result = primaryHead?.hashCode() ?: 0
        result = 31 * result + (secondaryHead?.hashCode() ?: 0)
        result = 31 * result + (otf?.hashCode() ?: 0)
        result = 31 * result + (locale?.hashCode() ?: 0)
        result = 31 * result + supportedMimeTypes.toSet().hashCode()
        result = 31 * result + (if (includeWatermark) 1231 else 1237)
        result = 31 * result + (if (addToRecent) 1231 else 1237)
        result =  31 * result + (shareAs?.hashCode() ?: 0)
        return 31 * result + if (preferredRenderingAspectRatio) 1231 else 1237
    }
}
