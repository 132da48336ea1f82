/*
 * Renders bigmoji content into pooled image views and exports it as a shareable file. render shows
 * a placeholder, then loads one of three sources: a preview url, the plain url, or a watermarked
 * bitmap built locally. When the view reports an impression, render logs the impression trackers
 * and a viewed event. export gets the webp or plain url, downloads it through Glide and copies it
 * into the sharing directory, or else saves a generated bitmap; it then wraps the path in a
 * FileProvider uri and logs share trackers. render takes views from the pool, onViewRecycled
 * returns them, and dispose clears it.
 */
package com.quadarix.bobblesdk.bigmoji

import analytics.BigmojiEventLogger
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.quadarix.bobblesdk.bigmoji.events.EmojiImageModifier
import com.quadarix.bobblesdk.bigmoji.mapper.BigmojiContent
import com.quadarix.bobblesdk.bigmoji.process.ShareImageHelper
import com.quadarix.bobblesdk.bigmoji.sdk.BigmojiSDK
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.interfaces.ContentRenderingContext
import com.quadarix.bobblesdk.content_core.model.ContentMetadata
import com.quadarix.bobblesdk.content_core.sdk.BobbleContentOutput
import com.quadarix.bobblesdk.content_core.sdk.BobbleContentView
import com.quadarix.bobblesdk.content_core.util.RecyclableImageView
import com.quadarix.bobblesdk.content_core.views.GlideImageView
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.interfaces.logger.EventBuilder
import com.quadarix.bobblesdk.core.model.Tracker
import com.quadarix.bobblesdk.core.utils.FileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File
import org.json.JSONException
import org.json.JSONObject

class BigmojiRenderer : ContentRenderingContext() {
    /**
     * Views are handed out by render, taken back in onViewRecycled and emptied in dispose.
     */
    private val viewPool = RecyclableImageView(5)
    /**
     * Built on the first render whose content view has no placeholder, then reused by every later
     * render of this renderer.
     */
    private var placeholderColors: ArrayList<Drawable>? = null

    override fun canRender(content: BobbleContent): Boolean {
        return content is BigmojiContent
    }

    override suspend fun start() {

    }

    override fun pause(contentView: BobbleContentView) {
    }

    override fun play(contentView: BobbleContentView) {
    }

    override fun dispose() {
        super.dispose()
        viewPool.clear()
    }

    override fun onViewRecycled(contentView: BobbleContentView) {
        viewPool.recycle(contentView)
    }

    override fun render(
        content: BobbleContent,
        metadata: ContentMetadata?,
        contentView: BobbleContentView
    ) {
        val glideImageView = viewPool.inflateView(contentView)
        glideImageView.launch(contextScope) {
            // A placeholder already set on the content view takes priority; otherwise one color is
            // picked at random from the cached drawables.
            val placeholder = contentView.placeholder ?: let {
                val context = contentView.context
                val colors = placeholderColors ?: let {
                    val colors = context.resources.getIntArray(R.array.bobble_core_placeholder_colors)
                    val drawables: List<Drawable> = colors.map { ColorDrawable(it) }
                    ArrayList<Drawable>(drawables).also {
                        placeholderColors = it
                    }
                }
                colors.random()
            }
            glideImageView.setImageDrawable(placeholder)
            // The placeholder is set before this check, so content this renderer cannot draw still
            // shows a color.
            if (!canRender(content)) return@launch
            content as BigmojiContent
            // The match is a case-sensitive substring test, so any supported type containing
            // "image/webp.wasticker" selects the preview url.
            val mimeType = metadata?.supportedMimeTypes?.firstOrNull {
                it.contains("image/webp.wasticker", false)
            }
            // Without a preview url the image is generated locally
            val url: Any = (if (mimeType != null) content.getPreviewUrl() else content.content.url)
                ?: run {
                    val imageHelper = ShareImageHelper
                    val watermarkContentList = ShareImageHelper.collectWatermarks(content)
                    // If no bitmap can be built, the launch ends and only the placeholder stays
                    // visible.
                    imageHelper.createBigmojiBitmap(content.content, watermarkContentList) ?: return@launch
                }
            // The placeholder is also passed to the Glide request, so it remains on screen while
            // the url loads.
            glideImageView.setImageUrl(url, false) {
                it.placeholder(placeholder)
            }

            //Impression Trackers
            glideImageView.onImpression = {
                val emoji = content.content.emoji ?: ""
                val contentId = content.id
                val sessionId = isKeyboardView
                val assetName = screenName
                val impressionTrackers = content.impressionTrackers
                try {
                    // Trackers are logged before the event is built; a JSONException from either
                    // is only printed, while other exceptions are not caught here.
                    Tracker.logMultiple(impressionTrackers)
                    JSONObject()
                    EventBuilder()
                        .withSessionId(sessionId)
                        .withEventName("bigmoji_viewed")
                        .withEventAction("feature")
                        .withScreenName(assetName ?: "")
                        .addLabelParam("viewed_package", BobbleCoreSDK.crossAppInterface.getCurrentPackageName(sessionId))
                        .addLabelListParam("bigmojis", listOf(""), EmojiImageModifier(emoji, contentId))
                        .log()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }


        }
    }

    /**
     * Runs on the Default dispatcher, and the file copy below switches to IO.
     */
    override suspend fun export(content: BobbleContent, metadata: ContentMetadata?): Result<BobbleContentOutput> = withContext(Dispatchers.Default) {
        try {
            // For content that is not bigmoji, this cast throws ClassCastException, which the
            // catch below turns into a failed Result.
            content as BigmojiContent
            var mimeType = metadata?.supportedMimeTypes?.firstOrNull {
                it.contains("image/webp.wasticker", false)
            }
            // With the webp type this uses webpURL, not the preview url that render shows. A
            // missing url becomes an empty string, which selects the local bitmap branch.
            val urlToShare = if(mimeType !=null) (content.content.webpURL?:"") else (content.content.url?:"")

            val path = if (urlToShare.isNotEmpty()) {
                // The extension comes from the remote url, not the downloaded file. For a url
                // ending in "a.webp", the copy is named after the temp file with "webp" appended.
                val ext = MimeTypeMap.getFileExtensionFromUrl(urlToShare)
                val imageTempFile = downloadImage(urlToShare)
                withContext(Dispatchers.IO) {
                    val dirPath = FileUtil.createDirAndGetPath(BigmojiSDK.rootDir,"sharing")
                    val shareImagePath = FileUtil.join(dirPath,"${imageTempFile.nameWithoutExtension}.$ext")
                    FileUtil.copy(imageTempFile.absolutePath, shareImagePath)
                    shareImagePath
                }
            } else {
                val imageHelper = ShareImageHelper
                val watermarkContentList = ShareImageHelper.collectWatermarks(content)
                val bitmap = imageHelper.createBigmojiBitmap(content.content, watermarkContentList)
                // Unlike the url branch, this extension includes its leading dot.
                val ext = if(mimeType != null)  ".webp" else ".png"
                ShareImageHelper.saveBitmapForSharing(bitmap,ext)?.absolutePath ?: ""
            }
            // The authority has to match a FileProvider declared by the app, and the file must sit
            // under a path that provider exposes.
            val uri = FileProvider.getUriForFile(
                BigmojiSDK.applicationContext,
                BigmojiSDK.getFileProviderAuthority(),
                File(path)
            )

            // Share Trackers
            val emoji = content.content.emoji?: ""
            val contentId = content.id
            // Logged only after the file and uri are ready, so an export that fails earlier logs
            // no share.
            BigmojiEventLogger.logShareEvent(emoji,contentId,isKeyboardView,screenName,content.shareTrackers)

            Result.success(
                BobbleContentOutput(
                    content,
                    metadata,
                    path,
                    uri,
                    "image/*"
                )
            )
        }catch (e: Exception) {
            // Download, copy and uri errors all come back as a failed Result instead of being
            // thrown to the caller.
            Result.failure(e)
        }
    }

    /**
     * The continuation is handed to the Glide target, so this call stays suspended until that
     * target resumes it.
     */
    private suspend fun downloadImage(url: String): File = suspendCancellableCoroutine { continuation ->
        val target = ContinuationFileTarget(continuation)
        Glide.with(BigmojiSDK.applicationContext).asFile()
            .load(url)
            .into(target)
        // If the coroutine is cancelled, the handler clears the Glide target so the pending load
        // stops.
        continuation.invokeOnCancellation(ClearGlideTargetOnError(target) as (Throwable?) -> Unit)
    }
}
