/*
 * Renders sticker and recent-sticker content into pooled preview views and exports them as
 * shareable outputs while logging share events. render takes a preview view from the pool, picks a
 * placeholder drawable and binds the content. onViewRecycled returns views to the pool, and
 * dispose clears the pool and flushes the impression logger. export works by content type: a
 * BobbleSticker is generated through the head-sticker task and also saved as a recent sticker,
 * while a RecentSticker's existing file is copied for sharing and exposed through a FileProvider
 * uri.
 */
package com.quadarix.bobblesdk.content

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.FileProvider
import com.quadarix.bobblesdk.content.model.db.ContentEventParams
import com.quadarix.bobblesdk.content.events.ContentEventsLogger
import com.quadarix.bobblesdk.content.model.db.RecentStickersModel
import com.quadarix.bobblesdk.content.model.pojo.BobbleSticker
import com.quadarix.bobblesdk.content.model.pojo.ContentOutput
import com.quadarix.bobblesdk.content.model.pojo.RecentSticker
import com.quadarix.bobblesdk.content.room.ContentRoomDB
import com.quadarix.bobblesdk.content.sdk.BobbleStaticContentSDK
import com.quadarix.bobblesdk.content.sdk.ContentPreviewView
import com.quadarix.bobblesdk.content.stickerCreator.CreateHeadStickerTask
import com.quadarix.bobblesdk.content.utils.RecentPathCopier
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.interfaces.ContentRenderingContext
import com.quadarix.bobblesdk.content_core.model.ContentMetadata
import com.quadarix.bobblesdk.content_core.sdk.BobbleContentOutput
import com.quadarix.bobblesdk.content_core.sdk.BobbleContentView
import com.quadarix.bobblesdk.content_core.sdk.ContentCoreSDK
import com.quadarix.bobblesdk.content_core.util.StaticContentFileUtil
import com.quadarix.bobblesdk.core.interfaces.logger.EventBuilder
import com.quadarix.bobblesdk.core.model.Tracker
import com.quadarix.bobblesdk.core.utils.BLog
import com.quadarix.bobblesdk.core.utils.FileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

internal class BobbleStickerRenderingContext : ContentRenderingContext() {
    /**
     * Built during construction, so it uses whatever poolSize the superclass holds at that moment,
     * or 4 if that is null; later sizes arrive through the poolSize setter.
     */
    private val viewPool = ContentPreviewRecyclerPool(poolSize ?: 4)
    /**
     * Stays null until the first render that needs a generated placeholder; after that, the list
     * of color drawables is reused for every later render.
     */
    var placeholderDrawables: ArrayList<Drawable>? = null

    override var poolSize: Int?
        get() = super.poolSize
        set(value) {
            super.poolSize = value
            // Assigning null passes null to the superclass but leaves the pool's current size
            // unchanged.
            value?.also { viewPool.poolSize = it }
        }

    override var screenName: String? = null
        set(value) {
            impressionLogger.screenName = value
            field = value
        }

    override var packageName: String? = null
        set(value) {
            impressionLogger.packageName = value
            field = value
        }

    override var isKeyboardView: Boolean = false
        set(value) {
            // The keyboard flag is stored as the logger's sessionId, which matches how
            // exportRecentSticker passes the same flag to withSessionId.
            impressionLogger.sessionId = value
            field = value
        }

    /**
     * Declared after the three properties, so it starts with their initial values (null, null,
     * false); later assignments reach it only through those setters.
     */
    val impressionLogger = ContentEventsLogger.StickerViewedLogger(screenName, packageName, isKeyboardView)

    override suspend fun start() {}

    /**
     * Covers the same two types that export handles, so any content accepted here can also be
     * exported.
     */
    override fun canRender(content: BobbleContent) = content is RecentSticker || content is BobbleSticker

    override fun onViewRecycled(contentView: BobbleContentView) {
        viewPool.recycle(contentView)
    }

    override fun render(content: BobbleContent, metadata: ContentMetadata?, contentView: BobbleContentView) {
        val view: ContentPreviewView = viewPool.inflateView(contentView)
        view.impressionLogger = impressionLogger
        // A placeholder already set on the content view takes priority; otherwise a random color
        // from the resource array is used.
        val placeholder = contentView.placeholder ?: run {
            var list = placeholderDrawables
            if (list == null) {
                list = contentView.context.resources.getIntArray(R.array.bobble_core_placeholder_colors).mapTo(ArrayList()) {
                    ColorDrawable(it)
                }
                placeholderDrawables = list
            }

            // If the resource array is empty, random() throws NoSuchElementException.
            list.random()
        }

        // The placeholder is shown at once, before bind, which also receives it.
        view.setImageDrawable(placeholder)
        view.bind(content, metadata, contextScope, placeholder)
    }

    /**
     * Unsupported content returns a failed Result instead of throwing.
     */
    override suspend fun export(content: BobbleContent, metadata: ContentMetadata?): Result<BobbleContentOutput> {
        return when (content) {
            is BobbleSticker -> {
                return exportSticker(content, metadata)
            }

            is RecentSticker -> exportRecentSticker(content, metadata)
            else -> Result.failure(Exception("Unsupported content"))
        }
    }

    override fun dispose() {
        super.dispose()

        // Clear the recycled view pool
        viewPool.clear()

        // Flush out the impression logger
        impressionLogger.flushInternal()
    }

    /**
     * coroutineScope keeps this function from returning until the launched recent-sticker saves
     * have finished, so export's caller waits for them too.
     */
    private suspend fun exportSticker(sticker: BobbleSticker, metadata: ContentMetadata?): Result<BobbleContentOutput> = coroutineScope {
        try {
            // A null metadata counts as no supported MIME types.
            val supportAlphaChannel = StaticContentFileUtil.shouldUseTransparentBackground(metadata?.supportedMimeTypes ?: emptyList())
            if (!supportAlphaChannel) {
                // Without a transparent background, the recent sticker is created separately in the background
                launch {
                    try {
                        // When transparency is not supported, the shared output is not
                        // sticker-only, so a second, sticker-only render is made just for the
                        // recents list. A failure here is logged and does not affect the shared
                        // result.
                        val recentOutput = CreateHeadStickerTask.createHeadSticker(sticker, metadata, return_photo_name = true, only_sticker = true, updateDeviceStats = false)
                        saveRecentSticker(sticker, recentOutput)
                    } catch (e: Exception) {
                        BLog.printStackTrace(e)
                    }
                }
            }

            // runCatching turns a generation failure into a failed Result. The outer catch then
            // handles only failures from the other steps, such as the MIME check.
            val contentOutput = runCatching {
                CreateHeadStickerTask.createHeadSticker(sticker, metadata, return_photo_name = true, only_sticker = supportAlphaChannel, updateDeviceStats = false)
            }.onSuccess { output ->
                if (supportAlphaChannel) {
                    // With transparency supported, the shared output is already sticker-only, so
                    // it is reused as the recent entry without a second render.
                    launch {
                        saveRecentSticker(sticker, output)
                    }
                }

                // The share event is logged only when generation succeeds, and a missing screen
                // name is reported as "unknown".
                ContentEventsLogger.logStickerShared(
                    sticker,
                    output.toContentEventParams(),
                    metadata?.shareAs,
                    packageName,
                    isKeyboardView,
                    screenName ?: "unknown"
                )
            }

            contentOutput
        } catch (e: Exception) {
            BLog.printStackTrace(e)
            Result.failure(e)
        }
    }

    /**
     * Unlike exportSticker, nothing is regenerated here: the recent sticker's stored file is
     * copied into the "sharing" directory under the SDK root, and that directory is created on the
     * IO dispatcher.
     */
    private suspend fun exportRecentSticker(sticker: RecentSticker, metadata: ContentMetadata?): Result<BobbleContentOutput> {
        val sharePath = withContext(Dispatchers.IO) {
            FileUtil.createDirAndGetPath(BobbleStaticContentSDK.rootDir, "sharing")
        }

        val path = sticker.localPath
        // The returned pair's first value is the path of the shareable file, and its second value
        // is passed as the last argument of BobbleContentOutput.
        val shareableUri = StaticContentFileUtil.getShareableUri(sharePath, path, metadata?.supportedMimeTypes ?: emptyList())

        val localFilePath = shareableUri.first ?: return Result.failure(Exception("Couldn't create shareable file"))
        // getUriForFile needs the configured authority to cover the sharing directory, or it
        // throws.
        val uri = FileProvider.getUriForFile(BobbleStaticContentSDK.applicationContext, BobbleStaticContentSDK.fileProviderAuthority, File(localFilePath))

        val output = BobbleContentOutput(sticker, metadata, localFilePath, uri, shareableUri.second)

        val packageName = packageName ?: null
        val screenName = screenName ?: "unknown"

        // Missing parameters only produce warnings; the event is still logged with "unknown" or a
        // null package.
        if (screenName == "unknown") {
            BLog.warnMissingEventParam("sticker_shared", "screen_name")
        }

        if (packageName == null) {
            BLog.warnMissingEventParam("sticker_shared", "shared_package")
        }

        Tracker.logMultiple(sticker.shareTrackers)

        EventBuilder()
            .withEventName("sticker_shared")
            .withEventAction("feature")
            .withScreenName(screenName)
            .withSessionId(isKeyboardView)
            .apply {
                // When the config is absent or the flag is not true, the raw OTF text is logged;
                // when the flag is true, only whether that text is non-empty is logged.
                if (ContentCoreSDK.contentCoreConfig?.hideOtfInEvents == true) {
                    addLabelParam("is_otf_present", !sticker.contentEventParams.otfText.isNullOrEmpty())
                } else {
                    addLabelParam("otf_text", sticker.contentEventParams.otfText)
                }
            }
            .addLabelParam("sticker_id", sticker.id)
            .addLabelParam("sticker_version", sticker.currentVersion)
            .addLabelParam("pack_id", -1L)
            .addLabelParam("is_recent", true)
            .addLabelParam("is_translated", sticker.contentEventParams.isTranslated)
            .addLabelParam("translation_locale", sticker.contentEventParams.translationLocale)
            .addLabelParam("content_category_id", sticker.contentCategoryId)
            .addLabelParam("mascot_id", sticker.contentEventParams.mascotId)
            .addLabelParam("head_age_range", sticker.contentEventParams.headAgeRange)
            .addLabelParam("shared_as", "sticker")
            .addLabelParam("shared_package", packageName)
            .addLabelParam("head_type", sticker.contentEventParams.headType)
            .addLabelParam("head_gender", sticker.contentEventParams.headGender)
            .addLabelParam("head_id", sticker.contentEventParams.headId)
            .addLabelParam("head_source", sticker.contentEventParams.headSource)
            .addLabelParam("head_relation", sticker.contentEventParams.headRelation)
            .log()

        // Tracker and event logging do not change the outcome: once a file and uri exist, the
        // result is always a success.
        return Result.success(output)
    }

    /**
     * Returns without saving when the output has no local path or the copy yields null; only a
     * successfully copied path is inserted into the recent-stickers table.
     */
    suspend fun saveRecentSticker(sticker: BobbleSticker, contentOutput: ContentOutput) {
        val localPath = contentOutput.localPath ?: return
        val recentPath = withContext(Dispatchers.IO) {
            // The copier's result is cast to String?, so any non-null result that is not a String
            // throws ClassCastException here.
            RecentPathCopier(localPath, null).invokeSuspend(Unit) as String?
        }

        if (recentPath != null) {
            val recentModel = RecentStickersModel(sticker, recentPath, contentOutput)
            ContentRoomDB.InstanceProvider.getInstance().getContentDao().insert(recentModel)
        }
    }
}
