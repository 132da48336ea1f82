package app.preauth;

import app.databinding.ProgressInputBinding;
import app.logging.Logger2;

import cb.p_2;
import cb.t_2;

import com.pelbezo.presentation.main.pre_auth.view.LoginAct;

import xg.l1_2;

/**
 * Login result callback. Success locks the input field and requests the profile, errors are only
 * logged, and cancel does nothing.
 */
public final class FacebookProfileCallback implements p_2 {
    public final LoginAct activity;

    public FacebookProfileCallback(LoginAct act) {
        this.activity = act;
    }

    @Override
    public final void a() {
        // cancelled login needs no handling
    }

    @Override
    public final void b(t_2 error) {
        Logger2.log("onError: " + error);
    }

    @Override
    public final void onSuccess(Object result) {
        je.f0_2 loginResult = (je.f0_2) result;
        cb.a_2.b_2.b();
        ((ProgressInputBinding) this.activity.getBinding()).inputField.setFocusable(false);
        // request the user's profile fields for the logged-in account
        cb.f0_2 request = cb.f0_2.c_2.h(loginResult.a, new ProfileRequestCallback(this.activity));
        // The request asks only for the id, name and email fields.
        request.d = l1_2.a("fields", "id,name,email");
        request.d();
    }
}
