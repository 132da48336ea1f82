/*
 * Keeps InterestTabLayoutFrag's pager in step with its tab bar: selecting a tab logs its text and
 * position and moves the pager to the same index. Reselecting and unselecting only check that the
 * tab is non-null.
 */
package zalvetro;

import com.google.android.material.tabs.TabLayout;
import com.pelbezo.presentation.profile.view.longprofilefrags.InterestTabLayoutFrag;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handling for different tabs to fill the view.
 */
public final class InterestTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final InterestTabLayoutFrag fragment;

    public InterestTabSelectedListener(InterestTabLayoutFrag interestTabLayoutFrag) {
        this.fragment = interestTabLayoutFrag;
    }

    @Override // com.google.android.material.tabs.TabLayout.d_2
    public final void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override // com.google.android.material.tabs.TabLayout.d_2
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        CharSequence charSequence = tab.getText();
        int i = tab.getPosition();
        logging.Logger2.log("Tab: " + charSequence + " , " + i);
        // Pages are addressed by tab position, so tab order must match page order; false switches
        // pages without a scroll animation.
        this.fragment.getBinding().pager.setCurrentItem(tab.getPosition(), false);
    }

    @Override // com.google.android.material.tabs.TabLayout.d_2
    public final void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
