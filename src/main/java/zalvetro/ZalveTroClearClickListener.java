/*
 * When clicked while ZalveTroInterestFrag's searchActive is TRUE, restores a copy of the view
 * model's profileInterests into the adapter, clears the input, hides the keyboard and hides the
 * adapterHolder container. Otherwise the click does nothing, and searchActive itself is never
 * changed here.
 */
package zalvetro;

import android.view.View;
import android.text.Editable;

import androidx.recyclerview.widget.RecyclerView;

import app.list.BindingListAdapter;
import app.util2.InputLayoutUtilsKt;

import com.pelbezo.core.model.ProfileInterstesModel;
import com.pelbezo.presentation.profile.view.longprofilefrags.ZalveTroInterestFrag;

import java.util.ArrayList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the active search and restores the full interest list.
 */
public final class ZalveTroClearClickListener implements android.view.View.OnClickListener {
    public final ZalveTroInterestFrag fragment;

    public ZalveTroClearClickListener(ZalveTroInterestFrag zalveTroInterestFrag) {
        this.fragment = zalveTroInterestFrag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        if (Intrinsics.areEqual(this.fragment.getViewModel().getSearchActive().get(), Boolean.TRUE)) {
            // resetList is set first because its value is passed, with -1, as the third argument
            // of updateItems.
            this.fragment.resetList = true;
            List<ProfileInterstesModel.DataItem> interestItems = this.fragment.getViewModel().getProfileInterests().getValue();
            if (interestItems != null) {
                // The adapter gets a new ArrayList, not the list object returned by getValue().
                List copy = new ArrayList<>(interestItems);
                ZalveTroInterestFrag zalveTroInterestFrag = this.fragment;
                BindingListAdapter<ProfileInterstesModel.DataItem> bindingListAdapter = zalveTroInterestFrag.interestListAdapter;
                // An unassigned interestListAdapter throws Kotlin's uninitialized-property
                // exception; when getValue() is null the items stay as they are but are still
                // redrawn.
                if (bindingListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interestListAdapter");
                    throw null;
                }
                bindingListAdapter.updateItems(-1, copy, zalveTroInterestFrag.resetList);
            }
            RecyclerView.Adapter<?> adapter = this.fragment.interestListAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("interestListAdapter");
                throw null;
            }
            adapter.notifyDataSetChanged();
            Editable text = this.fragment.getBinding().inputEdit.getText();
            // A null Editable is skipped; otherwise the text is cleared in place.
            if (text != null) {
                text.clear();
            }
            android.app.Activity activity = this.fragment.getActivity();
            // The keyboard is hidden only while the fragment has an activity and some view in it
            // holds focus.
            if (activity != null) {
                android.view.View viewCurrentFocus = activity.getCurrentFocus();
                if (viewCurrentFocus != null) {
                    InputLayoutUtilsKt.hideKeyboard(viewCurrentFocus);
                }
            }
            android.view.View view2 = this.fragment.getBinding().adapterHolder.container;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.tvNoDataFound.llNoDataFoundRoot");
            // This hides the empty-state view that a search may have left visible.
            view2.setVisibility(View.GONE);
        }
    }
}
