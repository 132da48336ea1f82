/*
 * Builds a sticker image by drawing its named layers, in the order listed by the sticker, onto one
 * ARGB canvas. Layer images are found as files in a destination directory and decoded into a
 * single shared working bitmap, which is recycled each time the next layer replaces it. A
 * character layer can be recoloured through a RenderScript colour-table blend and then masked with
 * an alpha image. A face layer is drawn by HeadLayer when possible. A text layer can be rendered
 * from user text, shrinking the font until it fits the sticker's text box, then drawing outline
 * strokes and an optional shadow.
 */
package com.quadarix.bobblesdk.content.stickerCreator

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.graphics.Typeface
import android.renderscript.Allocation
import android.renderscript.RSIllegalArgumentException
import android.renderscript.RenderScript
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log

import com.quadarix.bobblesdk.content.model.pojo.BobbleSticker
import com.quadarix.bobblesdk.content.preferences.BobbleContentPreferences
import com.quadarix.bobblesdk.content.sdk.BobbleStaticContentSDK
import com.quadarix.bobblesdk.content.stickerCreator.dynamic.ColorBlendScript
import com.quadarix.bobblesdk.content.stickerCreator.dynamic.ColorTableBuilder
import com.quadarix.bobblesdk.content.stickerCreator.dynamic.ColorTableScript
import com.quadarix.bobblesdk.content.stickerCreator.head_layer.HeadLayer
import com.quadarix.bobblesdk.content_core.head.HeadAddOnProcessor
import com.quadarix.bobblesdk.content_core.util.ContentFontManager
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.interfaces.fonts.FontManager
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.core.utils.BitmapUtils

import java.io.File
import java.io.FileNotFoundException
import java.util.Locale

/**
 * Holds one sticker description and uses it to drive every layer decision; an instance keeps
 * mutable state in layerBitmap, so calls on one instance must not overlap.
 */
class StickerCreator(private val sticker: BobbleSticker) {

    /**
     * Working bitmap of the layer being drawn. replaceBitmap recycles the old one before it takes
     * the next, and createStickerWith reads its size after decoding the background.
     */
    private var layerBitmap: Bitmap? = null

    /**
     * Draws text into the given bitmap in place, through a Canvas wrapped around it. The width
     * argument is a scale factor, not pixels: every position, size, offset and shadow value from
     * customTextDetails is multiplied by it. Returns null when no font size above zero fits.
     * Returns a shadowed copy from BitmapUtils when a shadow is set. Otherwise it returns the same
     * bitmap.
     */
    suspend fun drawTextLayer(width: Float, text: String, bitmap: Bitmap, height: Float): Bitmap? {
        val customTextDetails = sticker
        try {
            // basic-font form of the text, used only to measure the words
            var basicFont = BobbleCoreSDK.appController.getBasicFont(text)
            // Only the first 49 characters of the measuring text are checked word by word; the
            // full text is still what gets laid out.
            if (basicFont.length > 49) basicFont = basicFont.substring(0, 49)
            // Box sizes come from the position fractions times the scale. For example, a width of
            // 0.5 at scale 1200 gives 600 px; a missing value gives 0, which no word can fit.
            val boundHeight = (customTextDetails.customTextDetails?.position?.height?.times(width))?.toInt() ?: 0
            val boundWidth = (customTextDetails.customTextDetails?.position?.width?.times(width))?.toInt() ?: 0

            var borderReduce = 0
            var shadowWidth = 0
            try {
                // Takes the first non-null of the stroke3, stroke2 and stroke1 widths. That value is
                // reserved on both box dimensions, alongside the shadow radius.
                borderReduce = customTextDetails.customTextDetails?.stroke3?.width ?: customTextDetails.customTextDetails?.stroke2?.width ?: customTextDetails.customTextDetails?.stroke1?.width ?: 0
                shadowWidth = customTextDetails.customTextDetails?.shadow?.radius ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Room left for glyphs after the stroke and shadow allowance. With a 600 px box,
            // stroke 10 and radius 5 it is 585 px.
            val maxTextWidth = boundWidth - borderReduce - shadowWidth
            val maxTextHeight = boundHeight - borderReduce - shadowWidth
            val topLeftTextX = customTextDetails.customTextDetails?.position?.x ?: 0
            val topLeftTextY = customTextDetails.customTextDetails?.position?.y ?: 0
            val canvas = Canvas(bitmap)
            // A missing font size starts the search at 350 and works down from there.
            var textSize = customTextDetails.customTextDetails?.font?.size ?: 350
            val textPaint = TextPaint()
            var typeFace: Typeface? = null
            val fontDownloader: FontManager
            // Anti-aliasing, typeface and fill colour are set only when a font URL exists; without
            // one the paint keeps its defaults apart from the size.
            if (customTextDetails.customTextDetails?.font?.url != null) {
                textPaint.isAntiAlias = true
                textPaint.textSize = textSize.toFloat()
                textPaint.strokeJoin = Paint.Join.ROUND
                textPaint.style = Paint.Style.FILL
                // Falls back to ContentFontManager when the SDK has no font downloader. A null
                // typeface from the URL lookup switches to the manager's default typeface.
                fontDownloader = BobbleCoreSDK.fontDownloader?: ContentFontManager()
                customTextDetails.customTextDetails?.font?.url?.let { fontDownloader.getFontTypeface(it, 500) }
                    ?.also { typeFace = it }
                    ?: run {
                        typeFace = fontDownloader.getDefaultTypeface()
                    }
                textPaint.typeface = typeFace
                // An unparseable colour is logged and the paint keeps its current colour, so
                // drawing continues.
                try {
                    customTextDetails.customTextDetails?.font?.color?.let { Color.parseColor(it) }?.let {
                        textPaint.color = it
                    }
                } catch (e: Exception) {
                    BLog.e("head_sticker",
                        "Color parse exception occurred. color string is " + customTextDetails.customTextDetails?.font?.color)
                }
            }
            val stroke = TextPaint()
            var mLayout: StaticLayout? = null
            // shrink the text size until every word fits the box width
            while (textSize > 0) {
                var isOk = true
                textPaint.textSize = textSize.toFloat()
                for (s in basicFont.split(" ")) {
                    if (textPaint.measureText(s) > maxTextWidth) {
                        isOk = false
                        // Steps down 5 at a time per failed pass. If a word measures 620 px
                        // against a 585 px limit at size 350, the next pass tries 345, and so on
                        // until every word fits.
                        textSize -= 5
                        break
                    }
                }
                if (isOk) break
            }
            // No size down to 5 let the longest word fit, so nothing is drawn and the caller gets
            // null.
            if (textSize <= 0) {
                return null
            }
            // Continues from the size that fit the width, lowering it further until the wrapped,
            // centred layout is no taller than the box.
            while (textSize > 0) {
                textPaint.textSize = textSize.toFloat()
                mLayout = StaticLayout(
                    text,
                    textPaint,
                    maxTextWidth,
                    Layout.Alignment.ALIGN_CENTER,
                    1f,
                    0f,
                    true
                )
                // A 360 px tall layout against a 300 px limit drops the size by 5 and rebuilds the
                // layout. The loop exits as soon as the height fits.
                if (mLayout!!.height > maxTextHeight) {
                    textSize -= 5
                    continue
                }
                break
            }
            if (textSize <= 0) {
                return null
            }
            val textHeight = mLayout!!.height
            stroke.textSize = textSize.toFloat()
            // Centres the block vertically in the box. With box top 0.1 at scale 1000 (100 px),
            // maxTextHeight 300 and layout height 200, y = 100 + 50 = 150.
            val y = (topLeftTextY * width + (maxTextHeight - textHeight) / 2).toFloat()
            canvas.translate((topLeftTextX * width).toFloat(), y)
            stroke.typeface = typeFace
            stroke.strokeJoin = Paint.Join.ROUND
            stroke.style = Paint.Style.STROKE
            stroke.isAntiAlias = true
            // Outlines are drawn widest-first (stroke3, then stroke2, then stroke1) under the
            // fill. They share one paint, so a stroke with no colour or width reuses whatever the
            // previous stroke set.
            customTextDetails.customTextDetails?.stroke3?.let { stroke3 ->
                stroke3.color?.let { color ->
                    try {
                        stroke.color = Color.parseColor(color)
                        stroke.isAntiAlias = true
                    } catch (e: NumberFormatException) {
                        Log.e("STICKERS", "Color parse exception occured. color string is $color")
                    }
                }
                stroke3.width?.let {
                    // Width is a percentage of the layout height, capped at 20. With height 200
                    // and a width of 30, it becomes 200 × 20 × 0.01 = 40 px.
                    stroke.strokeWidth = (textHeight * Math.min(
                        20,
                        it
                    ) * 0.01).toFloat()
                }
                StaticLayout(
                    text,
                    stroke,
                    maxTextWidth,
                    Layout.Alignment.ALIGN_CENTER,
                    1f,
                    0f,
                    true
                ).draw(canvas)
            }
            customTextDetails.customTextDetails?.stroke2?.let { stroke2 ->
                stroke2.color?.let { color ->
                    try {
                        stroke.color = Color.parseColor(color)
                    } catch (e: NumberFormatException) {
                        Log.e("STICKERS", "Color parse exception occured. color string is $color")
                    }
                }
                stroke2.width?.let {
                    stroke.strokeWidth = (textHeight * Math.min(
                        20,
                        it
                    ) * 0.01).toFloat()
                }
                StaticLayout(
                    text,
                    stroke,
                    maxTextWidth,
                    Layout.Alignment.ALIGN_CENTER,
                    1f,
                    0f,
                    true
                ).draw(canvas)
            }
            customTextDetails.customTextDetails?.stroke1?.let { stroke1 ->
                stroke1.color?.let { color ->
                    try {
                        stroke.color = Color.parseColor(color)
                    } catch (e: NumberFormatException) {
                        Log.e("STICKERS", "Color parse exception occured. color string is $color")
                    }
                }
                stroke1.width?.let {
                    // The innermost outline is capped at 10 percent. A width of 15 on a 200 px
                    // layout gives 20 px.
                    stroke.strokeWidth = (textHeight * (if (10 <= it) 10 else it) * 0.01).toFloat()
                }
                StaticLayout(
                    text,
                    stroke,
                    maxTextWidth,
                    Layout.Alignment.ALIGN_CENTER,
                    1f,
                    0f,
                    true
                ).draw(canvas)
            }
            // The fill layout goes last so it sits on top of all outlines.
            mLayout!!.draw(canvas)
            // Undoes the translation so the canvas is back at the bitmap origin before the shadow
            // step.
            canvas.translate(-topLeftTextX * width, -y)
            customTextDetails.customTextDetails?.shadow?.let { shadow ->
                var color = shadow.color
                // Radius and both offsets are scaled by the same factor as the layout. A radius of
                // 2 at scale 3 becomes 6 px.
                var shadowRadius = (shadow.radius?:0).toFloat()
                shadowRadius *= width
                var x = 0
                var y = 0
                shadow.x?.let {
                    x = (it * width).toInt()
                }
                shadow.y?.let {
                    y = (it * width).toInt()
                }
                // A type that names no BlurMaskFilter.Blur constant makes valueOf throw. The outer
                // catch then returns the bitmap with text but without a shadow.
                val shadowType = BlurMaskFilter.Blur.valueOf((shadow.type?:"").uppercase(Locale.getDefault()))
                return BitmapUtils.applyShadow(bitmap, color, shadowRadius, x, y, shadowType)
            }
        } catch (ex: Exception) {
            // Any failure during drawing returns the bitmap as it stands, which may already hold
            // part of the text.
            return bitmap
        }
        return bitmap
    }

    /**
     * Renders user text into a new bitmap and stores it in layerBitmap. layerBitmap is set to null
     * when the sticker has no text position or no original height, so the caller then draws
     * nothing.
     */
    suspend fun createTextLayer(width: Int, height: Int, text: String?) {
        if (sticker.customTextDetails?.position == null) {
            layerBitmap = null
            return
        }
        val textToDraw = text?:""
        val originalHieght = sticker.customTextDetails?.originalHeight
        if (originalHieght == null) {
            layerBitmap = null
            return
        }
        // The caller passes (height, width) into (width, height), so this bitmap ends up
        // sticker-width by sticker-height. The scale passed on is sticker width / originalHeight.
        // For example, 600 / 300 = 2.
        var bitmap = Bitmap.createBitmap(
            height,
            width,
            Bitmap.Config.ARGB_8888
        )
        bitmap = Bitmap.createScaledBitmap(bitmap, height, width, false)
        layerBitmap = drawTextLayer(
            height.toFloat() / originalHieght,
            textToDraw,
            bitmap,
            width.toFloat() / originalHieght
        )
    }

    /**
     * Composes the final sticker. The background file decides the canvas size (600 × 600 if it is
     * missing). Then each entry in sticker.layers is drawn in list order, so later entries cover
     * earlier ones.
     */
    suspend fun createStickerWith(destinationDirectory: String, metaData: ContentCreationMetaData, processor: HeadAddOnProcessor?): Bitmap {
        val head = metaData.head

        val context = BobbleStaticContentSDK.applicationContext
        // The background is decoded here only to size the canvas. It is drawn when the
        // "background" entry comes up in the layer list.
        replaceBitmap(decodeBitmap(findLayerPath(destinationDirectory, "background"), false))
        val width = layerBitmap?.width ?: 600
        val height = layerBitmap?.height ?: 600
        val finalStickerBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val tempCanvas = Canvas(finalStickerBitmap)
        val paint = Paint()

        val layers = sticker.layers
        // A sticker with no layer list cannot be composed; the exception reaches the caller.
        if(layers.isNullOrEmpty())
            throw Exception("Sticker layers null/empty")

        layers.forEach {
            when(it) {
                "character" -> {
                    var newCharaterBitmap: Bitmap? = null
                    if (sticker.isHeadSupported() && head != null) {
                        val isFemale = head.gender == "female"
                        // When the head is female and the preference is unset or true, the head is
                        // drawn now, before the character image, so it sits behind the body.
                        val draw = isFemale && BobbleContentPreferences.getInstance().preferences.getBoolean("female_head_behind_character", true)
                        if (draw) {
                            HeadLayer(metaData, sticker, processor).apply {
                                drawLayer(tempCanvas)
                            }
                        }
                    }
                    // Recolouring runs only when both colour maps exist and a character_mask file
                    // decodes; otherwise the plain character image is used.
                    if (sticker.customHeadDetails?.maskImageTemplateColors != null && sticker.customHeadDetails?.maskImageReplacementColors != null) {
                        val characterMaskBitmap = findLayerPath(destinationDirectory, "character_mask")?.let { decodeBitmap(it, true) }

                        characterMaskBitmap?.let { maskBitmap ->
                            val overlayColors = sticker.customHeadDetails?.maskImageTemplateColors
                            val sampleSpaceColors = sticker.customHeadDetails?.maskImageReplacementColors
                            val userSkinTone = head?.faceTone

                            val colorMaskAccuracyPercent = sticker.customHeadDetails?.maskImageTemplateColorReplacementThresholdPercentage
                            // Clamps the threshold into 0–100, with a missing value treated as 0.
                            val colorMaskAccuracyPercentValid = (colorMaskAccuracyPercent ?: 0).coerceIn(0, 100)

                            val updatedMaskBitmap = if (!overlayColors.isNullOrEmpty() && !sampleSpaceColors.isNullOrEmpty()) {
                                val rs = RenderScript.create(context)
                                val blendScript = ColorBlendScript(rs)

                                val start = System.currentTimeMillis()

                                // Colours that fail to parse are left out of the table, so later
                                // sizes count only the valid entries.
                                val overlayColorsParsed = LinkedHashMap<String, Int>()
                                for ((key, value) in overlayColors) {
                                    try {
                                        val color = Color.parseColor(value)
                                        overlayColorsParsed[key] = color
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }

                                val sampleSpaceColorsParsed = LinkedHashMap<String, Int>()
                                for ((key, value) in sampleSpaceColors) {
                                    try {
                                        val color = Color.parseColor(value)
                                        sampleSpaceColorsParsed[key] = color
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                // A non-empty user face tone overrides the replacement colour
                                // stored under the "skin" key.
                                userSkinTone?.takeIf { it.isNotEmpty() }?.let { skinTone ->
                                    try {
                                        sampleSpaceColorsParsed["skin"] = Color.parseColor(skinTone)
                                    } catch (e: Exception) {
                                        BLog.printStackTrace(e)
                                    }
                                }

                                try {
                                    val updatedMaskBitmap = Bitmap.createBitmap(maskBitmap)

                                    val inputAllocation = Allocation.createFromBitmap(rs, maskBitmap)
                                    val outputAllocation = Allocation.createFromBitmap(rs, updatedMaskBitmap)

                                    val color1Array = ColorTableScript(rs, overlayColorsParsed.size)
                                    val color2Array = ColorTableScript(rs, overlayColorsParsed.size)

                                    ColorTableBuilder.fillColorTables(color1Array, color2Array, overlayColorsParsed, sampleSpaceColorsParsed)

                                    val preExecute = System.currentTimeMillis()

                                    // Maps percent to the 0–255 channel range with integer
                                    // division. For example, 40 becomes 40 × 255 / 100 = 102.
                                    val normalizedThreshold = (colorMaskAccuracyPercentValid * 255 / 100)

                                    blendScript.bindAllocation(color1Array.allocation, 0)
                                    blendScript.bindAllocation(color2Array.allocation, 1)

                                    // pack entries for binded tables
                                    color1Array.packEntries()
                                    color2Array.packEntries()

                                    blendScript.setCount(overlayColorsParsed.size)
                                    blendScript.blend(inputAllocation, outputAllocation, normalizedThreshold)

                                    outputAllocation.copyTo(updatedMaskBitmap)

                                    // release renderscript resources
                                    inputAllocation.destroy()
                                    outputAllocation.destroy()
                                    color1Array.allocation.destroy()
                                    color2Array.allocation.destroy()
                                    rs.destroy()
                                    blendScript.destroy()

                                    val endValue = System.currentTimeMillis()

                                    BLog.d("Render Script", "Render Time ${endValue - start}")

                                    BLog.d("Render Script", "Render Script Time ${endValue - preExecute}")
                                    updatedMaskBitmap
                                } catch (e: RSIllegalArgumentException) {
                                    e.printStackTrace()
                                    rs.destroy()
                                    blendScript.destroy()
                                    maskBitmap
                                }
                            } else maskBitmap

                            // With a character_alpha file, the alpha image is drawn first and the
                            // (possibly recoloured) mask is blended onto it with
                            // ColorTableBuilder.BLEND_MODE. The result replaces the plain
                            // character image.
                            findLayerPath(destinationDirectory, "character_alpha")?.let { characterAlpha ->
                                val characterAlphaBitmap = decodeBitmap(characterAlpha, true)
                                try {
                                    characterAlphaBitmap?.let { alphaBitmap ->
                                        val maxWidth = if (alphaBitmap.width >= updatedMaskBitmap.width) alphaBitmap.width else updatedMaskBitmap.width
                                        val maxHeight = if (alphaBitmap.height >= updatedMaskBitmap.height) alphaBitmap.height else updatedMaskBitmap.height
                                        newCharaterBitmap = Bitmap.createBitmap(maxWidth, maxHeight, alphaBitmap.config ?: Bitmap.Config.ARGB_8888).also { maskedBitmap ->
                                            val tempCanvas = Canvas(maskedBitmap)
                                            tempCanvas.drawBitmap(alphaBitmap, 0f, 0f, null)
                                            val newP = Paint()
                                            newP.xfermode = PorterDuffXfermode(ColorTableBuilder.BLEND_MODE)
                                            tempCanvas.drawBitmap(updatedMaskBitmap, 0f, 0f, newP)
                                        }
                                    }
                                } catch (e: FileNotFoundException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }

                    // Uses the masked composite if one was built; otherwise it decodes the plain
                    // "character" file.
                    replaceBitmap(newCharaterBitmap ?: decodeBitmap(findLayerPath(destinationDirectory, "character"), false))
                    layerBitmap?.let { tempCanvas.drawBitmap(it, 0f, 0f, paint) }
                }
                "text" -> {
                    // Null or empty text draws the pre-rendered text image. Non-blank text is
                    // rendered live. Text of only whitespace matches neither branch, so no text
                    // layer is drawn.
                    if(metaData.text.isNullOrEmpty()) {
                        replaceBitmap(decodeBitmap(findLayerPath(destinationDirectory, "text"), false))
                        layerBitmap?.let { tempCanvas.drawBitmap(it, 0f, 0f, paint) }
                    }
                    else if(!metaData.text.isNullOrBlank()) {
                        createTextLayer(height, width, metaData.text)
                        layerBitmap?.let { tempCanvas.drawBitmap(it, 0f, 0f, paint) }
                    }

                }
                "face" -> {
                    // drawLayer reports whether HeadLayer drew anything. If it did not, or the
                    // sticker has no head support or head, the "face" file is drawn instead.
                    var drawn = false
                    if (sticker.isHeadSupported() && head != null) {
                        HeadLayer(metaData, sticker, processor).apply {
                            val isFemale = head.gender == "female"
                            val draw = isFemale && BobbleContentPreferences.getInstance().preferences.getBoolean("female_head_behind_character", true)
                            // The female-head setting also marks the metadata as stroked before
                            // drawing.
                            useMutableBitmap = isFemale && draw
                            metaData.isStroked = useMutableBitmap
                            drawn = drawLayer(tempCanvas)
                        }
                    }
                    if(!drawn) {
                        replaceBitmap(decodeBitmap(findLayerPath(destinationDirectory, it), false))
                        layerBitmap?.let { tempCanvas.drawBitmap(it, 0f, 0f, paint) }
                    }
                }
                "background" -> {
                    // Decodes the background again at its place in the list, because replaceBitmap
                    // recycled or replaced the copy used for sizing.
                    replaceBitmap(decodeBitmap(findLayerPath(destinationDirectory, "background"), false))
                    layerBitmap?.let { tempCanvas.drawBitmap(it, 0f, 0f, paint) }
                }
                else -> {
                    // Any other layer name is looked up as a file of that name and drawn if found.
                    replaceBitmap(decodeBitmap(findLayerPath(destinationDirectory, it), false))
                    layerBitmap?.let { tempCanvas.drawBitmap(it, 0f, 0f, paint) }
                }
            }
        }

        return finalStickerBitmap
    }

    /**
     * Frees the old working bitmap unless it is already recycled, then takes the new one. Passing
     * null just clears it. A bitmap already drawn to the canvas is safe to recycle because the
     * canvas holds its own pixels.
     */
    private fun replaceBitmap(newBitmap: Bitmap?) {
        if(layerBitmap != null && layerBitmap?.isRecycled == false) {
            layerBitmap?.recycle()
            layerBitmap = null
        }
        layerBitmap = newBitmap
    }

    companion object {
        /**
         * Returns null for a null path or a missing file. A mutable request decodes with inMutable
         * set, so the bitmap can back a Canvas or Allocation output.
         */
        private fun decodeBitmap(filepath: String?, isMutable: Boolean): Bitmap? {
            if(filepath==null)
                return  null
            val options = BitmapFactory.Options()
            options.inMutable = isMutable
            return if(File(filepath).exists()) {
                if(isMutable) {
                    BitmapFactory.decodeFile(filepath, options)
                } else {
                    BitmapFactory.decodeFile(filepath)
                }
            } else {
                null
            }
        }

        /**
         * Finds a file in the directory tree whose name is the layer name followed by a dot and
         * any extension, and returns the first match in walk order, or null.
         */
        private fun findLayerPath(destinationDirectory: String, layerName: String): String? {
            val dir = File(destinationDirectory)
            // For example, "character" matches "character.png" but not "character_mask.png",
            // because a dot must follow the name directly.
            val matcher = ("$layerName" + "\\..+").toRegex()

            // walk descends into subdirectories top-down, so a match in a nested folder can be
            // returned when the top level has none.
            return dir.walk()
                .filter {
                    it.name.matches(matcher)
                }
                .toList()
                .takeIf { it.isNotEmpty() }
                ?.first()?.absolutePath
        }
    }
}
