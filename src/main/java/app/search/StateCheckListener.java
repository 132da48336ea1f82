/*
 * Gates a state-filter checkbox on subscription. Checking it shows the state names field for
 * subscribers, while for everyone else it unchecks the box again and shows the premium dialog.
 * Unchecking clears the stored state name and the field's text and hides the field.
 */
package app.search;

import android.view.View;

import app.storage.SecurePrefs;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;

public final class StateCheckListener implements MaterialCheckBox.OnCheckedStateChangedListener {

    public final SearchFragment fragment;

    public StateCheckListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onCheckedStateChangedListener(MaterialCheckBox materialCheckBox, int state) {
        SearchFragment searchFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(materialCheckBox, "checkBox");
        if (materialCheckBox.isChecked()) {
            boolean isSubscribed;
            SecurePrefs prefs = searchFragment.getPrefs();
            LoginModel.LoginResModel loginResponse;
            LoginModel.Meta meta;
            // Missing preferences, login response or meta count as not subscribed, as does an
            // is_subscribed value that is false or null.
            if (prefs != null && (loginResponse = prefs.loginResponse) != null && (meta = loginResponse.getMeta()) != null) {
                isSubscribed = kotlin.jvm.internal.Intrinsics.areEqual(meta.is_subscribed(), Boolean.TRUE);
            } else {
                isSubscribed = false;
            }
            if (isSubscribed) {
                View view = searchFragment.getBinding().tvStateNames;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.tvStateNames");
                view.setVisibility(View.VISIBLE);
                return;
            }
            // Unchecking here calls this listener again with the box unchecked, so the path below
            // also clears the state name and hides the field before the dialog shows.
            materialCheckBox.setChecked(false);
            searchFragment.showPremiumDialog();
            return;
        }
        searchFragment.stateName = "";
        searchFragment.getBinding().tvStateNames.setText("");
        View view2 = searchFragment.getBinding().tvStateNames;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "binding.tvStateNames");
        view2.setVisibility(View.GONE);
    }
}
