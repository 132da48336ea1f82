/*
 * Handles the keyboard's search action on the college search field. It hides the keyboard, sets
 * appendMode to true and, when slugId is set, loads colleges for the text in the field with the
 * current state, offset and page size.
 */
package app.profile.community;

import android.view.inputmethod.EditorInfo;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.pelbezo.presentation.profile.view.myprofileview.CollegeFragment;
import com.pelbezo.presentation.profile.vm.ProfileVM;

import app.util2.InputLayoutUtilsKt;

/**
 * Editor action listener for college search field.
 */
public final class CollegeSearchEditorListener implements
    TextView.OnEditorActionListener {

    public final CollegeFragment fragment;



    public CollegeSearchEditorListener(CollegeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // Only IME_ACTION_SEARCH is handled; any other action returns false so the default editor
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Activity act = this.fragment.getActivity();
            if (act != null) {
                View focused = act.getCurrentFocus();
                if (focused != null) {
                    InputLayoutUtilsKt.hideKeyboard(focused);
                }
            }
            // Set even when slugId is null and no load is made.
            this.fragment.appendMode = true;
            if (this.fragment.slugId != null) {
                String searchText;
                // Reads the field at the moment of the action instead of the debounced
                // pendingQuery.
                searchText = String.valueOf(this.fragment
                    .getBinding().emailInput.getText());
                ProfileVM.loadColleges(this.fragment
                    .getViewModel(), searchText,
                    this.fragment.pendingTitle, this.fragment
                        .pageOffset, this.fragment
                        .pageSize, 2);
            }
            // Returning true marks the action as consumed, including the case where no load was
            // made.
            return true;
        } else {
            return false;
        }
    }
}
