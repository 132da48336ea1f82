package com.quadarix.bobblesdk.content_core.opengl

import android.opengl.EGL14
import android.opengl.EGLDisplay
import android.opengl.EGLSurface

/**
 * An EGL surface that a graphics context draws into once activated on it.
 */
class BobbleGraphicsSurface(
    private val display: EGLDisplay,
    val eglSurface: EGLSurface
) : BobbleGraphics() {
    override fun dispose() {
        EGL14.eglDestroySurface(display, eglSurface)
    }
}
