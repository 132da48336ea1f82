package com.pelbezo.presentation.filter

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers

/**
 * The offscreen EGL surface that GPUImage renders into (PixelBuffer's EGL 1.0 set-up and release): the
 * device's EGL is native code (com.google.android.gles_jni, reached through javax.microedition.khronos,
 * which Robolectric never loads into its sandbox) that cannot run here. There is no GPU: the surface has
 * the size asked for and belongs to the thread that made it, as on a device; what GLES draws into it
 * (nothing here) is what the library reads back.
 */
@Implements(className = "jp.co.cyberagent.android.gpuimage.PixelBuffer", isInAndroidSdk = false)
class DeviceEglSurface {
    @RealObject
    lateinit var surface: Any

    @Implementation
    fun __constructor__(width: Int, height: Int) {
        ReflectionHelpers.setField(surface, "width", width)
        ReflectionHelpers.setField(surface, "height", height)
        ReflectionHelpers.setField(surface, "mThreadOwner", Thread.currentThread().name)
    }

    @Implementation
    fun destroy() = Unit
}
