package com.quadarix.bobblesdk.content_core.interfaces.bobble_native_api

import android.graphics.Bitmap
import android.graphics.Point

import com.quadarix.bobblesdk.content_core.opengl.IBobbleGraphicsContext
import com.quadarix.bobblesdk.core.model.BobbleHead
import com.quadarix.bobblesdk.core.model.HeadAttributes

/**
 * Both methods return a nullable pair whose first element is itself nullable, so callers must
 * check the pair and the image or texture separately. Offsets are keyed by frame number. The
 * texture variant needs a caller-supplied IBobbleGraphicsContext.
 */
interface NativeHeadProcessor {

    /**
     * Given [BobbleHead] and [HeadAttributes], returns a cropped bitmap of processed gl head in first.
     * Returns [Map] where key is frame number and value is head x and y offset in second
     */
    fun getHeadBitmap(
        head: BobbleHead, headAttributes: HeadAttributes
    ): Pair<Bitmap?, Map<Long, Point>>?

    /**
     * Given [BobbleHead], [HeadAttributes] and [IBobbleGraphicsContext], returns a [IBobbleGraphicsTexture] of processed gl head in first.
     * Returns a [Map] where key is frame number and value is head x and y offset in second.
     */
    fun getHeadTexture(
        head: BobbleHead,
        headAttributes: HeadAttributes,
        graphicsContext: IBobbleGraphicsContext
    ): Pair<IBobbleGraphicsTexture?, Map<Long, Point>>?

}
