/*
 * Tests ConversationViewModel directly, with no screen and a plain Application. Its interactors
 * share one MessageBuffer backed by a JDK dynamic proxy of ChatApi, which answers only
 * setVanishMode and throws for every other method. The proxy records the arguments of each
 * setVanishMode call and throws while failVanish is set, so a test can make the server refuse.
 * Messages go in through addMessageFromJson and updateMessageFromJson, and results are read from
 * chatState.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat

import android.app.Application
import api.ChatApi
import app.chat.ui.SetVanishMode
import app.chat.ui.ToggleState
import app.datasource.MessageBuffer
import app.di.Interactors
import com.pelbezo.core.model.VanishModeModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import oo.GetChatMessagesInteractor
import oo.VanishModeInteractor
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Compose chat's message rules: a sent message goes on top with its vanish flag, a payload
 * missing a field adds nothing, the server's update replaces the message with the same id, and
 * vanish mode follows the server's answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConversationViewModelTest {
    private val calls = ArrayList<List<Any?>>()
    private var failVanish = false

    /** A chat API that records setVanishMode and answers it (or fails, when asked to). */
    private val api = Proxy.newProxyInstance(ChatApi::class.java.classLoader, arrayOf(ChatApi::class.java)) { _, method, args ->
        if (method.name == "setVanishMode") {
            // The last argument is left out of the record; the vanish test expects the room id and
            // the flag to remain.
            calls.add(args.dropLast(1))
            if (failVanish) throw IllegalStateException("server down")
            // The answer for every setVanishMode call that does not throw.
            VanishModeModel(resCode = 200)
        } else throw UnsupportedOperationException(method.name)
    } as ChatApi

    private fun viewModel(): ConversationViewModel {
        val buffer = MessageBuffer(api)
        // Interactors has a single constructor. Each parameter gets the VanishModeInteractor when
        // its type accepts it and null otherwise.
        val ctor = Interactors::class.java.constructors.single()
        val parts = listOf<Any>(VanishModeInteractor(buffer))
        val args = ctor.parameterTypes.map { t -> parts.firstOrNull { t.isInstance(it) } }.toTypedArray()
        // GetChatMessagesInteractor and VanishModeInteractor share the same buffer.
        return ConversationViewModel(GetChatMessagesInteractor(buffer), ctor.newInstance(*args) as Interactors)
    }

    /**
     * The fixed time is expected to come back as the message's createdAt.
     */
    private fun sent(id: String, text: String, vanishing: Boolean) = JSONObject()
        .put("id", id).put("time", "2024-05-01 10:00:00").put("sender_id", "me-1")
        .put("message_type", "text").put("message_value", text).put("is_disappearing_message", vanishing)

    @Test
    fun sentMessageGoesOnTopWithItsVanishFlag() {
        val vm = viewModel()
        vm.chatState.subtitle.value = "Bob"
        vm.addMessageFromJson(sent("a", "first", false))
        vm.addMessageFromJson(sent("b", "second", true))
        // Index 0 is the newest entry, and b was added last.
        val newest = vm.chatState.itemList[0]
        assertEquals("b", newest.id)
        assertEquals("second", newest.message?.value)
        assertEquals("2024-05-01 10:00:00", newest.createdAt)
        // Comparing with == true also fails on null, so the flag must actually be set.
        assertTrue(newest.isVanished == true)
        assertFalse(vm.chatState.itemList[1].isVanished == true)
    }

    @Test
    fun payloadMissingAFieldAddsNothing() {
        val vm = viewModel()
        val payload = sent("a", "hi", false)
        payload.remove("is_disappearing_message")
        // A JSONException, if thrown, is swallowed; the check is that nothing was added.
        try {
            vm.addMessageFromJson(payload)
        } catch (expected: JSONException) {
        }
        assertTrue(vm.chatState.itemList.isEmpty())
    }

    @Test
    fun serverUpdateReplacesTheMessageWithTheSameIdAndNewOnesGoOnTop() {
        val vm = viewModel()
        vm.addMessageFromJson(sent("a", "hi", false))
        // Same id "a": the entry is replaced in place, so the size stays 1 and the status becomes
        // seen.
        vm.updateMessageFromJson(JSONObject().put("id", "a").put("status", "seen")
            .put("message", JSONObject().put("type", "text").put("value", "hi")))
        assertEquals(1, vm.chatState.itemList.size)
        assertEquals("seen", vm.chatState.itemList[0].status)
        // An unknown id "b" is added on top, even without a message object.
        vm.updateMessageFromJson(JSONObject().put("id", "b").put("status", "sent"))
        assertEquals(listOf("b", "a"), vm.chatState.itemList.map { it.id })
    }

    @Test
    fun vanishModeFollowsTheServersAnswer() {
        val vm = viewModel()
        // The proxy gets room-1 and true, and its 200 answer sets the state to ON.
        runBlocking { SetVanishMode(vm, "room-1", true).invoke(this) }
        assertEquals(listOf(listOf<Any?>("room-1", true)), calls)
        assertEquals(ToggleState.ON, vm.chatState.vanishMode.value)

        // From here on, the proxy throws for setVanishMode.
        failVanish = true
        runBlocking { SetVanishMode(vm, "room-1", false).invoke(this) }
        // The server refused: the room stays in vanish mode.
        assertEquals(ToggleState.ON, vm.chatState.vanishMode.value)
    }
}
