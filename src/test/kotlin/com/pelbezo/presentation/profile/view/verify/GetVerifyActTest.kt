package com.pelbezo.presentation.profile.view.verify

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.pelbezo.R
import com.pelbezo.presentation.profile.view.ProfileSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.LocalServers
import server.profileOf
import java.io.File

/**
 * The selfie step: the centre's photo card opens the pose sheet, the camera's photo opens the
 * review screen, and submitting it sends the selfie to the server, which puts the photo under review.
 * The video card records a clip the same way, and its review screen sends the clip.
 * Native graphics: the review screen shows the compressed photo, so the camera's file must be a real JPEG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GetVerifyActTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun selfieAndVideoReachTheServer() {
        val session = ProfileSession()
        shadowOf(session.app).grantPermissions(Manifest.permission.CAMERA)
        val centre = Robolectric.buildActivity(VerifactionAct::class.java).setup().get().also { session.idle() }
        centre.binding.fourthCard.fullFillUpRootCard.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ready)!!.performClick()
        val camera = shadowOf(session.app).nextStartedActivity
        val photo = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!
        File(File(session.app.cacheDir, "EasyImage"), photo).outputStream().use {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(centre).receiveResult(camera, Activity.RESULT_OK, null)

        val review = session.next(GetVerifyAct::class.java)
        assertNotNull(review.binding.endImage.drawable)
        review.binding.secondaryButton.performClick()
        session.idle()
        val flags = LocalServers.state().profileOf(session.userId).getAsJsonObject("flags")
        assertEquals("under_review", flags.get("verified_staus").asString)
        assertEquals(true, flags.has("verification_image"))

        centre.binding.fifthCard.fullFillUpRootCard.performClick()
        val recorder = shadowOf(session.app).nextStartedActivity
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, recorder.action)
        File(File(session.app.cacheDir, "EasyImage"), recorder.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!).writeBytes(ByteArray(64))
        shadowOf(centre).receiveResult(recorder, Activity.RESULT_OK, null)
        session.next(GetVerifyAct::class.java).binding.secondaryButton.performClick()
        session.idle()
        assertEquals(true, LocalServers.state().profileOf(session.userId).getAsJsonObject("flags").has("verification_video"))
    }
}
