package com.pelbezo.presentation.filter

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ConfigurationInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.pelbezo.presentation.profile.view.ProfileSession
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.LocalServers

/**
 * The hub's gallery picker, which nothing in the app opens (the hub's photo view is display-only),
 * hands the hub its results as the gallery would: a cancelled pick opens nothing;
 * a picked photo opens the filter screen, which shows it with a preview for each tone-curve preset
 * and whose adjust button opens the adjustments; the second preset is chosen, Send hands the saved
 * photo back and the hub uploads it as a photo of the profile.
 * GPUImage asks the device for OpenGL ES 2.0 (set below on each screen's ActivityManager) and renders
 * into an EGL surface ([DeviceEglSurface]) through GLES, whose calls do nothing here as there is no GPU;
 * its package is instrumented, so its native read-back of the frame (libyuv-decoder) does nothing either.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"], shadows = [DeviceEglSurface::class])
class FilterActivityTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun aPhotoPickedOnTheHubIsFilteredAndUploaded() {
        val session = ProfileSession()
        ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback { screen, stage ->
            if (stage == Stage.PRE_ON_CREATE) shadowOf(screen.getSystemService(ActivityManager::class.java))
                .setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        }
        val photo = File(session.app.filesDir, "holiday.png")
        photo.outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val hub = session.hub()

        val gallery = 0x3411 // EasyImage's gallery request
        shadowOf(hub).callOnActivityResult(gallery, Activity.RESULT_CANCELED, null)
        assertNull(shadowOf(session.app).peekNextStartedActivity())
        shadowOf(hub).callOnActivityResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        val opened = session.nextIntent(FilterActivity::class.java)
        val screen = session.next(FilterActivity::class.java, opened)
        assertEquals(40, (screen.binding.iconFour.drawable as BitmapDrawable).bitmap.width)
        assertEquals(2, screen.binding.listView.adapter!!.itemCount)
        screen.binding.iconThree.performClick()
        session.nextIntent(EditImageAct::class.java)
        screen.binding.listView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertSame(screen.filterItems[1]!!.bitmap, FilterActivity.sharedBitmap)
        screen.binding.titleText.performClick()
        session.idle()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val sent = File(shadowOf(screen).resultIntent.getStringExtra("imageUrl")!!)

        shadowOf(hub).receiveResult(opened, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        session.idle()
        val uploaded = session.serverProfile().data?.media?.profileImages!!.single().url!!
        val stored = OkHttpClient().newCall(Request.Builder().url(uploaded).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(sent.readBytes(), stored)
    }
}
