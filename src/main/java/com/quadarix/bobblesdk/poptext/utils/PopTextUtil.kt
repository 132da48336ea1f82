/*
 * Renders pop-text stickers by drawing text in a style's font, with up to three layered outline
 * strokes, an optional shadow and an optional background image. generatePopTextPreview matches
 * style keywords (or white-listed words in branding-only mode) against the typed text and caches
 * the chosen style and typeface in the mutable fields. It then draws a single fitted line and
 * returns it with the text. bitmapToUriConverter calls getMultiLinePopText, which shrinks the font
 * until every word and the wrapped layout fit, then letterboxes the result to 512x512, may stamp a
 * watermark and writes a WEBP or PNG file. Because the fields persist between calls, a preview run
 * decides which style and typeface a later share uses unless an explicit item is passed.
 */
package com.quadarix.bobblesdk.poptext.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.TypedValue

import com.quadarix.bobblesdk.content_core.util.WatermarkManager
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.utils.BitmapUtils
import com.quadarix.bobblesdk.core.utils.FileUtil
import com.quadarix.bobblesdk.core.utils.Optional
import com.quadarix.bobblesdk.core.utils.Optional.None
import com.quadarix.bobblesdk.core.utils.ResourceDownloader
import com.quadarix.bobblesdk.core.utils.TextUtil
import com.quadarix.bobblesdk.core.utils.ViewUtil
import com.quadarix.bobblesdk.poptext.R
import com.quadarix.bobblesdk.poptext.exception.PopTextNegativeFontSizeException
import com.quadarix.bobblesdk.poptext.model.PopTextModelItem
import com.quadarix.bobblesdk.poptext.sdk.PopTextSdk
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference

import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.regex.Pattern

import kotlin.math.max

import kotlinx.coroutines.launch
import kotlin.math.ceil
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.isPoptextShadowPreviewEnable
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.shareablePopTextMaxSizeInKb

class PopTextUtil {

    /**
     * Previews are refused for text whose unicode-aware length is below this value.
     */
    private var MIN_LENGTH = 2
    /**
     * Typeface cached by previews. It is reset to null whenever the mapped style changes, so the
     * next preview loads the new style's font. getMultiLinePopText uses it whenever no explicit
     * item is passed.
     */
    var mTypeface: Typeface? = null
    /**
     * styleId of the style behind the last preview bitmap actually returned. It stays -1 until a
     * preview succeeds.
     */
    var currentStyleId: Int = -1
    /**
     * Default style. Previews whose text matches no keyword fall back to it, and while it is null
     * previews return None unless forBrandingOnly is set.
     */
    var mPopTextModelItem: PopTextModelItem? = null
    /**
     * Style chosen by a keyword or white-list match. When set, it takes precedence over
     * mPopTextModelItem in both drawing paths.
     */
    var mPopTextMappedStyle: PopTextModelItem? = null
    /**
     * Set to 1 once any watermark is drawn; nothing in this class sets it back to 0.
     */
    var isWaterMarkUsed = 0
    /**
     * Shared decode options. inMutable is switched on before a background image is decoded so that
     * a Canvas can draw on the result.
     */
    val option = BitmapFactory.Options()
    /**
     * Selects which language's style list the white-list branch picks a random style from.
     */
    var languageCode = "en"
    /**
     * Records whether mPopTextMappedStyle came from the white-list. A keyword match may replace a
     * white-list style, and a white-list match may replace a keyword style, but a white-list style
     * is kept while later white-list matches occur.
     */
    var isStyleSetFromWhiteList = false
    /**
     * Preview text size in pixels, computed once on the first preview and reused; 0 means it has
     * not been computed yet. getMultiLinePopText uses its own local size instead.
     */
    var textSize: Float = 0F
    /**
     * Starting font size for the multi-line fit, taken from ViewUtil.dpToPx for 100. It is lazy
     * because it needs the sdk's application context.
     */
    private val DP_100 by lazy { ViewUtil.dpToPx(100f, PopTextSdk.applicationContext) }
    /**
     * Inset used for the watermark position and as extra padding on the preview bitmap width.
     */
    private val DP_5 by lazy { ViewUtil.dpToPx(5f, PopTextSdk.applicationContext).toFloat() }
    /**
     * When true, previews need no default style and only succeed for text matching a keyword or a
     * white-listed word. It also stops compressBitmap from marking the session.
     */
    var forBrandingOnly = false

    /**
     * Returns the bitmap it receives unchanged; quality plays no part. Its only effect is to
     * record that a pop text was shown in this session, skipped in branding-only mode.
     */
    private fun compressBitmap(bitmap: Bitmap, quality: Int): Bitmap {
        if (!forBrandingOnly) {
            PopTextData.isPopTextVisibleInCurrentSession = true
        }

        return bitmap
    }

    /**
     * Draws the watermark onto the sticker in place and returns the same bitmap object. It returns
     * null for a null or recycled input, and the input unchanged when watermarking is disabled.
     */
    private suspend fun createStickerWithWaterMark(
        context: Context,
        stickerBitmap: Bitmap?
    ): Bitmap? {

        if (stickerBitmap == null || stickerBitmap.isRecycled) return null

        if (!PopTextData.isPopWatermarkEnable) return stickerBitmap

        // The canvas wraps the sticker itself, so the sticker must be mutable and every draw
        // changes it directly.
        val canvas = Canvas(stickerBitmap)
        val height = stickerBitmap.height
        try {
            var defaultBitmap: Bitmap? = null
            var watermarkImagePath: Bitmap? = null
            // Watermark scale relative to a 600 px tall image. For a 512 px sticker the ratio is
            // about 0.853, so a 120x60 watermark becomes 102x51 after truncation.
            val ratio = height.toFloat() / 600

            // The remote watermark is tried only when a URL is configured; the first element of
            // WatermarkManager's result is decoded as a file path.
            if(PopTextData.popTextWatermarkUrl.isNotEmpty()) {
                val watermark = WatermarkManager.getWatermark(PopTextData.popTextWatermarkUrl, true)
                watermarkImagePath = BitmapFactory.decodeFile(watermark.first)
            }

            // If there was no URL or decoding returned null, the else branch falls back to the
            // "default_watermark" image fetched through BitmapUtils.
            if (watermarkImagePath != null) {

                defaultBitmap = Bitmap.createScaledBitmap(
                    watermarkImagePath, (watermarkImagePath.width * ratio).toInt(),
                    (watermarkImagePath.height * ratio).toInt(), false
                )
                // Places the watermark in the bottom-left corner, DP_5 in from the left edge and
                // from the bottom edge.
                canvas.drawBitmap(
                    defaultBitmap,
                    DP_5,
                    (canvas.height - defaultBitmap.height - DP_5),
                    Paint()
                )

                isWaterMarkUsed = 1
            } else {

                // The bundled watermark is requested at the dpToPx results for 61 by 30 and then
                // scaled by the same ratio as the remote one.
                defaultBitmap = BitmapUtils.getBitMapFromUrlGlide(
                    context,
                    "default_watermark",
                    ViewUtil.dpToPx(61f, context),
                    ViewUtil.dpToPx(30f, context)
                )
                if (defaultBitmap != null) {
                    defaultBitmap = Bitmap.createScaledBitmap(
                        defaultBitmap, (defaultBitmap.width * ratio).toInt(),
                        (defaultBitmap.height * ratio).toInt(), false
                    )
                    // Same bottom-left placement as the remote branch, with the bottom inset
                    // recomputed from the given context.
                    canvas.drawBitmap(
                        defaultBitmap,
                        DP_5,
                        (canvas.height - (defaultBitmap.height + ViewUtil.dpToPx(
                            5f,
                            context
                        ))).toFloat(),
                        Paint()
                    )

                    isWaterMarkUsed = 1
                }
            }
            // The scaled copy is recycled once its pixels have been drawn onto the sticker.
            defaultBitmap?.recycle()
        } catch (exception: Exception) {
            // Any failure is only printed, and the sticker is returned with whatever was drawn
            // before the exception.
            exception.printStackTrace()
        }
        return stickerBitmap
    }

    /**
     * Letterboxes a bitmap. It scales uniformly by the smaller of the two factors and centers the
     * result on a transparent newWidth x newHeight bitmap. For example, a 512x300 source gets
     * factors 1.0 and 1.707, keeps scale 1.0 and is drawn at y = (512 - 300) / 2 = 106.
     */
    private fun getResizedBitmap(
        bm: Bitmap,
        newWidth: Int = 512,
        newHeight: Int = 512
    ): Bitmap? {
        val width = bm.width
        val height = bm.height
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        // CREATE A MATRIX FOR THE MANIPULATION
        val matrix = Matrix()
        // RESIZE THE BIT MAP
        matrix.postScale(
            scaleWidth.coerceAtMost(scaleHeight),
            scaleWidth.coerceAtMost(scaleHeight)
        )

        // "RECREATE" THE NEW BITMAP
        val resizedBitmapTemp = Bitmap.createBitmap(
            bm,
            0,
            0,
            width,
            height,
            matrix,
            false
        )
        // A new ARGB_8888 bitmap starts fully transparent, so the bands around the scaled image
        // stay clear.
        val newBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
        if (newBitmap != null && !newBitmap.isRecycled) {
            val canvas = Canvas(newBitmap)
            canvas.drawBitmap(
                resizedBitmapTemp,
                ((newWidth - resizedBitmapTemp.width) / 2).toFloat(),
                ((newHeight - resizedBitmapTemp.height) / 2).toFloat(),
                Paint()
            )
        } else {
            return null
        }

        return newBitmap
    }

    /**
     * Turns text into a shareable image file. It renders at 512x512, letterboxes, optionally
     * watermarks and then encodes at quality 100 and, if needed, at 70. The file is returned only
     * when its length is below the stored limit; otherwise the result is None.
     */
    suspend fun bitmapToUriConverter(
        text: String?,
        context: Context,
        popTextModelItem: PopTextModelItem? = null,
        extension: String = ".webp"
    ): Optional<File> {
        try {
            // Null text skips rendering, and the following check turns that into None.
            val bitmapTemp = text?.let {
                getMultiLinePopText(it, popTextModelItem, 512, 512)
            }
            bitmapTemp?.let {
                if (it.isRecycled) return Optional.None
            } ?: return Optional.None
            val resizedBitmap = getResizedBitmap(
                bitmapTemp
            ) ?: return Optional.None
            if (resizedBitmap.isRecycled) return Optional.None
            // An explicitly passed style decides first, then the mapped style, then the default style
            val enableWaterMark = if (popTextModelItem != null) popTextModelItem.enableWatermark == true else
                    (mPopTextMappedStyle?.enableWatermark == true
                            || (mPopTextMappedStyle == null && (mPopTextModelItem != null && mPopTextModelItem?.enableWatermark != false)))
            // Without an explicit item, a mapped style needs enableWatermark to be true, whereas a
            // null flag on the default style still turns the watermark on.
            val finalBitmap = if (enableWaterMark) {
                createStickerWithWaterMark(context, resizedBitmap)
            } else {
                resizedBitmap
            }
            if (finalBitmap == null || finalBitmap.isRecycled) return Optional.None

            // The sharing folder under the sdk root is created on demand before the file is
            // written.
            val fileDirectory =
                FileUtil.join(PopTextSdk.rootDir + File.separator + "sharing")
            if (!File(fileDirectory).exists()) {
                File(fileDirectory).mkdirs()
            }
            // A millisecond timestamp makes the name unique per call. Only ".png" gives PNG
            // content; any other extension gets WEBP bytes.
            val filename = "pop_text_" + System.currentTimeMillis() + extension
            val absolutePath = fileDirectory + File.separator + filename
            val myFile = File(absolutePath)
            // use closes the stream even if compress throws, and the outer catch then turns the
            // throw into None.
            val out = FileOutputStream(myFile)
            val compressFormat =
                if (extension == ".png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.WEBP
            out.use {
                finalBitmap.compress(compressFormat, 100, out)
                out.flush()
            }

            // The file length after the quality-100 pass is compared directly with the value
            // stored in the preference.
            val shareablePoptextMaxSizeInKb = PopTextPreference.pref.shareablePopTextMaxSizeInKb
            if (myFile.length() < shareablePoptextMaxSizeInKb) {
                if (!finalBitmap.isRecycled) {
                    finalBitmap.recycle()
                }
                return Optional.Value(myFile)
            }

            // A non-appending FileOutputStream truncates the file, so the quality-70 pass replaces
            // the first encoding instead of adding to it.
            val outCompress = FileOutputStream(myFile)
            outCompress.use {
                finalBitmap.compress(compressFormat, 70, outCompress)
                outCompress.flush()
            }

            // The bitmap is recycled before the final size check because it is not needed on
            // either outcome.
            if (!finalBitmap.isRecycled) {
                finalBitmap.recycle()
            }

            // Only two passes are made; if the quality-70 file is still too large, control falls
            // through to the final None.
            if (myFile.length() < shareablePoptextMaxSizeInKb) {
                return Optional.Value(myFile)
            }

        } catch (t: Exception) {
            // Any exception during rendering, watermarking or writing yields None.
            return Optional.None
        }
        return Optional.None
    }

    /**
     * Builds a one-line preview of the text, fitted to maxWidth and exactly maxHeight tall, and
     * returns it paired with the original text. It first chooses a style by matching the text,
     * then resolves and caches a typeface. Strokes are drawn before the fill.
     */
    suspend fun generatePopTextPreview(
        otfText: String,
        context: Context,
        maxWidth: Int,
        maxHeight: Int
    ): Optional<Pair<String, Bitmap>> {
        // Without a default style, only branding-only mode may go on to find a mapped style.
        if(mPopTextModelItem == null && !forBrandingOnly) return None
        if (maxWidth == 0 || maxHeight == 0) return None
        try {
            // The length is counted with TextUtil.getLengthWithUnicode and must lie between
            // MIN_LENGTH and popTextMaxChar, both inclusive. With MIN_LENGTH 2, a single character
            // is rejected.
            val otfTextLen = TextUtil.getLengthWithUnicode(otfText)
            if (otfTextLen < MIN_LENGTH) return None
            if (otfTextLen > PopTextData.popTextMaxChar) return None
            // The first style with a keyword found in the text is used; after the last style,
            // branding-only mode falls back to the white-listed words
            run styleSearch@{
                // Both sides are lowercased with Locale.ROOT and the keyword is wrapped in \b
                // boundaries. So "hi" matches "Hi there" but not "this".
                PopTextData.getPopTextStyleWithMapping()?.forEachIndexed { index, popTextStyleWithMapping ->
                    popTextStyleWithMapping.keywords.forEach { keyword ->
                        if (Pattern.compile("\\b${
                                keyword.lowercase(Locale.ROOT)
                            }\\b").matcher(otfText.lowercase(Locale.ROOT)).find()
                        ) {
                            // A keyword match replaces no style or a white-list style. A style set
                            // by an earlier keyword match stays until the text matches no keyword
                            // at all.
                            if (mPopTextMappedStyle == null || isStyleSetFromWhiteList) {
                                mPopTextMappedStyle = popTextStyleWithMapping
                                mTypeface = null
                                isStyleSetFromWhiteList = false
                            }

                            // return@styleSearch leaves the whole run block, not just the current
                            // lambda call, so no later style or keyword is examined.
                            return@styleSearch
                        }
                    }
                    // This runs after each style whose keywords all failed, but acts only at the
                    // last index, meaning no style matched. With a null or empty style list the
                    // loop body never runs, and any mapped style from an earlier call stays in
                    // place.
                    if (PopTextData.getPopTextStyleWithMapping()?.lastIndex == index) {
                        if (forBrandingOnly) {
                            // White-listed words are lowercased with the default locale, while
                            // keywords use Locale.ROOT.
                            PopTextData.getPopTextWhiteListedWord()?.forEachIndexed { wordIndex, word ->
                                if (Pattern.compile("\\b${
                                        word.lowercase(Locale.getDefault())
                                    }\\b").matcher(otfText.lowercase(Locale.getDefault())).find()
                                ) {

                                    // An existing white-list style is kept, so the random pick
                                    // stays stable across calls while the text keeps matching. A
                                    // keyword style is replaced.
                                    if (mPopTextMappedStyle == null || !isStyleSetFromWhiteList) {
                                        mPopTextMappedStyle = PopTextData.getPopTextStyle(languageCode)
                                            ?.random()
                                        mTypeface = null
                                        isStyleSetFromWhiteList = true
                                    }

                                    return@styleSearch
                                }
                                // Reached after the last white-listed word fails: the mapped style
                                // and typeface are cleared before returning.
                                if (PopTextData.getPopTextWhiteListedWord()?.lastIndex == wordIndex) {
                                    mTypeface = null
                                    mPopTextMappedStyle = null

                                    if (mPopTextModelItem == null || forBrandingOnly) {
                                        return None
                                    }
                                }
                            }
                        } else {
                            // No keyword matched: the mapped style is cleared so drawing falls
                            // back to the default style, which must exist to continue.
                            mTypeface = null
                            mPopTextMappedStyle = null

                            if (mPopTextModelItem == null || forBrandingOnly) {
                                return None
                            }
                        }
                    }
                }
            }

            // The mapped style wins over the default one; with neither, there is nothing to draw.
            val mMainPopTextModelItem = mPopTextMappedStyle ?: mPopTextModelItem ?: return None
            // The font is resolved only when no typeface is cached, so a cached one is reused
            // until a style change resets it.
            if (mTypeface == null) {
                BobbleCoreSDK.fontDownloader.let { downloader ->
                    val fontUrl = mMainPopTextModelItem.font?.url
                    if (fontUrl != null && mMainPopTextModelItem.font != null) {
                        // A font already present is loaded right away; the 500 argument is passed
                        // through as given.
                        if (downloader?.exists(fontUrl) == true) {
                            mTypeface = downloader.getFontTypeface(fontUrl, 500)
                        } else {
                            // Download the font in the background and draw with the default one meanwhile
                            BobbleCoreSDK.applicationScope.launch {
                                downloader?.getFontTypeface(fontUrl, 500)
                            }

                            // The default typeface is cached in mTypeface, so later previews keep
                            // using it even after the download finishes, until the style changes.
                            mTypeface = downloader?.getDefaultTypeface()
                        }
                    }
                }
            }
            // With no typeface, for example when the style has no font URL or no downloader is
            // available, no bitmap is drawn.
            if (otfText.isNotEmpty() && mTypeface != null) {
                val mTextPaint = TextPaint()
                mTextPaint.isAntiAlias = true
                // parseColor throws on a null or malformed colour, and the outer catch turns that
                // into None.
                mTextPaint.color = Color.parseColor(mMainPopTextModelItem.font?.color)
                mTextPaint.typeface = mTypeface
                mTextPaint.style = Paint.Style.FILL_AND_STROKE
                mTextPaint.strokeJoin = Paint.Join.ROUND
                // The size is computed once from R.dimen._6sdp and kept on the instance for later
                // previews.
                if (textSize == 0f) {
                    textSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        context.resources.getDimension(R.dimen._6sdp),
                        context.resources.displayMetrics
                    )
                }
                mTextPaint.textSize = textSize
                // Cuts the text to fit maxWidth with a trailing ellipsis, so the measured width
                // below stays within that budget.
                val otfTextSS = TextUtils.ellipsize(
                    otfText,
                    mTextPaint,
                    maxWidth.toFloat(),
                    TextUtils.TruncateAt.END
                ).toString()
                val otfTextSSWidth = mTextPaint.measureText(otfTextSS)

                // Extra space for the outermost stroke defined (stroke3, then stroke2, then
                // stroke1) plus the shadow radius, passed through PxToDp and truncated. For
                // example, a stroke3 width of 6 and a shadow radius of 4 give PxToDp(10).
                val strokeAndShadowWidth =
                    ViewUtil.PxToDp(
                        (mMainPopTextModelItem.stroke3?.width ?: mMainPopTextModelItem.stroke2?.width
                        ?: mMainPopTextModelItem.stroke1?.width ?: 0) + (mMainPopTextModelItem.shadow?.radius ?: 0).toFloat(), context
                    ).toInt()

                // Bitmap width is the text width plus stroke and shadow space plus DP_5. For
                // example, 200 + 4 + 13 = 217. It is capped at maxWidth plus the same padding.
                var otfTextSSWidth1 = otfTextSSWidth.toInt() + strokeAndShadowWidth + DP_5.toInt()
                if (otfTextSSWidth1 > maxWidth) {
                    otfTextSSWidth1 = DP_5.toInt() + strokeAndShadowWidth + maxWidth
                }

                // Fill layout: a single centered, ellipsized line. Before API 23 the constructor
                // form lays it out with a fixed width of 1000 instead of otfTextSSWidth1.
                val otfTextLayout: Layout =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        StaticLayout.Builder.obtain(
                            otfTextSS,
                            0,
                            otfTextSS.length,
                            mTextPaint,
                            otfTextSSWidth1
                        )
                            .setAlignment(Layout.Alignment.ALIGN_CENTER)
                            .setMaxLines(1)
                            .setEllipsize(TextUtils.TruncateAt.END)
                            .setEllipsizedWidth(maxWidth)
                            .setLineSpacing(1f, 0f)
                            .setIncludePad(true)
                            .build()
                    } else {
                        StaticLayout(
                            otfTextSS,
                            0,
                            otfTextSS.length,
                            mTextPaint,
                            1000,
                            Layout.Alignment.ALIGN_CENTER,
                            0f,
                            1f,
                            true,
                            TextUtils.TruncateAt.END,
                            maxWidth
                        )
                    }

                // The bitmap is exactly maxHeight tall; the text is centered vertically inside it
                // by the translate calls below.
                val bitmap = Bitmap.createBitmap(
                    otfTextSSWidth1,
                    maxHeight,
                    Bitmap.Config.ARGB_8888
                )
                if (bitmap.isRecycled) return None
                var tempOtfTextLayout: Layout? = null
                val canvas = Canvas(bitmap)
                val bitmapPaint = TextPaint()
                bitmapPaint.textSize = textSize
                bitmapPaint.isAntiAlias = true
                bitmapPaint.typeface = mTypeface
                bitmapPaint.strokeJoin = Paint.Join.ROUND
                // One stroke paint is shared by all three stroke passes, with its width and colour
                // overwritten before each layout is built.
                bitmapPaint.style = Paint.Style.STROKE

                // Canvas translations add up, so this flag makes sure only the first layer drawn
                // moves the canvas, and every later layer reuses that origin.
                var isStickerTextLayoutSet = false
                // Layers go from stroke3 to stroke1 and then the fill, so each later layer is
                // painted over the earlier ones. A stroke is skipped when it or its colour is
                // missing.
                if (mMainPopTextModelItem.stroke3 != null && mMainPopTextModelItem.stroke3!!.color != null) {
                    // Here the stroke width is the style value passed through PxToDp, unlike the
                    // percentage-of-layout-height rule in getMultiLinePopText.
                    bitmapPaint.strokeWidth =
                        ViewUtil.PxToDp(mMainPopTextModelItem.stroke3!!.width.toFloat(), context)
                    bitmapPaint.color = Color.parseColor(mMainPopTextModelItem.stroke3!!.color)
                    tempOtfTextLayout =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            StaticLayout.Builder.obtain(
                                otfTextSS,
                                0,
                                otfTextSS.length,
                                bitmapPaint,
                                otfTextSSWidth1
                            )
                                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                                .setMaxLines(1)
                                .setEllipsize(TextUtils.TruncateAt.END)
                                .setEllipsizedWidth(maxWidth)
                                .setLineSpacing(1f, 0f)
                                .setIncludePad(true)
                                .build()
                        } else {
                            StaticLayout(
                                otfTextSS,
                                0,
                                otfTextSS.length,
                                bitmapPaint,
                                1000,
                                Layout.Alignment.ALIGN_CENTER,
                                0f,
                                1f,
                                true,
                                TextUtils.TruncateAt.END,
                                maxWidth
                            )
                        }
                    val fm = bitmapPaint.fontMetrics

                    // Line height from the font metrics: descent minus ascent (ascent is negative)
                    // plus leading.
                    val mTextHeight = fm.descent - fm.ascent + fm.leading
                    // The vertical box is the stroke and shadow space minus this stroke's width
                    // plus the text height. The larger of that box and the layout height is
                    // centered vertically, and the layout width is centered horizontally.
                    val ratioWidth = strokeAndShadowWidth - ViewUtil.PxToDp(
                        mMainPopTextModelItem.stroke3!!.width.toFloat(),
                        context
                    ) + mTextHeight
                    val height =
                        if (ratioWidth < tempOtfTextLayout.height) tempOtfTextLayout.height.toFloat() else ratioWidth
                    canvas.translate(
                        (canvas.width / 2 - tempOtfTextLayout.width / 2).toFloat(),
                        (canvas.height / 2).toFloat() - (height / 2)
                    )
                    isStickerTextLayoutSet = true
                    tempOtfTextLayout.draw(canvas)
                }
                if (mMainPopTextModelItem.stroke2 != null && mMainPopTextModelItem.stroke2!!.color != null) {
                    bitmapPaint.strokeWidth =
                        ViewUtil.PxToDp(mMainPopTextModelItem.stroke2!!.width.toFloat(), context)
                    bitmapPaint.color = Color.parseColor(mMainPopTextModelItem.stroke2!!.color)
                    tempOtfTextLayout =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            StaticLayout.Builder.obtain(
                                otfTextSS,
                                0,
                                otfTextSS.length,
                                bitmapPaint,
                                otfTextSSWidth1
                            )
                                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                                .setMaxLines(1)
                                .setEllipsize(TextUtils.TruncateAt.END)
                                .setEllipsizedWidth(maxWidth)
                                .setLineSpacing(1f, 0f)
                                .setIncludePad(true)
                                .build()
                        } else {
                            StaticLayout(
                                otfTextSS,
                                0,
                                otfTextSS.length,
                                bitmapPaint,
                                1000,
                                Layout.Alignment.ALIGN_CENTER,
                                0f,
                                1f,
                                true,
                                TextUtils.TruncateAt.END,
                                maxWidth
                            )
                        }
                    // stroke2 positions the canvas only when stroke3 was absent; otherwise it
                    // draws at the origin stroke3 already set.
                    if (!isStickerTextLayoutSet) {
                        val fm = bitmapPaint.fontMetrics
                        val mTextHeight = fm.descent - fm.ascent + fm.leading
                        val ratioWidth = strokeAndShadowWidth - ViewUtil.PxToDp(
                            mMainPopTextModelItem.stroke2!!.width.toFloat(),
                            context
                        ) + mTextHeight
                        val height =
                            if (ratioWidth < tempOtfTextLayout.height) tempOtfTextLayout.height.toFloat() else ratioWidth
                        canvas.translate(
                            (canvas.width / 2 - tempOtfTextLayout.width / 2).toFloat(),
                            (canvas.height / 2).toFloat() - (height / 2)
                        )
                        isStickerTextLayoutSet = true
                    }
                    tempOtfTextLayout.draw(canvas)
                }
                if (mMainPopTextModelItem.stroke1 != null && mMainPopTextModelItem.stroke1!!.color != null) {
                    bitmapPaint.strokeWidth =
                        ViewUtil.PxToDp(mMainPopTextModelItem.stroke1!!.width.toFloat(), context)
                    bitmapPaint.color = Color.parseColor(mMainPopTextModelItem.stroke1!!.color)
                    tempOtfTextLayout =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            StaticLayout.Builder.obtain(
                                otfTextSS,
                                0,
                                otfTextSS.length,
                                bitmapPaint,
                                otfTextSSWidth1
                            )
                                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                                .setMaxLines(1)
                                .setEllipsize(TextUtils.TruncateAt.END)
                                .setEllipsizedWidth(maxWidth)
                                .setLineSpacing(1f, 0f)
                                .setIncludePad(true)
                                .build()
                        } else {
                            StaticLayout(
                                otfTextSS,
                                0,
                                otfTextSS.length,
                                bitmapPaint,
                                1000,
                                Layout.Alignment.ALIGN_CENTER,
                                0f,
                                1f,
                                true,
                                TextUtils.TruncateAt.END,
                                maxWidth
                            )
                        }
                    if (!isStickerTextLayoutSet) {
                        val fm = bitmapPaint.fontMetrics
                        val mTextHeight = fm.descent - fm.ascent + fm.leading
                        // When stroke1 is the first layer, centering uses only the larger of text
                        // height and layout height, with no stroke or shadow adjustment.
                        val ratioWidth =
                            if (mTextHeight < tempOtfTextLayout.height) tempOtfTextLayout.height.toFloat() else mTextHeight
                        canvas.translate(
                            (canvas.width / 2 - tempOtfTextLayout.width / 2).toFloat(),
                            (canvas.height / 2).toFloat() - (ratioWidth / 2)
                        )
                        isStickerTextLayoutSet = true
                    }
                    tempOtfTextLayout.draw(canvas)
                }
                // Without any stroke layer, the fill sets the origin itself. For example, with
                // width 217, text 200 and padding 4: x = 217/2 - (200 + 4)/2 = 108 - 102 = 6.
                if (!isStickerTextLayoutSet) {
                    val fm = bitmapPaint.fontMetrics
                    val mTextHeight = fm.descent - fm.ascent + fm.leading

                    //Text is place in center, when cropping it should keep that in center, so both side it should be 1/2
                    //and height is adjusted so it always show text in middle
                    canvas.translate(
                        (otfTextSSWidth1 / 2) - ((otfTextSSWidth.toFloat() + strokeAndShadowWidth.toFloat()) / 2),
                        (maxHeight / 2).toFloat() - ((mTextHeight + strokeAndShadowWidth.toFloat()) / 2)
                    )
                }
                // The fill layout is drawn last, over all stroke layers, at whatever origin the
                // first layer set.
                otfTextLayout.draw(canvas)
                var finalBitmap: Bitmap? = bitmap
                // The shadow is applied only when the preview-shadow preference is on, using an
                // OUTER blur.
                if (PopTextPreference.pref.isPoptextShadowPreviewEnable) {
                    mMainPopTextModelItem.shadow?.let {
                        finalBitmap = BitmapUtils.applyShadow(
                            bitmap,
                            it.color,
                            it.radius.toFloat(),
                            it.x,
                            it.y,
                            BlurMaskFilter.Blur.OUTER
                        )
                    }
                }
                finalBitmap?.let {
                    // currentStyleId changes only on this success path, so a failed preview leaves
                    // the previous id in place.
                    currentStyleId = mMainPopTextModelItem.styleId
                    // compressBitmap hands back the same bitmap and marks the session as having
                    // shown a pop text.
                    val compressedBitmap = compressBitmap(it, 50)
                    return Optional.Value(otfText to compressedBitmap)
                } ?: return None
            } else return None
        } catch (t: Exception) {
            // Any exception, including colour parsing or layout errors, gives None and leaves the
            // cached fields as they were.
            return None
        }
    }

    /**
     * Draws the text wrapped over several centered lines into a maxWidth-wide canvas. Its style is
     * the explicit item, else the mapped style, else the default. An explicit item loads its own
     * font; otherwise the cached mTypeface is used, so it depends on an earlier preview having set
     * one.
     */
    suspend fun getMultiLinePopText(
        text: String,
        popTextModelItem: PopTextModelItem? = null,
        maxWidth: Int = 512,
        height: Int = 512,
    ): Bitmap? {

        // Without a default style and outside branding-only mode, either a cached typeface or an
        // explicit item is needed.
        if(mPopTextModelItem == null && !forBrandingOnly) {
            if(mTypeface == null && popTextModelItem == null) {
                return null
            }
        }

        try {
            val mainTemplateModel =
                popTextModelItem ?: (mPopTextMappedStyle ?: mPopTextModelItem)
            var finalBitmap: Bitmap? = null

            // A custom text position can override the drawing height and supply x, y offsets and a
            // width; each missing part defaults to the argument or to 0.
            var heightToDrawAtVal =
                mainTemplateModel?.customTextDetails?.position?.height ?: height
            val xVal = mainTemplateModel?.customTextDetails?.position?.x ?: 0
            val yVal = mainTemplateModel?.customTextDetails?.position?.y ?: 0
            val widthToDrawAtVal = mainTemplateModel?.customTextDetails?.position?.width ?: 0
            if (mainTemplateModel == null) return null
            val typeface: Typeface? =
                if (popTextModelItem == null) mTypeface else {
                    val fontUrl = mainTemplateModel.font?.url
                    if (mainTemplateModel.font != null && fontUrl != null)
                        BobbleCoreSDK.fontDownloader?.getFontTypeface(fontUrl, -1)
                    else null
                }
            // Empty text or an unresolved typeface gives null before any drawing.
            if (text.isEmpty() || typeface == null) return null
            val mTextPaint = TextPaint()
            mTextPaint.isAntiAlias = true
            mTextPaint.color = Color.parseColor(mainTemplateModel.font?.color)
            mTextPaint.typeface = typeface
            mTextPaint.style =
                Paint.Style.FILL_AND_STROKE // Enables the text to have a stroke around
            mTextPaint.strokeJoin = Paint.Join.ROUND
            // The font starts at DP_100 and shrinks in the two fitting loops below; the local name
            // hides the textSize field.
            var textSize = DP_100
            mTextPaint.textSize = textSize.toFloat()

            // The widest of the three stroke widths, with missing strokes counted as 0.
            val maxWidthOfText =
                max(mainTemplateModel.stroke3?.width ?: 0, max(mainTemplateModel.stroke2?.width ?: 0,
                    mainTemplateModel.stroke1?.width ?: 0))
            val strokeAndShadowHeight =
                maxWidthOfText + (mainTemplateModel.shadow?.radius ?: 0)

            // The margin is strokeAndShadowHeight percent of the remaining height. For height 512,
            // strokes up to 6 and shadow 4: (512 - 10) * 10 * 0.01 = 50.2, ceil 51, so
            // widthWithMargin = 512 - 51 = 461.
            val totalMargin = (heightToDrawAtVal - strokeAndShadowHeight) * strokeAndShadowHeight * 0.01
            val ceilValue = ceil(totalMargin).toInt()
            // With a custom position, its width is used; a missing width there becomes 0 and is
            // then corrected below.
            var widthWithMargin = if (mainTemplateModel.customTextDetails?.position != null) widthToDrawAtVal else (maxWidth - ceilValue)

            // Clamps the width: a value of 0 or less falls back to maxWidth minus the margin, and
            // anything above maxWidth becomes maxWidth.
            widthWithMargin = if(widthWithMargin <= 0) (maxWidth - ceilValue) else if(widthWithMargin > maxWidth) maxWidth else widthWithMargin

            // widthToSet is used only to center the text inside a custom position box.
            val widthToSet = if(widthToDrawAtVal == 0) widthWithMargin else widthToDrawAtVal

            var areAllWordWidthsLessThanMaxWidth = false

            // Shrink the text until every single word fits into the available width
            while (!areAllWordWidthsLessThanMaxWidth) {

                // If the size reaches 0 or below, the problem is logged and the loop stops. The
                // height loop then breaks at once, no layout is built, and the method returns
                // null.
                if(textSize <= 0) {
                    BobbleCoreSDK.appController.logException("poptext", PopTextNegativeFontSizeException("textSize has gone below 0: $textSize, width: $widthWithMargin"))
                    break
                }

                areAllWordWidthsLessThanMaxWidth = true
                mTextPaint.textSize = textSize.toFloat()
                // Words are split on single spaces, and the size drops by 5 whenever any word is
                // wider than the available width.
                for (word in text.split(" ")) {
                    val wordWidth = TextUtil.getTextWidth(word, mTextPaint)
                    if (wordWidth > widthWithMargin) {
                        areAllWordWidthsLessThanMaxWidth = false
                        textSize -= 5
                        break
                    }
                }
            }

            var isAllTextCovered = false

            var tempOtfTextLayout: Layout? = null

            // Shrink the text until the whole layout fits into the available height
            while (!isAllTextCovered) {
                if(textSize <= 0) {
                    BobbleCoreSDK.appController.logException("poptext", PopTextNegativeFontSizeException("textSize has gone below 0: $textSize, maxHeight: $heightToDrawAtVal"))
                    break
                }

                // Each pass lays the text out at the current size. The size drops by 4 until the
                // layout height plus the margin fits the drawing height.
                isAllTextCovered = true
                mTextPaint.textSize = textSize.toFloat()
                val stickerLayout =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        StaticLayout.Builder.obtain(text, 0, text.length, mTextPaint, widthWithMargin)
                            .setAlignment(Layout.Alignment.ALIGN_CENTER)
                            .setLineSpacing(1f, 1f)
                            .setIncludePad(true)
                            .build()
                    } else {
                        StaticLayout(
                            text,
                            mTextPaint,
                            widthWithMargin,
                            Layout.Alignment.ALIGN_CENTER,
                            1.0f,
                            1.0f,
                            true
                        )
                    }
                // The last layout built is kept as the fill layer and as the reference height for
                // the stroke widths.
                tempOtfTextLayout = stickerLayout
                if (stickerLayout.height + ceilValue > heightToDrawAtVal) {
                    isAllTextCovered = false
                    textSize -= 4
                }
            }
            // The background image is cached under the BackgroundPopText folder, named after the
            // URL's file name, and downloaded only when missing.
            if (!mainTemplateModel.backgroundImageURL.isNullOrEmpty()) {
                val imageKey =
                    FileUtil.getFileNameFromUrl(mainTemplateModel.backgroundImageURL)
                val path: String = FileUtil.createDirAndGetPath(
                    PopTextSdk.rootDir,
                    "BackgroundPopText"
                )
                val logoFilePath = File(path, imageKey!!).absolutePath
                val resultPath = if (FileUtil.exists(logoFilePath)) {
                    logoFilePath
                } else {
                    ResourceDownloader.downloadResourcesSuspend(
                        mainTemplateModel.backgroundImageURL,
                        logoFilePath
                    ).first
                }

                if (resultPath != null && FileUtil.exists(resultPath)) {
                    // inMutable is needed because the decoded background is drawn on directly by
                    // the Canvas below.
                    option.inMutable = true
                    finalBitmap = BitmapFactory.decodeFile(logoFilePath, option)
                }
            }
            // Without a usable background, a transparent maxWidth by drawing-height bitmap is
            // created.
            if (finalBitmap == null) {
                finalBitmap = Bitmap.createBitmap(
                    maxWidth,
                    heightToDrawAtVal,
                    Bitmap.Config.ARGB_8888
                )
            }
            if (finalBitmap == null || finalBitmap!!.isRecycled) {
                return null
            }
            val canvas = Canvas(finalBitmap!!)
            var isStickerTextLayoutSet = false
            val bitmapPaint = TextPaint()
            bitmapPaint.textSize = textSize.toFloat()
            bitmapPaint.isAntiAlias = true
            bitmapPaint.typeface = typeface
            bitmapPaint.strokeJoin = Paint.Join.ROUND
            bitmapPaint.style = Paint.Style.STROKE
            // A null layout means the height loop never built one, for example after the size hit
            // 0.
            if (tempOtfTextLayout == null) return null
            tempOtfTextLayout.let {
                if (mainTemplateModel.stroke3 != null && mainTemplateModel.stroke3!!.color != null) {
                    // Stroke width is a percentage of the fill layout height. For example, a
                    // layout 200 px tall with a stroke width of 6 gives a 12 px stroke.
                    bitmapPaint.strokeWidth =
                        (it.height * mainTemplateModel.stroke3!!.width * 0.01).toFloat()
                    bitmapPaint.color = Color.parseColor(mainTemplateModel.stroke3!!.color)
                    val stickerLayout2: Layout =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            StaticLayout.Builder.obtain(text, 0, text.length, bitmapPaint, widthWithMargin)
                                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                                .setLineSpacing(1f, 1f)
                                .setIncludePad(true)
                                .build()
                        } else {
                            StaticLayout(
                                text,
                                bitmapPaint,
                                widthWithMargin,
                                Layout.Alignment.ALIGN_CENTER,
                                1.0f,
                                1.0f,
                                true
                            )
                        }
                    // A custom position is honoured only when the drawing height is below 512. The
                    // layout is then centered in the widthToSet by height box and shifted by x and
                    // y; otherwise it is centered on the canvas.
                    if (heightToDrawAtVal < 512 && mainTemplateModel.customTextDetails?.position != null) {
                        canvas.translate(
                            ((widthToSet) / 2 - stickerLayout2.width / 2 + xVal.toFloat()),
                            ((heightToDrawAtVal) / 2 - stickerLayout2.height / 2 + yVal.toFloat())
                        )
                    } else {
                        canvas.translate(
                            (canvas.width / 2 - stickerLayout2.width / 2).toFloat(),
                            (canvas.height / 2 - stickerLayout2.height / 2).toFloat()
                        )
                    }
                    isStickerTextLayoutSet = true
                    stickerLayout2.draw(canvas)
                }
                if (mainTemplateModel.stroke2 != null && mainTemplateModel.stroke2!!.color != null) {
                    bitmapPaint.strokeWidth =
                        (it.height * mainTemplateModel.stroke2!!.width * 0.01).toFloat()
                    bitmapPaint.color = Color.parseColor(mainTemplateModel.stroke2!!.color)
                    val layoutForDrawing: Layout =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            StaticLayout.Builder.obtain(text, 0, text.length, bitmapPaint, widthWithMargin)
                                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                                .setLineSpacing(1f, 1f)
                                .setIncludePad(true)
                                .build()
                        } else {
                            StaticLayout(
                                text,
                                bitmapPaint,
                                widthWithMargin,
                                Layout.Alignment.ALIGN_CENTER,
                                1.0f,
                                1.0f,
                                true
                            )
                        }
                    // Like the other layers, stroke2 moves the canvas only if stroke3 did not.
                    if (isStickerTextLayoutSet == false) {
                        if (heightToDrawAtVal < 512 && mainTemplateModel.customTextDetails?.position != null) {
                            canvas.translate(
                                (widthToSet) / 2 - layoutForDrawing.width / 2 + xVal.toFloat(),
                                (heightToDrawAtVal) / 2 - layoutForDrawing.height / 2 + yVal.toFloat()
                            )
                        } else {
                            canvas.translate(
                                (canvas.width / 2 - layoutForDrawing.width / 2).toFloat(),
                                (canvas.height / 2 - layoutForDrawing.height / 2).toFloat()
                            )
                        }
                        isStickerTextLayoutSet = true
                    }
                    layoutForDrawing.draw(canvas)
                }
                if (mainTemplateModel.stroke1 != null && mainTemplateModel.stroke1!!.color != null) {
                    bitmapPaint.strokeWidth =
                        (it.height * mainTemplateModel.stroke1!!.width * 0.01).toFloat()
                    bitmapPaint.color = Color.parseColor(mainTemplateModel.stroke1!!.color)
                    val stickerLayout2: Layout =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            StaticLayout.Builder.obtain(text, 0, text.length, bitmapPaint, widthWithMargin)
                                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                                .setLineSpacing(1f, 1f)
                                .setIncludePad(true)
                                .build()
                        } else {
                            StaticLayout(
                                text,
                                bitmapPaint,
                                widthWithMargin,
                                Layout.Alignment.ALIGN_CENTER,
                                1.0f,
                                1.0f,
                                true
                            )
                        }
                    // stroke1 positions the canvas only when neither outer stroke was drawn.
                    if (!isStickerTextLayoutSet) {
                        if (heightToDrawAtVal < 512 && mainTemplateModel.customTextDetails?.position != null) {
                            canvas.translate(
                                (widthToSet) / 2 - stickerLayout2.width / 2 + xVal.toFloat(),
                                (heightToDrawAtVal) / 2 - stickerLayout2.height / 2 + yVal.toFloat()
                            )
                        } else {
                            canvas.translate(
                                (canvas.width / 2 - stickerLayout2.width / 2).toFloat(),
                                (canvas.height / 2 - stickerLayout2.height / 2).toFloat()
                            )
                        }
                        isStickerTextLayoutSet = true
                    }
                    stickerLayout2.draw(canvas)
                }
                // With no stroke at all, the fill layout is placed here instead, centered on the
                // canvas width.
                if (isStickerTextLayoutSet == false) {
                    if (heightToDrawAtVal < 512 && mainTemplateModel.customTextDetails?.position != null) {
                        canvas.translate(
                            (widthToSet) / 2 - it.width / 2 + xVal.toFloat(),
                            (heightToDrawAtVal) / 2 - it.height / 2 + yVal.toFloat()
                        )
                    } else {
                        // Unlike the stroke branches, this fallback also adds the x and y offsets
                        // and centers vertically on the drawing height rather than the canvas
                        // height.
                        canvas.translate(
                            canvas.width / 2 - it.width / 2 + xVal.toFloat(),
                            (heightToDrawAtVal) / 2 - it.height / 2 + yVal.toFloat()
                        )
                    }
                }

                // The fill is drawn last, over any strokes, at the shared origin.
                it.draw(canvas)
                // Any style shadow is applied with a SOLID blur and no preference check, and the
                // returned bitmap replaces finalBitmap.
                mainTemplateModel.shadow?.let { shadow ->
                    finalBitmap?.let {
                        finalBitmap = BitmapUtils.applyShadow(
                            it,
                            shadow.color,
                            shadow.radius.toFloat(),
                            shadow.x,
                            shadow.y,
                            BlurMaskFilter.Blur.SOLID
                        )
                    }
                }
            }
            return finalBitmap
        } catch (t: Exception) {
            // Any exception, including a failed background download or a bad colour, gives null.
            return null
        }
    }
}
