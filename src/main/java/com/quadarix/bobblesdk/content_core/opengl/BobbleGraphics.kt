package com.quadarix.bobblesdk.content_core.opengl

/**
 * A native graphics resource that must be released on the thread that made it.
 */
abstract class BobbleGraphics {
    abstract fun dispose()
}
