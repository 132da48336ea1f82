/*
 * Builds its layout and its own rendering context when constructed, starts rendering in the given
 * coroutine scope, and disposes the context on dismiss. shareContent exports the content with
 * metadata built from the dialog's own, then sends it straight to the chosen activity with an
 * ACTION_SEND intent.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.model.ContentMetadata
import com.quadarix.bobblesdk.content_core.sdk.ContentCoreSDK
import com.quadarix.bobblesdk.core.adapters.ImageShareAsAdapter
import com.quadarix.bobblesdk.cre_ui.databinding.ShareDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Preview of a tapped content item: the content with an editable text (otf), the apps it can be
 * shared to as it is, and the apps it can be shared to as an image (or saved to the gallery).
 */
class BobbleContentShareDialog(
    @JvmField val activity: Activity,
    @JvmField val content: BobbleContent,
    metadata: ContentMetadata?,
    coroutineScope: CoroutineScope,
) : Dialog(activity) {

    @JvmField
    val metadata: ContentMetadata = metadata?.let { ContentMetadata(it) } ?: ContentMetadata()

    @JvmField
    val lifecycleScope: CoroutineScope = coroutineScope

    @JvmField
    val binding: ShareDialogBinding = ShareDialogBinding.inflate(LayoutInflater.from(activity))

    @JvmField
    val renderingContext = ContentCoreSDK.newContentRenderingInstance()

    init {
        setContentView(binding.root)
        binding.contentView.contentRenderingContext = renderingContext
        binding.otfInput.setText(this.metadata.otf)
        binding.otfInput.setOnEditorActionListener(QueryEditorActionListener(this))
        binding.shareOptions.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // The as-is list gets "image/gif" for animated content and "image/png" for anything else;
        // the image list below always gets "image/png".
        binding.shareOptions.adapter = ImageShareAsAdapter(activity, if (content.type == BobbleContent.Type.ANIMATED) "image/gif" else "image/png", ImageShareOptionListener(this))
        binding.imageShareOptions.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.imageShareOptions.adapter = ImageShareAsAdapter(activity, "image/png", ImageShareSaveOptionListener(this), true)
        // start runs before setContent in the same coroutine, so the content is set only once
        // rendering has started.
        lifecycleScope.launch {
            renderingContext.start()
            binding.contentView.setContent(content, this@BobbleContentShareDialog.metadata)
        }
        setOnDismissListener { renderingContext.dispose() }
    }

    companion object {
        /**
         * Exports the content (as an image when asImage) and hands it to the app of resolveInfo,
         * then closes the dialog.
         */
        @JvmStatic
        fun shareContent(dialog: BobbleContentShareDialog, resolveInfo: ResolveInfo, asImage: Boolean) {
            val metadata = ContentMetadata(dialog.metadata)
            // A new metadata object is built for each share, so marking an image share leaves the
            // dialog's own metadata unchanged for the next tap.
            if (asImage) metadata.shareAs = "image"
            dialog.lifecycleScope.launch {
                // Only a successful export with a share URI goes on; a failure or a null URI
                // leaves the dialog open with nothing sent.
                dialog.renderingContext.export(dialog.content, metadata).onSuccess { output ->
                    val uri = output.shareUri ?: return@onSuccess
                    // setClassName sends the intent to the chosen activity without a chooser, and
                    // the read grant lets that app open the exported URI.
                    val intent = Intent(Intent.ACTION_SEND)
                        .setType(output.mimeType)
                        .putExtra(Intent.EXTRA_STREAM, uri)
                        .setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    dialog.activity.startActivity(intent)
                    // Dismissing also disposes the rendering context, through the dismiss listener
                    // set in init.
                    dialog.dismiss()
                }
            }
        }
    }
}
