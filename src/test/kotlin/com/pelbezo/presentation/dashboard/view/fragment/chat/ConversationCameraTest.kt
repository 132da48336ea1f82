/*
 * Checks that a photo taken with the camera from the conversation's media picker reaches the other
 * member as a file message with a .jpg path. The test grants the camera permission and taps the
 * media and camera nodes. It then acts as the camera app: it writes a JPEG to the file that the
 * capture Intent names in EXTRA_OUTPUT and returns RESULT_OK. The other member's socket collects
 * arriving messages in a blocking queue.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.ArrayBlockingQueue
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.LocalServers

/** The picker's camera: the photo taken is uploaded and sent to the other member as a file message. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ConversationCameraTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun aPhotoTakenIsSentAsAFileMessage() {
        val session = ChatSession()
        val received = ArrayBlockingQueue<JSONObject>(4)
        session.boSocket().on("receive-message") { args -> received.add(args[0] as JSONObject) }
        val chat = session.openConversation()
        shadowOf(chat.application).grantPermissions(Manifest.permission.CAMERA)
        session.tap(chat, "media")
        session.tap(chat, "camera")
        val capture = shadowOf(chat).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // The screen picks the output location; the test writes into the cache file that has the
        // same last path segment.
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val photo = File(chat.cacheDir, output.lastPathSegment!!)
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The result carries an empty Intent, because the capture has already been written to the
        // EXTRA_OUTPUT file and no data Uri is needed.
        shadowOf(chat).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        // Waits until the queue holds a message, then takes the first one.
        val message = received.also { session.until { it.isNotEmpty() } }.poll()!!.getJSONObject("message")
        assertEquals("file", message.getString("type"))
        assertTrue(message.getJSONObject("other").getString("path").endsWith(".jpg"))
    }
}
