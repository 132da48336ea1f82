package com.quadarix.bobblesdk.torvirel.api

import android.app.Application
import android.graphics.Bitmap
import android.graphics.RectF
import android.media.FaceDetector
import com.quadarix.bobblesdk.torvirel.exceptions.FaceNotDetectedException
import com.quadarix.bobblesdk.torvirel.exceptions.MultipleFacesException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The head SDK's face crop: the box around a detected face, and which face of several is cropped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaceCropTest {
    private val photo = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)

    /** A face as android.media.FaceDetector reports it: the point between the eyes and their distance. */
    private fun face(x: Float, y: Float, eyes: Float): FaceDetector.Face {
        val constructor = FaceDetector.Face::class.java.getDeclaredConstructor(FaceDetector::class.java)
        constructor.isAccessible = true
        val face = constructor.newInstance(null)
        for ((name, value) in listOf("mMidPointX" to x, "mMidPointY" to y, "mEyesDist" to eyes)) {
            FaceDetector.Face::class.java.getDeclaredField(name).apply { isAccessible = true }.setFloat(face, value)
        }
        return face
    }

    @Test
    fun theBoxSpansMultiplesOfTheEyeDistanceAroundTheFaceAndStaysInsideThePhoto() {
        // Eyes 100 px apart: the centre moves 10 px down to 460; 2.1 eye distances to the left and
        // right, 2.5 up and 2.8 down.
        assertEquals(RectF(290f, 210f, 710f, 740f), FaceCrop.computeFaceRect(photo, face(500f, 450f, 100f), true, 1f))
        // Near the left edge the box is cut at the border.
        assertEquals(RectF(0f, 210f, 310f, 740f), FaceCrop.computeFaceRect(photo, face(100f, 450f, 100f), true, 1f))
        // Within 10% of the bottom the box reaches as far from the top as it stands off the
        // bottom; past the bottom both ends stop at the border.
        assertEquals(RectF(290f, 0f, 710f, 1000f), FaceCrop.computeFaceRect(photo, face(500f, 800f, 100f), true, 1f))
    }

    @Test
    fun theOneLargeFaceIsCroppedAndOtherwiseTheSearchFails() {
        val crop = FaceCrop.cropFaceBitmap(photo, arrayOf(face(500f, 450f, 100f), face(150f, 150f, 20f)))
        // 2.1 + 2.1 eye distances wide, 2.5 + 2.8 high.
        assertEquals(420, crop.width)
        assertEquals(530, crop.height)
        assertThrows(FaceNotDetectedException::class.java) { FaceCrop.cropFaceBitmap(photo, emptyArray()) }
        // Faces under 15% of the photo don't count.
        assertThrows(MultipleFacesException::class.java) {
            FaceCrop.cropFaceBitmap(photo, arrayOf(face(500f, 450f, 20f)))
        }
    }
}
