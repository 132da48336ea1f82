/*
 * Keeps a page indicator bar in step with a ViewPager2 banner and advances the banner on its own.
 * Each selected page resizes and shifts the indicator inside its track, then posts the next move
 * to the shared Handler three seconds later. A user drag cancels that pending move.
 */
package app.profile

import android.os.Handler
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import com.pelbezo.core.model.SubscriptionPlansModel
import app.pager.ScrollToStartRunnable

class BannerPageChangeListener(
    val handler: Handler,
    trackView: AppCompatImageView,
    plans: ArrayList<SubscriptionPlansModel?>,
    indicatorView: AppCompatImageView,
    val pager: ViewPager2
) : ViewPager2.OnPageChangeCallback() {

    val trackView: ImageView = trackView
    val plans: List<SubscriptionPlansModel?> = plans
    val indicatorView: ImageView = indicatorView

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            // Runnables posted through postDelayed carry what code 0, so this drops the pending
            // auto-advance.
            handler.removeMessages(0)
        }
    }

    override fun onPageSelected(position: Int) {
        handler.removeMessages(0)

        val trackWidth = trackView.width
        // Plans must not be empty, or the integer division throws; e.g. a 300 px track with 3
        // plans gives a 100 px indicator, and position 2 gives a 200 px left margin.
        val indicatorWidth = trackWidth / plans.size
        indicatorView.layoutParams.width = indicatorWidth
        val translateX = indicatorWidth * position

        // Other layout param types get the new width but no offset and no requestLayout.
        if (indicatorView.layoutParams is ViewGroup.MarginLayoutParams) {
            (indicatorView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                translateX,
                0,
                0,
                0
            )
            indicatorView.requestLayout()
        }

        // Auto-advance after 3 seconds, wrapping back to the start after the last page
        if (position == plans.lastIndex) {
            handler.postDelayed(ScrollToStartRunnable(pager, 1), 3000)
        } else {
            handler.postDelayed(
                ScrollNextRunnable(
                    pager,
                    position
                ), 3000
            )
        }
    }
}
