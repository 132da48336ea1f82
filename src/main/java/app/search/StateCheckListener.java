package app.search;

import android.view.View;

import app.storage.SecurePrefs;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;

/**
 * Controls the state names field. It is shown when a subscriber checks the box, and cleared and
 * hidden when the box is unchecked.
 */
public final class StateCheckListener implements MaterialCheckBox.b_2 {

    public final SearchFragment fragment;

    public StateCheckListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void a(MaterialCheckBox materialCheckBox) {
        SearchFragment searchFragment = this.fragment;
        qu.Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        qu.Intrinsics.checkNotNullParameter(materialCheckBox, "checkBox");
        if (materialCheckBox.isChecked()) {
            boolean isSubscribed;
            SecurePrefs prefs = searchFragment.getPrefs();
            LoginModel.LoginResModel loginResponse;
            LoginModel.Meta meta;
            // A missing prefs object, login response or meta counts as not subscribed.
            if (prefs != null && (loginResponse = prefs.loginResponse) != null && (meta = loginResponse.getMeta()) != null) {
                isSubscribed = qu.Intrinsics.areEqual(meta.is_subscribed(), Boolean.TRUE);
            } else {
                isSubscribed = false;
            }
            if (isSubscribed) {
                View view = searchFragment.getBinding().tvStateNames;
                qu.Intrinsics.checkNotNullExpressionValue(view, "binding.tvStateNames");
                // 0 is View.VISIBLE. The GONE below is 8.
                view.setVisibility(0);
                return;
            }
            // Non-subscribers have the box unchecked again and are shown the premium dialog
            // instead.
            materialCheckBox.setChecked(false);
            searchFragment.showPremiumDialog();
            return;
        }
        // Unchecking wipes the chosen state name as well as the text on screen.
        searchFragment.stateName = "";
        searchFragment.getBinding().tvStateNames.setText("");
        View view2 = searchFragment.getBinding().tvStateNames;
        qu.Intrinsics.checkNotNullExpressionValue(view2, "binding.tvStateNames");
        view2.setVisibility(8);
    }
}
