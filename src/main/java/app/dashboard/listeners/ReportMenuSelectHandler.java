/*
 * Runs when a report reason row is tapped. It enables the confirm button, clears the selection
 * flag on every non-null item of the fragment's pending list, and toggles the tapped item. It then
 * stores that item's title as the view model's selected reason and asks the scroll helper to
 * redraw.
 */
package app.dashboard.listeners;

import com.google.android.material.button.MaterialButton;
import com.pelbezo.core.model.ReportProfileMenuModel;
import com.pelbezo.presentation.dashboard.view.fragment.home.HomeFeedFrag;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import pagination.EndlessScrollController;

import java.util.Iterator;

public final class ReportMenuSelectHandler extends Lambda<Unit> implements Function3<android.view.View, ReportProfileMenuModel, Integer, Unit> {
    /**
     * Enabled on every tap; this handler never disables it.
     */
    public final MaterialButton button;
    public final HomeFeedFrag fragment;

    public ReportMenuSelectHandler(MaterialButton btn, HomeFeedFrag frag) {
        super(3);
        this.button = btn;
        this.fragment = frag;
    }

    @Override
    public final Unit invoke(android.view.View v2, ReportProfileMenuModel t, Integer position) {
        ReportProfileMenuModel menuItem = t;

        this.button.setEnabled(true);
        HomeFeedFrag frag = this.fragment;

        // Clear every previous selection before toggling the tapped item
        Iterator iter = frag.getPendingProfiles().iterator();

        while (iter.hasNext()) {
            ReportProfileMenuModel item = (ReportProfileMenuModel)iter.next();
            if (item == null)
                continue;
            item.setSelected(false);
        }

        // If the tapped item is in the list, it was just cleared, so false becomes true and it
        // ends selected; only an item outside the list can flip back to false.
        menuItem.setSelected(!menuItem.isSelected());

        DashboardVM vm = frag.getViewModel();
        // Set whether or not the item ended up selected, so the reason always follows the last
        // tap.
        vm.selectedReason.setValue(menuItem.getTitle());

        EndlessScrollController scrollController = frag.getHelper();
        // Without a helper the flags still change, but nothing is redrawn here.
        if (scrollController != null) {
            scrollController.notifyDataChanged();
        }

        return Unit.INSTANCE;
    }
}
