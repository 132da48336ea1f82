/*
 * Replaces FaceDetector.findFaces for tests that list it in @Config(shadows), so any bitmap yields
 * one face centred in it. For a 224 × 224 photo the face sits at (112, 112) with eyes 40 px apart.
 */
package com.quadarix.bobblesdk.torvirel.api

import android.graphics.Bitmap
import android.media.FaceDetector
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/** The device's face detector (native code that Robolectric lacks): one face in the photo's middle. */
@Implements(FaceDetector::class)
class OneFaceDetector {
    @RealObject
    lateinit var detector: FaceDetector

    @Implementation
    fun findFaces(bitmap: Bitmap, faces: Array<FaceDetector.Face?>): Int {
        // Face is built with the shadowed detector as its outer instance, then its private fields
        // are written through reflection.
        val face = FaceDetector.Face::class.java.getDeclaredConstructor(FaceDetector::class.java)
            .apply { isAccessible = true }.newInstance(detector)
        for ((name, value) in listOf("mMidPointX" to bitmap.width / 2f, "mMidPointY" to bitmap.height / 2f,
            "mEyesDist" to bitmap.width / 5.6f, "mConfidence" to 0.9f)) {
            FaceDetector.Face::class.java.getDeclaredField(name).apply { isAccessible = true }.setFloat(face, value)
        }
        // Only slot 0 is written, so the caller's array needs at least one slot, whatever its
        // size.
        faces[0] = face
        return 1
    }
}
