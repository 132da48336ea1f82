/*
 * Base type for a content item, holding its id, type, gender and optional category. Subclasses
 * must supply the preview URL, the OTF and head support flags, and the content type string. Wig,
 * accessory and expression lists default to null. The share and impression fields are mutable and
 * default to null or false.
 */
package com.quadarix.bobblesdk.content_core.interfaces

import com.quadarix.bobblesdk.content_core.model.accessory.Accessory
import com.quadarix.bobblesdk.content_core.model.expression.Expression
import com.quadarix.bobblesdk.content_core.model.wig.Wig
import com.quadarix.bobblesdk.core.enums.Gender
import com.quadarix.bobblesdk.core.model.Tracker

abstract class BobbleContent(
    open val id: Int,
    open val type: Type,
    open val gender: Gender = Gender.UNISEX,
    open val recVersion: String? = null,
    open val contentCategoryId: Int? = null


) {

    abstract fun getPreviewUrl() : String?

    open val aspectRatio: String = "1:1" // should be in the format of width:height e.g. "9:6"

    abstract fun isOtfSupported(): Boolean

    abstract fun isHeadSupported(): Boolean
    /**
     * Null means this content has no wigs; subclasses that carry head add-ons override this.
     */
    open fun getWigs(): List<Wig>? = null
    open fun getAccessories(): List<Accessory>? = null
    open fun getExpressions(): List<Expression>? = null

    open var shareTrackers: List<Tracker>? = null

    open var shareText : String? = null

    open var shareTexts : List<String>? = null

    open var shareURL : String? = null

    open var enableShareTextInKeyboard : Boolean = false

    open var lastShareTimeStamp : Long? = null

    open var impressionTrackers: List<Tracker>? = null

    abstract fun getContentType(): String

    open fun getRawResourcesUrl(): String? = null



    enum class Type{
        ANIMATED, STATIC, VIDEO
    }


    /**
     * Gives the subclass's simple name, a dash and the id; for example, id 42 yields
     * "<ClassName>-42".
     */
    override fun toString(): String {
        return javaClass.simpleName + "-" + this.id.toString()
    }

}
