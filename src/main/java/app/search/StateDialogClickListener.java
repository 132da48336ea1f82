/*
 * Opens a modal single-choice dialog listing Indian states and union territories. The state held
 * in the fragment's stateName is preselected, matched without regard to case. Applying a choice
 * hands it to CitySelectedCallback, which writes it back to stateName.
 */
package app.search;

import android.content.Context;
import android.view.View;



import kotlin.collections.CollectionsKt;

import com.pelbezo.R;
import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class StateDialogClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public StateDialogClickListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onClick(View view) {
        SearchFragment searchFragment = this.fragment;
        Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        Context requireContext = searchFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        MaterialDialog dialogBuilder = new MaterialDialog(requireContext, ModalDialog.INSTANCE);
        dialogBuilder.title(R.string.select_state, null);
        // The 37 names appear in this casing and order, and their indexes line up with the
        // lowercased copy built below.
        List<String> states = java.util.Arrays.asList(new String[]{"Andaman and Nicobar Islands", "Andhra Pradesh", "Arunachal Pradesh", "Assam", "Bihar", "Chandigarh", "Chhattisgarh", "Dadra and Nagar Haveli", "Daman and Diu", "Delhi", "Goa", "Gujarat", "Haryana", "Himachal Pradesh", "Jammu and Kashmir", "Jharkhand", "Karnataka", "Kerala", "Ladakh", "Lakshadweep", "Madhya Pradesh", "Maharashtra", "Manipur", "Meghalaya", "Mizoram", "Nagaland", "Odisha", "Puducherry", "Punjab", "Rajasthan", "Sikkim", "Tamil Nadu", "Telangana", "Tripura", "Uttar Pradesh", "Uttarakhand", "West Bengal"});
        Iterable<String> iterable = (Iterable<String>) states;
        // The capacity is the list's size, so the 37 lowercased names fit without resizing.
        ArrayList arrayList2 = new ArrayList(iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : 10);
        for (String lowerCase : iterable) {
            // Locale.ROOT keeps lowercasing independent of the device language, so "Goa" and "GOA"
            // both become "goa".
            String lowerCase2 = lowerCase.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            arrayList2.add(lowerCase2);
        }
        // Preselect the state already chosen, compared case-insensitively
        String stateName = searchFragment.stateName;
        String str;
        if (stateName != null) {
            str = stateName.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        } else {
            str = null;
        }
        // indexOf returns -1 when stateName is null or not listed, which leaves nothing
        // preselected; a stored "DELHI" becomes "delhi" and gives index 9.
        int indexOf = arrayList2.indexOf(str);
        dialogBuilder.cornerRadius(null, R.dimen._16dp);
        // The true argument sets waitForPositiveButton, so CitySelectedCallback runs only when
        // Apply is pressed and Cancel closes the dialog without it.
        com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt.listItemsSingleChoice(dialogBuilder, null, states, null, indexOf, true, 0, 0, new CitySelectedCallback(searchFragment));
        dialogBuilder.negativeButton(R.string.txt_cancel, null, null);
        dialogBuilder.positiveButton(R.string.tv_btn_apply, null, null);
        // The dialog is shown only after its title, corner radius, list and buttons are all
        // configured.
        dialogBuilder.show();
    }
}
