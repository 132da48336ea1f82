/*
 * Drives the help form through ProfileSession: the settings' fifth card opens SupportActivity,
 * whose name field must already hold the signed-up user's name. The form is then submitted twice,
 * first without a description and then with one, and the local server's stored support queries are
 * counted after each submission. Both submissions share one server state, so the second count
 * includes anything the first one stored.
 */
package com.pelbezo.presentation.profile.view

import com.pelbezo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServers
import server.supportQueries

/** The help form, from the settings: it is filled from the stored login, is not sent without a description, and reaches the support desk with it. */
@RunWith(RobolectricTestRunner::class)
class SupportActivityTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun helpRequestNeedsADescriptionAndReachesTheSupportDesk() {
        val session = ProfileSession()
        session.settings().binding.fifthCard.performClick()
        val support = session.next(SupportActivity::class.java)
        assertEquals("Asha Rao", support.binding.thirdInput.editText!!.text.toString())
        // The topic is taken from the help_options array itself, so the dropdown gets a value it
        // really offers, whatever the array holds.
        val topic = support.resources.getStringArray(R.array.help_options)[0]
        support.binding.secondInput.editText!!.setText("asha@mail.example")
        support.binding.dropdownInput.setText(topic, false)
        // The description (firstInput) is still empty at this tap; idle lets any request finish
        // before the server is checked.
        support.binding.applyButton.performClick()
        session.idle()
        // Zero stored queries shows that the empty description stopped the send.
        assertEquals(0, LocalServers.state().supportQueries().size)

        support.binding.firstInput.editText!!.setText("I cannot see my matches")
        support.binding.applyButton.performClick()
        session.idle()
        // single() fails on zero or two queries, so it also proves the first tap stored nothing.
        val query = LocalServers.state().supportQueries().single()
        // Matches the expected values in order against the stored JSON's user, full_name, email,
        // help_option and description keys.
        assertEquals(listOf(session.userId, "Asha Rao", "asha@mail.example", topic, "I cannot see my matches"),
            listOf("user", "full_name", "email", "help_option", "description").map { query.get(it).asString })
    }
}
