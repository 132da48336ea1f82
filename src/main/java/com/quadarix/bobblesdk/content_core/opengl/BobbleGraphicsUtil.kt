/*
 * Makes OpenGL ES 2 contexts that share textures with an existing graphics context and use its
 * display and config. A child context is activated on a surface to draw, deactivated to release it
 * from the calling thread, and disposed when done; disposing deactivates it first.
 */
package com.quadarix.bobblesdk.content_core.opengl

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay

internal object BobbleGraphicsUtil {
    /**
     * An OpenGL ES 2 context on the shared context's display and config that shares its textures.
     * Throws when EGL can't make one.
     */
    fun createChildGraphicsContext(sharedContext: IBobbleGraphicsContext): IBobbleGraphicsContext {
        // The attribute list asks for client version 2 and ends with EGL_NONE, as EGL requires.
        val attributes = intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE)
        val childContext = EGL14.eglCreateContext(
            sharedContext.display, sharedContext.config, sharedContext.context, attributes, 0
        )
        check(childContext != null && childContext != EGL14.EGL_NO_CONTEXT) {
            "eglCreateContext failed: ${EGL14.eglGetError()}"
        }
        return ChildGraphicsContext(sharedContext.display, childContext, sharedContext.config)
    }

    private class ChildGraphicsContext(
        override val display: EGLDisplay,
        override val context: EGLContext,
        override val config: EGLConfig
    ) : IBobbleGraphicsContext() {
        override fun activate(eglSurface: BobbleGraphicsSurface) {
            // The same surface is used for both drawing and reading.
            EGL14.eglMakeCurrent(display, eglSurface.eglSurface, eglSurface.eglSurface, context)
        }

        override fun deactivate() {
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
        }

        override fun dispose() {
            deactivate()
            EGL14.eglDestroyContext(display, context)
        }
    }
}
