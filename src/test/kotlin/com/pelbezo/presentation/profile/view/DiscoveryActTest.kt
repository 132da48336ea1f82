package com.pelbezo.presentation.profile.view

import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.LocalServers
import server.addUser

/**
 * Discovery from the settings: the age range comes from the server's youngest and oldest users
 * (as ages today), the range label follows the thumbs (rounded) and the distance label the
 * slider (cut to whole km).
 */
@RunWith(RobolectricTestRunner::class)
class DiscoveryActTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun ageRangeAndDistanceFollowTheServerAndTheSliders() {
        val session = ProfileSession()
        LocalServers.state().addUser("first_name" to "Old", "birth_date" to LocalDate.now().minusYears(40).minusDays(1).toString())
        session.settings().binding.secondCard.performClick()
        val discovery = session.next(DiscoveryAct::class.java)

        val own = java.time.Period.between(LocalDate.of(1998, 1, 1), LocalDate.now()).years.toFloat()
        assertEquals(listOf(own, 40f), discovery.binding.rangeSlider.values)
        assertEquals("Between ${own.toInt()} and 40 years", discovery.binding.minText.text.toString())
        discovery.binding.rangeSlider.setValues(18.5f, 39.5f)
        assertEquals("Between 18 and 40 years", discovery.binding.minText.text.toString())
        discovery.binding.slider.value = 12.9f
        assertEquals("12 km", discovery.binding.valueText.text.toString())
    }
}
