/*
 * Decides whether animated content suits a target's accepted MIME types, treating a null or empty
 * list as supported.
 */
package com.quadarix.bobblesdk.content_core.util

fun isAnimationSupported(supportedMimeTypes: List<String>?): Boolean {
    return if (supportedMimeTypes.isNullOrEmpty()) {
        true
    } else supportedMimeTypes.contains("image/*") || supportedMimeTypes.contains("image/gif") || supportedMimeTypes.contains("image/webp.wasticker")
}
