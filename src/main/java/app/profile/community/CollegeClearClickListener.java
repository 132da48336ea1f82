/*
 * Resets the college search when the clear control is tapped, but only while the view model
 * reports an active search. It empties the college list through the adapter, clears the search
 * input and hides the keyboard. The fragment's appendMode flag is shared with the other college
 * listeners and is set here before the adapter reads it.
 */
package app.profile.community;

import android.app.Activity;
import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.core.model.College;
import com.pelbezo.core.model.ProfileInterstesModel;
import com.pelbezo.presentation.profile.view.myprofileview.CollegeFragment;

import java.util.List;

import app.list.BindingListAdapter;
import app.util2.InputLayoutUtilsKt;

/**
 * Listener for clearing college search text.
 */
public final class CollegeClearClickListener implements
    View.OnClickListener {

    public final CollegeFragment fragment;



    public CollegeClearClickListener(
        CollegeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A searchActive value that is null or FALSE makes the whole click a no-op.
     */
    @Override public void onClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Boolean active =
            this.fragment.getViewModel().getSearchActive()
                .get();
        if (kotlin.jvm.internal.Intrinsics.areEqual(active, Boolean.TRUE)) {
            // Set before updateItems so that the call below passes true as its append flag.
            this.fragment.appendMode = true;
            List<ProfileInterstesModel.DataItem> list =
                this.fragment.getViewModel().getInterests()
                    .getValue();
            // A null interests list skips updateItems, but notifyDataSetChanged and the input
            // clearing below still run.
            if (list != null) {
                kotlin.collections.CollectionsKt.toMutableList((Iterable) list);
                BindingListAdapter<College> adapter =
                    this.fragment.collegeAdapter;
                if (adapter != null) {
                    // Passes -1 and an empty list together with the append flag that was just set.
                    adapter.updateItems(-1,
                        kotlin.collections.CollectionsKt.emptyList(), this.fragment.appendMode);
                } else {
                    // This call always throws, so the throw null after it is never reached.
                    kotlin.jvm.internal.Intrinsics
                        .throwUninitializedPropertyAccessException("collegeAdapter");
                    throw null;
                }
            }
            RecyclerView.Adapter adapter3 =
                this.fragment.collegeAdapter;
            if (adapter3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("collegeAdapter");
                throw null;
            }
            adapter3.notifyDataSetChanged();
            Editable text =
                this.fragment
                    .getBinding().emailInput.getText();
            // A null Editable is skipped, so clearing only runs when the field holds a text
            // buffer.
            if (text != null) { text.clear(); }
            Activity activity =
                this.fragment.getActivity();
            // getActivity() is null when the fragment is not attached; the keyboard step is then
            // skipped.
            if (activity != null) {
                View focused;
                focused = activity.getCurrentFocus();
                if (focused != null) {
                    InputLayoutUtilsKt.hideKeyboard(focused);
                }
            }
        }
    }
}
