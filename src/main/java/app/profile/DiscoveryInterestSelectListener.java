/*
 * Toggles an interest chip on click and keeps the view model's selected-interests collection in
 * step: selecting adds the item's title, and deselecting removes it. Views that are not
 * CustomSelection, and items without a title, leave the collection unchanged.
 */
package app.profile;

import android.view.View;

import com.pelbezo.core.model.InterestsModel;
import com.pelbezo.presentation.dashboard.interop.customview.CustomSelection;
import com.pelbezo.presentation.profile.view.DiscoveryAct;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiscoveryInterestSelectListener extends Lambda implements Function3 {

    public final DiscoveryAct activity;

    public DiscoveryInterestSelectListener(
        final DiscoveryAct activity
    ) {
        super(3);
        this.activity = activity;
    }

    @SuppressWarnings(value = "unchecked")
    @Override
    public final Object invoke(Object v, Object interestDataItem, Object position) {

        final View v_ = (View) v;
        final InterestsModel.InterestsDataItem interestDataItem_ = (InterestsModel.InterestsDataItem) interestDataItem;
        ((Number) position).intValue();

        Intrinsics.checkNotNullParameter(v_, "v");
        Intrinsics.checkNotNullParameter(interestDataItem_, "t");

        if (v_ instanceof CustomSelection) {

            final CustomSelection customSelection = (CustomSelection) v_;
            // Flips the chip first, then reads the new state to decide between add and remove.
            customSelection.setSelect(!customSelection.isSelect());

            if (customSelection.isSelect()) {
                final String title = interestDataItem_.getTitle();
                // A null title skips the update, even though the chip's state has already flipped.
                if (title != null) {
                    this.activity.getViewModel().getSelectedInterests().add(title);
                }
            } else {
                final String title = interestDataItem_.getTitle();
                if (title != null) {
                    // Removal goes by the title string, so it matches an equal title added
                    // earlier.
                    this.activity.getViewModel().getSelectedInterests().remove(title);
                }
            }
        }

        return Unit.INSTANCE;
    }


}
