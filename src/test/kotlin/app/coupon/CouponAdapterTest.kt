/*
 * Uses a real view holder, created by the adapter against a themed parent, to check the coupon
 * click path and the diff rules. The adapter's callback logs each coupon's code and active flag as
 * it runs, which shows whether the screen heard before or after the coupon changed.
 */
package app.coupon

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.pelbezo.core.model.Coupon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Applying a coupon from the list: the screen hears of it once, then the coupon is used up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CouponAdapterTest {
    private val applied = mutableListOf<String>()
    private val adapter = CouponAdapter { coupon ->
        // What the screen sees at the moment it is told.
        applied += "${coupon.code} active=${coupon.isActive}"
    }

    private fun holder(): CouponAdapter.CouponViewHolder {
        val parent = FrameLayout(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.pelbezo.R.style.AppTheme))
        return adapter.onCreateViewHolder(parent, 0) as CouponAdapter.CouponViewHolder
    }

    @Test
    fun tappingACouponAppliesItWhileActiveThenMarksItUsed() {
        val coupon = Coupon(1, "Welcome", "10% off", "WELCOME10", true)
        val row = holder()

        CouponClickListener(adapter, coupon, row).onClick(row.itemView)

        // One log entry with active=true shows the callback runs once and before deactivation.
        assertEquals(listOf("WELCOME10 active=true"), applied)
        // The listener changes the coupon object it was given, not a copy.
        assertFalse(coupon.isActive)
    }

    @Test
    fun aUsedUpCouponIsTheSameRowButMustBeRedrawn() {
        val diff = CouponDiffCallback()
        val fresh = Coupon(2, "Summer", "20% off", "SUMMER20", true)
        val used = fresh.copy(isActive = false)

        // Same id with a different active flag counts as the same row with changed contents, so
        // the row is redrawn in place.
        assertTrue(diff.areItemsTheSame(fresh, used))
        assertFalse(diff.areContentsTheSame(fresh, used))
        assertFalse(diff.areItemsTheSame(fresh, fresh.copy(id = 3)))
    }
}
