package com.pelbezo.presentation.filter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import com.pelbezo.presentation.profile.view.ProfileSession
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.LocalServers

/**
 * The photo screen the hub opens with a picked photo (the "imageUrl" it passes): the photo is
 * shown, the adjust button opens the adjustments, and saving hands back a new file holding it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FilterActivityTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun thePickedPhotoIsShownAndSavedToANewFile() {
        val session = ProfileSession()
        val picked = File(session.app.cacheDir, "picked.png")
        picked.outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val intent = Intent(session.app, FilterActivity::class.java).putExtra("imageUrl", picked.absolutePath)
        val screen = Robolectric.buildActivity(FilterActivity::class.java, intent).setup().get()

        assertEquals(40, (screen.binding.iconFour.drawable as BitmapDrawable).bitmap.width)
        screen.binding.iconThree.performClick()
        session.nextIntent(EditImageAct::class.java)
        screen.binding.titleText.performClick()
        session.idle()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val saved = BitmapFactory.decodeFile(shadowOf(screen).resultIntent.getStringExtra("imageUrl"))
        assertEquals(listOf(40, 30, Color.RED), listOf(saved.width, saved.height, saved.getPixel(5, 5)))
    }
}
