/*
 * Handles the keyboard's search action on the community search field. It hides the soft keyboard,
 * sets the fragment's append flag and runs a community search with the field's current text.
 */
package app.profile.community;

import android.view.inputmethod.EditorInfo;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.util2.InputLayoutUtilsKt;

import com.pelbezo.presentation.profile.view.myprofileview.CommunityFrag;
import com.pelbezo.presentation.profile.vm.ProfileVM;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final CommunityFrag fragment;

    public SearchEditorActionListener(CommunityFrag communityFrag) {
        this.fragment = communityFrag;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        CommunityFrag communityFrag = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(communityFrag, "this$0");
        // Returning false for any other IME action leaves that action to the default handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        // The keyboard is hidden only if the fragment is attached to an activity and some view has
        // focus.
        Activity activity = communityFrag.getActivity();
        if (activity != null) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                InputLayoutUtilsKt.hideKeyboard(currentFocus);
            }
        }
        communityFrag.append = true;
        // The raw field text is passed as the query, with null in place of an offset.
        ProfileVM.searchCommunity(communityFrag.getViewModel(), String.valueOf(communityFrag.getBinding().emailInput.getText()), null, 12);
        // Returning true consumes the search action, so it is not handled a second time.
        return true;
    }
}
