package com.quadarix.bobblesdk.content_core.sdk

import android.net.Uri
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.model.ContentMetadata

/**
 * Output contract for exported Bobble Content.
 *
 * Represents the content ready to be consumed by the application.
 */
open class BobbleContentOutput(
    /**
     * The original source content that was exported.
     */
    open val sourceContent: BobbleContent,

    /**
     * The metadata of the generated/consumed content.
     *
     * This may contain concrete dimensions of the content.
     */
    val finalContentMetadata: ContentMetadata?,

    /**
     * The local absolute path to the exported content file.
     */
    open val localPath: String?,

    /**
     * A `content://` URI for sharing the exported content with other applications.
     */
    open val shareUri: Uri?,

    /**
     * The MIME type of the exported content.
     */
    open val mimeType: String?
) {
    /**
     * Leaves out finalContentMetadata, so logged output shows only the source content, local path,
     * share URI and MIME type.
     */
    override fun toString(): String {
        return "BobbleContentOutput(sourceContent=$sourceContent, localPath=$localPath, shareUri=$shareUri), mimeType=$mimeType"
    }
}
