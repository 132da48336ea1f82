package com.quadarix.bobblesdk.torvirel.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.pelbezo.App
import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatSession
import com.quadarix.bobblesdk.core.interfaces.head.HeadFloatingIcon
import com.quadarix.bobblesdk.core.views.OptionalDependencyWrapperView
import com.quadarix.bobblesdk.torvirel.api.OneFaceDetector
import com.quadarix.bobblesdk.torvirel.custom.ChooseHeadViewImpl
import com.quadarix.bobblesdk.torvirel.database.HeadDB
import com.quadarix.bobblesdk.torvirel.prefrences.HeadPreferences
import com.quadarix.bobblesdk.torvirel.screens.FinalScreen
import com.quadarix.bobblesdk.torvirel.sdk.BobbleHeadSDK
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import panel.OPTION_STICKER
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Head creation from the chat's sticker panel for a member with no head yet: the panel's head icon
 * opens the head creator, a photo picked from the gallery is cropped on the crop screen and goes to
 * the stand-in head server, and the head it answers is stored as the user's head with the app's head
 * settings (male, 35, no relation step) and shown by the panel's head chooser.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi", shadows = [OneFaceDetector::class])
class TorviRelActivityTest {

    @Test
    fun aMemberWithNoHeadMakesOneFromThePanelsHeadIcon() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val photo = File(app.cacheDir, "me.png").apply {
            val bitmap = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(224, 172, 105)) }
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val session = ChatSession()
        val chat = session.openChat()
        chat.onPanelOptionSelected(OPTION_STICKER)
        val panel = chat.binding.bobbleView
        val icon = panel.findViewById<OptionalDependencyWrapperView>(R.id.head_fab)!!.getDependentView(HeadFloatingIcon::class.java) as View
        // the icon of a member with no head opens the head creator
        var creation: Intent? = null
        session.until {
            icon.performClick()
            creation = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == TorviRelActivity::class.java.name }
            creation != null
        }
        val activity = Robolectric.buildActivity(TorviRelActivity::class.java, creation!!).setup().get()

        // what the activity started for a result (the camera permission request comes first)
        val started = { test: (Intent) -> Boolean ->
            generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { test(it.intent) }.intent
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the screen's buttons take no click in their first 500 ms
        activity.findViewById<View>(R.id.openGallery)!!.performClick()
        val picker = started { it.action == Intent.ACTION_CHOOSER }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val cropRequest = started { it.component?.className == EditGalleryImage::class.java.name }
        val crop = Robolectric.buildActivity(EditGalleryImage::class.java, cropRequest).setup().get()
        session.until { crop.imageLoaded }
        session.idle()
        crop.findViewById<View>(R.id.nextIconView)!!.performClick()
        session.until(clock = false) { crop.isFinishing }
        assertEquals(10, shadowOf(crop).resultCode)
        // the head request runs on the SDK's scheduler and its answer comes back through the main
        // looper; every frame Robolectric draws moves the clock on, so the processing screen's 10 s
        // progress would run out if the main looper ran during the request: it waits for the worker
        val worker = Executors.newSingleThreadExecutor()
        BobbleHeadSDK.scheduler = Schedulers.from(worker)
        // the crop screen answers 10 (cropped) with the image to use
        shadowOf(activity).receiveResult(cropRequest, 10, shadowOf(crop).resultIntent)
        worker.submit {}.get(30, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.currentScreen is FinalScreen)
        val stored = HeadDB.getInstance().getHeadCharacterDao().getCombinedHeadById(HeadPreferences.getLastSelectedHead())!!
        assertEquals(listOf("male", "35", "None"), stored.headCharacter.run { listOf(gender, ageGroup, relation) })
        val head = stored.headData.single()
        assertEquals(HeadPreferences.getDefaultHeadType(), head.bobbleType)
        // the server's head is the uploaded face crop of the photo, saved on the device at the size the server gave
        val saved = BitmapFactory.decodeFile(head.headPath)
        assertEquals(listOf(head.width, head.height), listOf(saved.width, saved.height))
        assertEquals(Color.rgb(224, 172, 105), saved.getPixel(saved.width / 2, saved.height / 2))
        assertTrue(File(stored.headCharacter.rawImagePath!!).exists())

        // back on the panel, the icon opens the head chooser, which lists the new head
        val frame = panel.findViewById<FrameLayout>(R.id.head_frame)!!
        session.until { icon.performClick(); frame.childCount > 0 }
        val chooser = frame.getChildAt(0) as ChooseHeadViewImpl
        session.until { chooser.headAdapter?.itemCount == 2 }
        assertEquals(listOf(stored.headCharacter.id), chooser.headAdapter.heads.map { it.characterId })
    }
}
