/*
 * Shows a sticker preview in an image view and logs one impression per binding once the image has
 * loaded and at least half the view is visible. bind clears the previous state, then either
 * launches a coroutine that builds the head sticker file for a BobbleSticker or loads a
 * RecentSticker's local path directly. Both paths end in setCurrentContent, which loads the file
 * with Glide. Content, event params and rendering time are stored only when that load succeeds, so
 * logImpression has nothing to log before then. Layout, pre-draw and draw callbacks keep retrying
 * logImpression, and canLogEvent blocks repeats until reset runs on the next bind or recycle.
 */
package com.quadarix.bobblesdk.content.sdk

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.quadarix.bobblesdk.content.events.ContentEventsLogger.StickerViewedLogger
import com.quadarix.bobblesdk.content.model.db.ContentEventParams
import com.quadarix.bobblesdk.content.model.pojo.BobbleSticker
import com.quadarix.bobblesdk.content.model.pojo.ContentOutput
import com.quadarix.bobblesdk.content.model.pojo.RecentSticker
import com.quadarix.bobblesdk.content.stickerCreator.CreateHeadStickerTask
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.interfaces.RecyclableView
import com.quadarix.bobblesdk.content_core.model.ContentMetadata
import com.quadarix.bobblesdk.core.interfaces.GlideRequestListener
import com.quadarix.bobblesdk.core.model.Tracker
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.core.utils.GeneralUtils
import com.quadarix.bobblesdk.core.utils.ViewUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.bumptech.glide.load.engine.DiskCacheStrategy

internal class ContentPreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs), RecyclableView {
    companion object {
        /**
         * The check uses >=, so a visible percentage of exactly 50 qualifies and 49 does not.
         */
        private const val MINIMUM_PERCENTAGE_FOR_IMPRESSION = 50
    }

    private var content: BobbleContent? = null
    private var contentEventParams: ContentEventParams? = null
    private var contentOutput: ContentOutput? = null
    /**
     * Coroutine building the current BobbleSticker. reset cancels it, so an earlier sticker's
     * build is cancelled when the view is rebound or recycled.
     */
    private var job: Job? = null

    var impressionLogger: StickerViewedLogger? = null

    /**
     * Set to false after an impression is logged and back to true only in reset, so each binding
     * logs at most once.
     */
    private var canLogEvent = true
    /**
     * Milliseconds from the start of binding to a successful Glide load. For example, a start at
     * 1000 and a load at 1250 give 250.
     */
    private var renderingTime = 0L

    fun bind(
        content: BobbleContent,
        metaData: ContentMetadata? = null,
        scope: CoroutineScope,
        loadingImage: Drawable?
    ) {
        // Clearing content first stops the layout and draw callbacks from logging the previous
        // sticker once reset re-enables canLogEvent.
        this.content = null
        this.contentOutput = null

        reset()

        // Any other content type is ignored, and no new image is loaded into the view.
        if (content is BobbleSticker) {
            job = scope.launch { bindSticker(content, metaData, loadingImage) }
        } else if (content is RecentSticker) {
            bindRecentSticker(content, loadingImage)
        }
    }

    private fun bindRecentSticker(sticker: RecentSticker, loadingImage: Drawable?) {
        val startTime = System.currentTimeMillis()
        setCurrentContent(sticker, sticker.localPath, sticker.contentEventParams, startTime, loadingImage)
    }

    private suspend fun bindSticker(sticker: BobbleSticker, metaData: ContentMetadata? = null, loadingImage: Drawable?) {
        val startTime = System.currentTimeMillis()
        // A failure in createHeadSticker, or a null localPath caught by requireNotNull, is only
        // printed, and nothing is loaded.
        sticker.runCatching {
            CreateHeadStickerTask.createHeadSticker(this, metaData, false, true, true)
        }.onSuccess { contentOutput ->
            this.contentOutput = contentOutput
            setCurrentContent(sticker, requireNotNull(contentOutput.localPath), contentOutput.toContentEventParams(), startTime, loadingImage)
        }.onFailure { exception ->
            BLog.printStackTrace(exception)
        }
    }

    // Logs a single impression once the content has rendered and enough of the view is visible
    private fun logImpression() {
        // The mutable properties are copied into locals so that the null checks and type checks
        // below smart-cast.
        val content = content
        val contentEventParams = contentEventParams

        if (canLogEvent && content != null && contentEventParams != null &&
            ViewUtil.getVisiblePercentage(this) >= MINIMUM_PERCENTAGE_FOR_IMPRESSION
        ) {
            val logger = impressionLogger
            if (content is BobbleSticker) {
                // When impressionLogger is null nothing is sent, but canLogEvent is still cleared
                // below, so setting a logger later does not log this binding.
                if (logger != null) {
                    Tracker.logMultiple(content.impressionTrackers)
                    logger.buildRenderingEvent(contentEventParams, renderingTime)
                        .addLabelParam("sticker_id", content.id)
                        .addLabelParam("rec_version", content.recVersion)
                        .addLabelParam("content_category_id", content.contentCategoryId)
                        .addLabelParam("sticker_version", content.currentVersion)
                        .addLabelParam("pack_id", content.packId, 0)
                        .addLabelParam("is_recent", content.packId != null && content.packId == -1)
                        .log()
                }
            } else if (content is RecentSticker) {
                if (logger != null) {
                    Tracker.logMultiple(content.impressionTrackers)

                    logger.buildRenderingEvent(contentEventParams, renderingTime)
                        .addLabelParam("sticker_id", content.id)
                        .addLabelParam("content_category_id", content.contentCategoryId)
                        .addLabelParam("sticker_version", content.currentVersion)
                        .addLabelParam("pack_id", 0L)
                        .addLabelParam("is_recent", true)
                        .log()
                }
            }
            // Both resets run for either content type once the visibility threshold is met.
            renderingTime = 0L
            canLogEvent = false
        }
    }

    private fun reset() {
        setOnTouchListener(null)
        canLogEvent = true
        job?.cancel()
    }

    private fun setCurrentContent(
        content: BobbleContent,
        fileUri: String,
        contentEventParams: ContentEventParams,
        startTime: Long,
        loadingImage: Drawable?
    ) {
        Glide.with(context).load(fileUri).also { requestBuilder ->
            loadingImage?.let { requestBuilder.placeholder(it) }
            // No disk cache is written for this file, so each load goes to fileUri or the memory
            // cache.
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(object : GlideRequestListener {
                    override fun onComplete(success: Boolean) {
                        // On a failed load the fields keep the values bind left, with content
                        // null, so no impression is logged for this binding.
                        if (!success) return
                        this@ContentPreviewView.content = content
                        this@ContentPreviewView.contentEventParams = contentEventParams
                        this@ContentPreviewView.renderingTime = System.currentTimeMillis() - startTime
                        logImpression()
                    }
                }).into(this@ContentPreviewView)
        }
    }

    /**
     * The layout and pre-draw listeners retry logImpression as layout or scrolling changes how
     * much of the view is visible.
     */
    private var onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        logImpression()
    }

    private val onPreDrawListener = ViewTreeObserver.OnPreDrawListener {
        logImpression()
        // Returning true lets the pending draw go ahead.
        true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listeners are registered only while the view is attached to a window.
        viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        viewTreeObserver.addOnPreDrawListener(onPreDrawListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // These removals match the registrations in onAttachedToWindow.
        viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        viewTreeObserver.removeOnPreDrawListener(onPreDrawListener)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        logImpression()
    }

    /**
     * Called when the view is recycled. It stops the sticker build, re-enables logging and clears
     * the Glide request for this view.
     */
    override fun onViewRecycled() {
        reset()
        // Glide is cleared only when GeneralUtils reports that the context is valid for Glide.
        if (GeneralUtils.isValidContextForGlide(context))
            Glide.with(context).clear(this)
    }
}
