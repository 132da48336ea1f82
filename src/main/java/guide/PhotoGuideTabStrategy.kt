package guide

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelbezo.R
import com.pelbezo.presentation.profile.view.myprofileview.EditProfileViewFrag

/**
 * Titles of the photo guide's two pages: the do's, then the don'ts.
 */
class PhotoGuideTabStrategy(
    private val fragment: EditProfileViewFrag,
    private val tabLayout: TabLayout
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.getString(if (position == 0) R.string.tv_do_s else R.string.tv_don_t)
    }
}
