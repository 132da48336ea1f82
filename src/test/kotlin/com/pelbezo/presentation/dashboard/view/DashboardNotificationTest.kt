/*
 * Opens the dashboard activity the way a tapped like notification would: a bundle whose type is
 * profile-like sits under the notification_intent extra. The test checks that the bottom
 * navigation and the pager both land on the Likes page. The shared DashboardSession signs a member
 * up before the screen starts.
 */
package com.pelbezo.presentation.dashboard.view

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.pelbezo.App
import com.pelbezo.AppStart
import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.fragment.home.DashboardSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A notification of a new like (its "notification_intent" extra) opens the home shell on the Likes page. */
@RunWith(RobolectricTestRunner::class)
class DashboardNotificationTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets a fresh session.
     */
    private val session = DashboardSession()

    @Test
    fun aLikeNotificationOpensTheLikesPage() {
        session.signUp("9000000502", "Mia")
        val intent = Intent(ApplicationProvider.getApplicationContext<App>(), DashboardAct::class.java)
            .putExtra("notification_intent", bundleOf("type" to "profile-like"))
        // AppStart.follow gets the intent and yields the screens it leads to; single() fails the
        // test unless exactly one results.
        val dashboard = AppStart.follow(intent, 1).single() as DashboardAct
        // Runs queued main-thread work so the notification's routing has taken effect before
        // anything is read.
        session.idle()
        // The bottom navigation and the pager are separate views, so the position of each is
        // asserted on its own.
        assertEquals(R.id.menu_likes, dashboard.binding.bottomNav.selectedItemId)
        assertEquals(3, dashboard.binding.viewPager.currentItem)
    }
}
