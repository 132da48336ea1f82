package com.quadarix.bobblesdk.cre_ui.interfaces

import android.net.Uri

interface CreContentShareListener {
    /**
     * Callback invoked when a sticker is to be shared to a third-party application.
     * The integrator of the SDK can implement this function to handle the sharing of the sticker.
     *
     * @param uri The URI of the sticker file that needs to be shared.
     * @param mimeType The MIME type of the sticker that needs to be shared.
     * @return The result of handling the share, or null by default.
     */
    fun onStickerShare(uri: Uri, mimeType: String?): String? {
        // Because this default returns null, an implementer may override only the variant they
        // need.
        return null
    }

    /**
     * Callback invoked when a sticker is to be shared to a third-party application.
     * The integrator of the SDK can implement this function to handle the sharing of the sticker.
     *
     * @param uri The URI of the sticker file that needs to be shared.
     * @param mimeType The MIME type of the sticker that needs to be shared.
     * @param shareText The text that needs to be shared along with the sticker.
     * @return The result of the variant without share text by default.
     */
    fun onStickerShare(uri: Uri, mimeType: String?, shareText: String?): String? {
        // The share text is dropped here, so overriding only the two-argument form still handles
        // calls that pass text.
        return onStickerShare(uri, mimeType)
    }

}
