package app.dashboard

import androidx.lifecycle.lifecycleScope
import com.pelbezo.presentation.dashboard.view.DashboardAct
import com.pelbezo.presentation.dashboard.view.fragment.like.LikeFragment
import app.like.loadGameActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Switches the dashboard to the fourth tab and, after a short delay,
 * updates the likes badge when [isGamePressed] is set.
 */
internal suspend fun navigateToGameCoroutine(act: DashboardAct, isGamePressed: Boolean) {
    // Index 3 is the fourth tab. The nav item and the pager page are set together so they stay in
    // step.
    act.binding.bottomNav.selectedItemId = act.binding.bottomNav.menu.getItem(3).itemId
    act.binding.viewPager.currentItem = 3
    delay(200)
    if (isGamePressed) {
        act.updateLikesBadge(1)
    }
    act.likeFragment?.let { frag: LikeFragment ->
        if (frag.binding != null) {
            frag.lifecycleScope.launch { frag.loadGameActivity() }
        }
    }
}
