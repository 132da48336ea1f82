package app.preauth;

import android.app.Dialog;
import android.view.View;

import app.databinding.ProgressInputBinding;

import com.facebook.login.LoginManager;
import com.pelbezo.presentation.main.pre_auth.view.LoginAct;

/**
 * Closes the dialog and makes the input field editable again. setFocusableInTouchMode(true) also
 * makes it focusable, undoing FacebookProfileCallback.
 */
public final class FacebookLogoutClickListener implements View.OnClickListener {
    public final cu.j_2 dialogHolder;
    public final LoginAct activity;

    public FacebookLogoutClickListener(cu.j_2 dialogHolder, LoginAct act) {
        this.dialogHolder = dialogHolder;
        this.activity = act;
    }

    @Override
    public final void onClick(View view) {
        LoginManager.j.a().f();
        ((Dialog) this.dialogHolder.a).dismiss();
        ((ProgressInputBinding) this.activity.getBinding()).inputField.setFocusableInTouchMode(true);
    }
}
