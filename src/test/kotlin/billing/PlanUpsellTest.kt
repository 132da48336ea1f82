package billing

import android.graphics.Typeface
import app.databinding.planButton
import com.pelbezo.presentation.profile.view.ProfileSession
import com.pelbezo.presentation.profile.view.UserProfileAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.LocalServers

/**
 * The home deck's upsell ("pick your plan") opens the profile hub asking for a subscription
 * (subscription_request): once the plans load the sheet opens by itself and "subscribe now" is bold.
 */
@RunWith(RobolectricTestRunner::class)
class PlanUpsellTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun theHomeDecksPlanButtonOpensTheHubWithThePlansSheet() {
        val session = ProfileSession()
        LocalServers.state().addPlan("Premium", "premium", 499, 1)
        val dashboard = session.dashboard()
        session.idle()
        dashboard.homeFeedFragment!!.binding.planButton.performClick()
        val intent = session.nextIntent(UserProfileAct::class.java)
        assertTrue(intent.getBooleanExtra("subscription_request", false))

        val hub = session.next(UserProfileAct::class.java, intent)
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
        assertEquals("Subscribe now", hub.binding.infoSeven.text.toString())
        assertEquals(Typeface.BOLD, hub.binding.infoSeven.typeface.style)
    }
}
