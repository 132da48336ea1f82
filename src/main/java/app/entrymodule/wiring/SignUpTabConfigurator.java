/*
 * Labels the sign-up screen's tabs and sets the TabLayout's text colours: position 0 gets the
 * tv_do_s label and red_400 as the selected colour, and any other position gets tv_don_t and
 * colorPrimary. The mediator calls onConfigureTab once per tab, and the first call also adds a
 * selection listener that recolours the layout on each later selection.
 */
package app.entrymodule.wiring;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pelbezo.R;
import com.pelbezo.presentation.entrymodule.view.SignUpAct;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public final SignUpAct activity;
    public final TabLayout tabLayout;
    /**
     * Set on the first onConfigureTab call so the selection listener is added only once, however
     * many tabs are configured.
     */
    private boolean selectionColoursHooked;

    public SignUpTabConfigurator(SignUpAct activity, TabLayout tabLayout) {
        this.activity = activity;
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        SignUpAct activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        TabLayout tabLayout = this.tabLayout;
        if (!selectionColoursHooked) {
            selectionColoursHooked = true;
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab selectedTab) {
                    // Unselected text stays grey, and the selected colour follows the newly
                    // selected tab; for example, selecting position 1 gives colorPrimary.
                    tabLayout.setTabTextColors(
                            ContextCompat.getColor(activity, R.color.text_color_grey),
                            ContextCompat.getColor(activity, selectedTab.getPosition() == 0
                                    ? R.color.red_400 : R.color.colorPrimary));
                }

                @Override
                public void onTabUnselected(TabLayout.Tab unselectedTab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab reselectedTab) {
                }
            });
        }
        if (position == 0) {
            tab.setText(activity.getResources().getString(R.string.tv_do_s));
            // setTabTextColors applies to the whole TabLayout, not just this tab, so the selected
            // colour is applied again by the selection listener whenever a tab becomes selected.
            tabLayout.setTabTextColors(
                    ContextCompat.getColor(activity, R.color.text_color_grey),
                    ContextCompat.getColor(activity, R.color.red_400));
        } else {
            tab.setText(activity.getResources().getString(R.string.tv_don_t));
            // Tabs are configured in order, so with two tabs this call runs last, and colorPrimary
            // stays the selected colour until a selection fires the listener.
            tabLayout.setTabTextColors(
                    ContextCompat.getColor(activity, R.color.text_color_grey),
                    ContextCompat.getColor(activity, R.color.colorPrimary));
        }
    }
}
