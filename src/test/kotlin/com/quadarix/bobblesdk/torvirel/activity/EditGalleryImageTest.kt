package com.quadarix.bobblesdk.torvirel.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.pelbezo.App
import com.pelbezo.R
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.interfaces.head.HeadModule
import com.quadarix.bobblesdk.torvirel.api.OneFaceDetector
import com.quadarix.bobblesdk.torvirel.screens.CameraScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The crop screen of head creation, opened as the head creator opens it for a photo picked from the
 * gallery: it answers the circle's square cut out of the photo, turns the photo on rotate, and on back
 * sends the head creator to its start. (One test: App's start can run once in a test JVM, as the
 * SDK's ContentEventLogger starts its thread once.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [OneFaceDetector::class])
class EditGalleryImageTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private lateinit var creator: TorviRelActivity
    private lateinit var cropRequest: Intent

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /** The crop screen for a 300x200 photo picked in the head creator, once the photo is shown. */
    private fun cropScreen(): EditGalleryImage {
        val photo = File(app.cacheDir, "pick.png").apply {
            val bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(224, 172, 105)) }
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val started = { test: (Intent) -> Boolean ->
            generateSequence { shadowOf(creator).nextStartedActivityForResult }.first { test(it.intent) }.intent
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the screen's buttons take no click in their first 500 ms
        creator.findViewById<View>(R.id.openGallery)!!.performClick()
        shadowOf(creator).receiveResult(started { it.action == Intent.ACTION_CHOOSER }, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        cropRequest = started { it.component?.className == EditGalleryImage::class.java.name }
        return Robolectric.buildActivity(EditGalleryImage::class.java, cropRequest).setup().get().also { screen -> waitFor { screen.imageLoaded } }
    }

    @Test
    fun theCropScreenAnswersTheCircleOfThePhotoOrAStartAgain() {
        BobbleCoreSDK.getModule(HeadModule::class.java)!!.headCreator.newBuilder(app).startActivity()
        creator = Robolectric.buildActivity(TorviRelActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        // back: the head creator starts a new session on its camera screen, the picked photo gone
        var screen = cropScreen()
        screen.onBackPressed()
        assertEquals(11, shadowOf(screen).resultCode)
        shadowOf(creator).receiveResult(cropRequest, 11, null)
        assertTrue(creator.currentScreen is CameraScreen)
        assertNull(creator.viewModel.photoUri)

        // rotate turns the photo; next answers the square around the circle, cut out of what is shown
        screen = cropScreen()
        screen.findViewById<View>(R.id.rotateImageView)!!.performClick()
        waitFor { screen.bitmap.width == 200 }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) // a frame lays the turned photo out
        assertEquals(300, screen.bitmap.height)
        screen.findViewById<View>(R.id.nextIconView)!!.performClick()
        waitFor { screen.isFinishing }
        assertEquals(10, shadowOf(screen).resultCode)
        val crop = BitmapFactory.decodeFile(shadowOf(screen).resultIntent.data!!.path)
        // the circle's radius is its cap, 35% of the screen's width, and the photo fills it
        val side = 2 * (app.resources.displayMetrics.widthPixels * 0.35f).toInt()
        assertEquals(listOf(side, side), listOf(crop.width, crop.height))
        assertEquals(Color.rgb(224, 172, 105), crop.getPixel(side / 2, side / 2))
    }
}
