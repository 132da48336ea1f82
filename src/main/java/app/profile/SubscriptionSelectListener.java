/*
 * Handles a tap on a subscription plan. It enables the purchase button, stores the tapped item as
 * the view model's selected subscription, clears the selected flag on every listed plan, marks the
 * tapped one, and refreshes the plan list.
 */
package app.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.core.model.SubscriptionDataItem;
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;
import com.pelbezo.presentation.profile.view.UserProfileAct;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionSelectListener extends Lambda implements Function3 {
    public final CustomMaterialButton button;
    public final UserProfileAct activity;

    public SubscriptionSelectListener(
        final CustomMaterialButton button,
        final UserProfileAct activity
    ) {
        super(3);
        this.button = button;
        this.activity = activity;
    }

    @SuppressWarnings(value = "unchecked")
    @Override
    public final Object invoke(Object v, Object subscriptionDataItem, Object position) {

        final View v_ = (View) v;
        final SubscriptionDataItem subscriptionDataItem_ = (SubscriptionDataItem) subscriptionDataItem;

        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(v_, "v");

        final CustomMaterialButton customMaterialButton = this.button;
        // Both the platform enabled state and the button's own setEnable flag are set.
        customMaterialButton.setEnabled(true);
        customMaterialButton.setEnable(true);

        this.activity.getViewModel().getSelectedSubscription().setValue(subscriptionDataItem_);
        // Null entries are skipped; every other plan is deselected before the tapped one is
        // toggled.
        for (SubscriptionDataItem plansDataItem : this.activity.subscriptionItems) {
            if (plansDataItem != null) {
                plansDataItem.setSelected(false);
            }
        }

        if (subscriptionDataItem_ != null) {
            // If the tapped item is in the list, it was just cleared, so the toggle sets it to
            // true. An item not in the list has its own flag inverted instead.
            subscriptionDataItem_.setSelected(!subscriptionDataItem_.isSelected());
        }

        RecyclerView.Adapter adapter = this.activity.subscriptionPlansAdapter;
        // subscriptionPlansAdapter must be assigned before any tap, or this throws
        // UninitializedPropertyAccessException.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptionPlansAdapter");
            throw null;
        }
        Integer totalCount = this.activity.totalCount;
        // Refreshes rows 0 to totalCount-1; a null count gives a range of zero items, so no row is
        // redrawn.
        adapter.notifyItemRangeChanged(0, totalCount != null ? totalCount : 0);
        return Unit.INSTANCE;
    }
}
