package com.pelbezo.presentation.dashboard.view.fragment.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.sdk.ApiServer
import com.pelbezo.core.model.ChatMessageModel
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import panel.OPTION_GALLERY
import panel.OPTION_STICKER
import server.LocalServers

/**
 * The chat's attachments: an image picked from the gallery is uploaded to the URL the server hands out
 * and sent as a file message; the sticker panel opens, and the first back press only closes it.
 */
@RunWith(RobolectricTestRunner::class)
class ChatAttachmentsTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun aPickedImageIsUploadedAndSentAndBackClosesTheStickerPanelFirst() {
        val session = ChatSession()
        val activity = session.openChat()
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val photo = File(activity.cacheDir, "photo.jpg")
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        activity.onPanelOptionSelected(OPTION_GALLERY)
        // The screens the chat starts (the location check's too), until the gallery is among them.
        val started = mutableListOf<ShadowActivity.IntentForResult>()
        session.until { started += generateSequence { shadowOf(activity).nextStartedActivityForResult }; started.any { it.intent.action == Intent.ACTION_PICK } }
        val pick = started.single { it.intent.action == Intent.ACTION_PICK }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        fun history() = runBlocking { session.chat.getChatRoomMessages(0, session.room.id!!) as ChatMessageModel }
        session.until { history().messageData?.size == 1 }

        val sent = history().messageData!!.single()!!.message!!
        assertEquals("file", sent.type)
        assertEquals("file", activity.viewModel.pendingMessages[0]?.message?.type)
        val upload = OkHttpClient().newCall(Request.Builder().url(ApiServer.url + sent.other!!.path).build()).execute()
        assertEquals(200, upload.use { it.code })

        activity.onPanelOptionSelected(OPTION_STICKER)
        assertEquals(View.VISIBLE, activity.binding.bobbleView.visibility)
        activity.onBackPressed()
        assertEquals(View.GONE, activity.binding.bobbleView.visibility)
        assertFalse(activity.isFinishing)
    }
}
