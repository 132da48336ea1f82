/*
 * Expands or collapses an FAQ row. Each click flips the item's selected flag, writes the item back
 * into the activity's adapter at the clicked position, and asks the adapter to redraw only that
 * row.
 */
package app.profile;

import android.view.View;

import app.list.BindingListAdapter;

import com.pelbezo.core.model.FaqsModel;
import com.pelbezo.presentation.profile.view.ProfileScoreFaqAct;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileScoreFaqToggleListener extends Lambda implements Function3 {

    public final ProfileScoreFaqAct activity;

    public ProfileScoreFaqToggleListener(
        final ProfileScoreFaqAct activity
    ) {
        super(3);
        this.activity = activity;
    }

    @SuppressWarnings(value = "unchecked")
    @Override
    public final Object invoke(Object v, Object questionItem, Object position) {

        final View v_ = (View) v;
        final FaqsModel.FaqsDataItem questionItem_ = (FaqsModel.FaqsDataItem) questionItem;
        final int position_ = ((Number) position).intValue();

        Intrinsics.checkNotNullParameter(v_, "v");
        Intrinsics.checkNotNullParameter(questionItem_, "item");

        // Flips the flag on the item object itself, so a second click on the same row restores its
        // previous state.
        questionItem_.setSelected(!questionItem_.isSelected());

        final BindingListAdapter adapter = this.activity.faqsAdapter;
        // faqsAdapter must already be assigned by the activity; a click before then throws
        // UninitializedPropertyAccessException.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faqsAdapter");
            throw null;
        }

        // The position must be a valid index into the adapter's list, or set throws
        // IndexOutOfBoundsException.
        adapter.getItems().set(position_, questionItem_);
        adapter.notifyItemChanged(position_);

        return Unit.INSTANCE;
    }
}
