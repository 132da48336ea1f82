/*
 * Declares an abstract graphics context exposing its EGL display, context and config, which can be
 * activated on a surface and deactivated.
 */
package com.quadarix.bobblesdk.content_core.opengl

import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay

abstract class IBobbleGraphicsContext: BobbleGraphics() {

    abstract val display: EGLDisplay
    abstract val context: EGLContext
    abstract val config: EGLConfig

    abstract fun activate(eglSurface: BobbleGraphicsSurface)
    abstract fun deactivate()
}
