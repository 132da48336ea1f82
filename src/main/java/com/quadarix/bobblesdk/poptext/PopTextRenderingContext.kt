/*
 * Renders PopText content into pooled image views and exports it as a shareable image file. render
 * draws the text on a background dispatcher with the PopTextUtil shared through
 * PopTextActionHandler, then sets the image and an impression hook on the main thread. export uses
 * its own PopTextUtil instead, writes the image to a file, turns it into a content URI and logs a
 * share event. onViewRecycled and dispose hand views back to the pool or clear it.
 */
package com.quadarix.bobblesdk.poptext

import androidx.core.content.FileProvider
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.interfaces.ContentRenderingContext
import com.quadarix.bobblesdk.content_core.model.ContentMetadata
import com.quadarix.bobblesdk.content_core.sdk.BobbleContentOutput
import com.quadarix.bobblesdk.content_core.sdk.BobbleContentView
import com.quadarix.bobblesdk.content_core.util.RecyclableImageView
import com.quadarix.bobblesdk.content_core.views.GlideImageView
import com.quadarix.bobblesdk.core.utils.Optional
import com.quadarix.bobblesdk.poptext.listeners.PopTextActionHandler
import com.quadarix.bobblesdk.poptext.sdk.PopTextSdk
import com.quadarix.bobblesdk.poptext.utils.PopTextEvents
import com.quadarix.bobblesdk.poptext.utils.PopTextUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class PopTextRenderingContext : ContentRenderingContext() {
    /**
     * Views are taken from this pool in render, handed back in onViewRecycled and all dropped in
     * dispose.
     */
    private val imageViewPool = RecyclableImageView(5)

    override fun render(
        content: BobbleContent,
        metadata: ContentMetadata?,
        contentView: BobbleContentView
    ) {
        // Other content types are skipped without error, matching the check in canRender.
        if(content !is PoptextBobbleContent) return
        val imageView = imageViewPool.inflateView(contentView)
        imageView.launch(contextScope) {
            val image = withContext(Dispatchers.Default) {
                // Creates the shared PopTextUtil lazily on first render, and later renders reuse
                // it.
                if(PopTextActionHandler.mPopTextUtil == null)
                    PopTextActionHandler.mPopTextUtil = PopTextUtil()
                // Text from metadata, when present, takes priority over the content's own text.
                PopTextActionHandler.mPopTextUtil?.getMultiLinePopText(metadata?.otf ?: content.otfText, content.popTextModel)
            }
            // The image and the impression callback are set on the main thread because both touch
            // the view.
            withContext(Dispatchers.Main) {
                imageView.setImageUrl(image, false)
                imageView.onImpression = {
                    PopTextEvents.onDisplay(content.id, screenName, content.impressionTrackers)
                }
            }
        }
    }

    override fun play(contentView: BobbleContentView) {

    }

    override fun pause(contentView: BobbleContentView) {

    }

    override fun dispose() {
        super.dispose()
        imageViewPool.clear()
    }

    override suspend fun start() {
    }

    override fun onViewRecycled(contentView: BobbleContentView) {
        // Returns the view to the pool so a later render can reuse it.
        imageViewPool.recycle(contentView)
    }

    override fun canRender(content: BobbleContent): Boolean {
        return content is PoptextBobbleContent
    }

    override suspend fun export(
        content: BobbleContent,
        metadata: ContentMetadata?
    ): Result<BobbleContentOutput> = withContext(Dispatchers.Default) {
        if (content !is PoptextBobbleContent) {
            return@withContext Result.failure<BobbleContentOutput>(Exception("Unsupported content format"))
        }
        try {
            val mPopTextUtil = PopTextUtil()
            // The extension is .webp only when some supported MIME string contains "image/webp".
            // For example, ["image/png","image/webp"] gives ".webp", while null metadata gives
            // ".png".
            val extension = if(metadata?.supportedMimeTypes?.find { it.contains("image/webp") }!=null){".webp"}else{".png"}
            val poptext = metadata?.otf ?: content.otfText
            // The cast expects the converter to return an Optional.Value wrapping a File. Any
            // other result throws here and comes back as a failed Result from the catch below.
            val pFile = (mPopTextUtil.bitmapToUriConverter(poptext,
                PopTextSdk.applicationContext, content.popTextModel,  extension
            ) as Optional.Value<*>).element as File
            val uri = FileProvider.getUriForFile(
                PopTextSdk.applicationContext,
                PopTextSdk.getFileProviderAuthority(),
                pFile
            )
            // isWaterMarkUsed is read after the conversion, so it reflects this export's own
            // PopTextUtil.
            PopTextEvents.onShared(poptext, content.id, mPopTextUtil.isWaterMarkUsed, content.shareTrackers,screenName)
            Result.success(BobbleContentOutput(content, metadata, pFile.path, uri,"image/*"))
        } catch (exception: Exception) {
            // Any exception during export becomes Result.failure instead of being thrown to the
            // caller.
            Result.failure<BobbleContentOutput>(exception)
        }
    }
}
