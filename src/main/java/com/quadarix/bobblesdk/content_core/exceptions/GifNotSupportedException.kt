package com.quadarix.bobblesdk.content_core.exceptions

/**
 * The content is a GIF where only still images can be used.
 */
class GifNotSupportedException(message: String? = null) : Exception(message)
