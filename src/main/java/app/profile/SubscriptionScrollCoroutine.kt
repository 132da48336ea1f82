/*
 * Plays a scroll hint on the subscription plans list: after 800 ms it scrolls smoothly to the last
 * plan, then 1400 ms later back to the first.
 */
package app.profile

import app.databinding.PagerBinding
import com.pelbezo.presentation.profile.view.UserProfileAct
import kotlinx.coroutines.delay

suspend fun scrollSubscriptionPlans(
    binding: PagerBinding,
    activity: UserProfileAct
) {
    delay(800)
    binding.recyclerView.smoothScrollToPosition(
        activity.subscriptionPlansAdapter.itemCount - 1
    )
    delay(1400)
    binding.recyclerView.smoothScrollToPosition(0)
}
