/*
 * Handles a click that logs the user out of Facebook, closes the dialog held as the pair's first
 * element, and makes the login screen's input field focusable by touch again.
 */
package app.preauth;

import android.app.Dialog;
import android.view.View;

import com.facebook.login.LoginManager;
import com.pelbezo.presentation.main.pre_auth.view.LoginAct;

import kotlin.Pair;

public final class FacebookLogoutClickListener implements View.OnClickListener {
    public final Pair dialogHolder;
    public final LoginAct activity;

    public FacebookLogoutClickListener(Pair dialogHolder, LoginAct act) {
        this.dialogHolder = dialogHolder;
        this.activity = act;
    }

    @Override
    public final void onClick(View view) {
        LoginManager.getInstance().logOut();
        ((Dialog) this.dialogHolder.getFirst()).dismiss();
        // Undoes the setFocusable(false) that FacebookProfileCallback applies after a successful
        // login.
        this.activity.getBinding().inputField.setFocusableInTouchMode(true);
    }
}
