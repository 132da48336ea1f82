/*
 * Handles the input's editor action: only action id 3 hides the keyboard, sets resetList and loads
 * interests from offset 0 with the input's current text.
 */
package zalvetro;

import android.view.KeyEvent;
import android.widget.TextView;

import app.util2.InputLayoutUtilsKt;

import com.pelbezo.presentation.profile.view.longprofilefrags.ZalveTroInterestFrag;

/**
 * Runs the search when the keyboard's search action is pressed.
 */
public final class ZalveTroEditorActionListener implements TextView.OnEditorActionListener {
    public final ZalveTroInterestFrag fragment;

    public ZalveTroEditorActionListener(ZalveTroInterestFrag zalveTroInterestFrag) {
        this.fragment = zalveTroInterestFrag;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i != 3) {
            // Returning false leaves other actions to the TextView's default handling.
            return false;
        }
        android.app.Activity activity = this.fragment.getActivity();
        if (activity != null) {
            android.view.View viewCurrentFocus = activity.getCurrentFocus();
            if (viewCurrentFocus != null) {
                InputLayoutUtilsKt.hideKeyboard(viewCurrentFocus);
            }
        }
        this.fragment.resetList = true;
        // The query comes straight from the input rather than searchText, and one-character text
        // is sent as is.
        this.fragment.loadInterests(0, String.valueOf(this.fragment.getBinding().inputEdit.getText()));
        return true;
    }
}
