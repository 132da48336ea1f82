/*
 * Builds head attributes from a head's add-ons and passes them to the native head processor, which
 * renders the head as a bitmap or a texture. The suspending prepare must run first: it fills
 * headAttributes, and both getters return null until then. The getters also return null when the
 * native API module or its head processor is missing, or when the accessory/wig string and the
 * expression string are both null or empty. Calling prepare again replaces the attributes.
 */
package com.quadarix.bobblesdk.content_core.head

import android.graphics.Bitmap
import android.graphics.Point
import com.quadarix.bobblesdk.content_core.interfaces.bobble_native_api.BobbleNativeApiModule
import com.quadarix.bobblesdk.content_core.interfaces.bobble_native_api.IBobbleGraphicsTexture
import com.quadarix.bobblesdk.content_core.model.HeadAddOns
import com.quadarix.bobblesdk.content_core.opengl.IBobbleGraphicsContext
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.model.BobbleHead
import com.quadarix.bobblesdk.core.model.HeadAttributes

class HeadAddOnProcessor(
    private val bobbleHead: BobbleHead,
    private val headAddOns: HeadAddOns
) {

    /**
     * head attributes to be used to create head bitmap
     *
     * This field will be non-null if prepare has been currently called and
     * prepared successfully
     */
    var headAttributes: HeadAttributes? = null


    /**
     * @return head bitmap and map of landmarks
     */
    fun getHeadBitmap(): Pair<Bitmap?, Map<Long, Point>>? {
        // A null here means prepare has not completed yet.
        val headAttributes = headAttributes ?: return null
        val headProcessor = BobbleCoreSDK.getModule(BobbleNativeApiModule::class.java)?.headProcessor ?: return null
        // With neither an accessory/wig string nor an expression string, the native processor is
        // never called.
        if (headAttributes.accessoryAndWigsArrayString.isNullOrEmpty() &&
            headAttributes.expressionString.isNullOrEmpty()
        ) {
            // no addons to apply
            return null
        }

        return headProcessor.getHeadBitmap(bobbleHead, headAttributes)
    }

    fun getHeadTexture(graphicsContext: IBobbleGraphicsContext): Pair<IBobbleGraphicsTexture?, Map<Long, Point>>? {
        // Unlike getHeadBitmap, this returns early from the add-on model itself, before the
        // prepared attributes are checked.
        if (headAddOns.isEmpty()) {
            return null
        }
        val headAttributes = headAttributes ?: return null
        val headProcessor = BobbleCoreSDK.getModule(BobbleNativeApiModule::class.java)?.headProcessor ?: return null
        if (headAttributes.accessoryAndWigsArrayString.isNullOrEmpty() &&
            headAttributes.expressionString.isNullOrEmpty()
        ) {
            // no addons to apply
            return null
        }

        return headProcessor.getHeadTexture(bobbleHead, headAttributes, graphicsContext)
    }

    /**
     * If getHeadAttributes throws, the assignment is skipped and any earlier attributes stay in
     * place.
     */
    suspend fun prepare(forceCache: Boolean) {
        headAttributes = getHeadAttributes(forceCache)
    }


    /**
     * Each call builds a new HeadAttributes object, so no values carry over from an earlier
     * prepare.
     */
    private suspend fun getHeadAttributes(forceCache: Boolean): HeadAttributes {
        val headAttributes = HeadAttributes()

        val accessoryAndWigsString = AccessoryAndWigsProcessor.getInfo(
            headAddOns.accessories,
            headAddOns.wig, forceCache
        )
        headAttributes.accessoryAndWigsArrayString = accessoryAndWigsString

        val expressionJson = headAddOns.expression
        // Stays null when there is no expression, so the attributes then hold only the
        // accessory/wig data.
        val expressionString =
            expressionJson?.let { ExpressionProcessor.getExpressionString(it, bobbleHead) }
        headAttributes.expressionString = expressionString

        return headAttributes
    }
}
