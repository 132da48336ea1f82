package com.pelbezo.presentation.dashboard.view.fragment.chat

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.pelbezo.App
import com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall.FCMService
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import server.LocalServers

/**
 * A game challenge that starts while the Compose conversation is open: the start push opens the game
 * with the challenge as JSON (this member playing) and logs the start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ConversationGameTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun aStartedChallengeOpensTheGameWithTheChallenge() {
        val session = ChatSession()
        val app = ApplicationProvider.getApplicationContext<App>()
        // As on a device, a screen that the manifest doesn't declare can't be started.
        shadowOf(app).checkActivities(true)
        val intent = Intent(app, ConversationActivity::class.java).putExtra("1", session.room)
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().get()
        session.idle()
        val push = RemoteMessage.Builder("app").addData("type", "game_start").addData("title", "Game time")
            .addData("body", "Bo accepted").addData("sender_id", session.bo).addData("receiver_id", session.ana).build()
        Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(push)

        fun started() = ShadowLog.getLogs().any { "game_challenge_start" in it.msg }
        session.until { started() }
        assertTrue(started())
        // The screens the chat started (its location check's too), until the game.
        val game = generateSequence { shadowOf(chat).nextStartedActivityForResult }.map { it.intent }
            .first { it.component?.className == "com.unity3d.player.UnityPlayerActivity" }
        val challenge = JSONObject(game.getStringExtra("user_id")!!)
        assertEquals(session.ana, challenge.getString("playerId"))
        assertEquals("gamechallenge", challenge.getString("gametype"))
    }
}
