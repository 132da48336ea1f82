package com.quadarix.bobblesdk.content_core.interfaces.animation_processor

import com.quadarix.bobblesdk.content_core.interfaces.ContentRenderingContext

/**
 * Entry point for animated media rendering; isDeviceCompatible reports whether this device can
 * render it.
 */
interface AnimationProcessorModule {

    /**
     * Returns true if media can be rendered on current device.
     * */

    val isDeviceCompatible: Boolean

    fun newContentRenderingInstance(): ContentRenderingContext
}
