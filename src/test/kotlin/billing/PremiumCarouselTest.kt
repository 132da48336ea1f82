/*
 * Seeds two plans in the local server state, opens the profile hub, and checks both the premium
 * carousel's pager and the plans sheet's list. The sheet check reads the items held by the
 * RecyclerView's adapter rather than what is drawn.
 */
package billing

import android.widget.TextView
import app.databinding.premiumViewPager
import app.list.BindingListAdapter
import com.pelbezo.R
import com.pelbezo.core.model.SubscriptionDataItem
import com.pelbezo.presentation.profile.view.PremiumInfoFragment
import com.pelbezo.presentation.profile.view.ProfileSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.LocalServers

/**
 * The profile hub's premium carousel: a page per feature (voice chat off by default), with the
 * buttons of a lite plan on sale; its button opens the plans sheet, the plans by price.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumCarouselTest {
    @After
    fun tearDown() = LocalServers.stop()

    @Test
    fun withALitePlanTheCarouselOpensTheSheetWithThePlansByPrice() {
        val session = ProfileSession()
        // The dearer plan is added first, so the ascending order asserted at the end cannot come
        // from insertion order.
        LocalServers.state().addPlan("Super", "super", 999, 3)
        LocalServers.state().addPlan("Lite", "lite", 99, 1)
        val hub = session.hub()

        assertEquals(2, hub.binding.premiumViewPager.adapter!!.itemCount)
        // The first PremiumInfoFragment held by the fragment manager is taken as the first page.
        val page = hub.supportFragmentManager.fragments.filterIsInstance<PremiumInfoFragment>().first().requireView()
        assertEquals("Unlimited likes", page.findViewById<TextView>(R.id.tv_premium_desc)!!.text.toString())
        assertEquals("Get unlimited likes", page.findViewById<TextView>(R.id.premium_info_button)!!.text.toString())
        hub.openPlans()
        // The latest dialog is the sheet that openPlans just showed. Its adapter is cast to reach
        // the raw item list.
        val plans = ShadowDialog.getLatestDialog()!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_price)!!.adapter as BindingListAdapter<*>
        assertEquals(listOf("Lite", "Super"), plans.items.map { (it as SubscriptionDataItem).name })
    }
}
