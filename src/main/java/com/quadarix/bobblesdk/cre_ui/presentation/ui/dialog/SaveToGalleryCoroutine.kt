package com.quadarix.bobblesdk.cre_ui.presentation.ui.dialog

import com.pelbezo.R
import com.quadarix.bobblesdk.content_core.model.ContentMetadata
import com.quadarix.bobblesdk.core.utils.FileUtil
import com.quadarix.bobblesdk.core.utils.GeneralUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Exports the dialog's content with [metadata] and saves the file to the gallery, then tells the
 * user whether it worked (while the dialog is still shown).
 */
class SaveToGalleryCoroutine(
    private val dialog: BobbleContentShareDialog,
    private val metadata: ContentMetadata,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val output = dialog.renderingContext.export(dialog.content, metadata).getOrNull()
        val saved = output != null && withContext(Dispatchers.IO) { FileUtil.saveImageToGallery(output.localPath) }
        if (dialog.isShowing) {
            val message = if (saved) R.string.cre_content_saved_in_gallery_successful else R.string.cre_content_failed_to_save_in_gallery
            GeneralUtils.showToast(dialog.context, dialog.context.getString(message))
        }
    }
}
