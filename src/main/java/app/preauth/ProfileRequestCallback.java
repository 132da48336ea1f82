/*
 * Takes the result of the Graph profile request and follows one of two paths. A null profile ends
 * the call with no effect. With a non-empty email, it stores the email, login type and account id
 * on LoginAct, shows loading, calls the view model's signUp with a null third argument, and sends
 * the pre-signup event with the same values. Otherwise it inflates an email bottom sheet, and the
 * sheet's action button and icon get listeners that share one dialog/binding pair.
 */
package app.preauth;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ButtonInputBinding;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelbezo.R;
import com.pelbezo.presentation.main.pre_auth.view.LoginAct;

import org.json.JSONObject;

import kotlin.Pair;

/**
 * The Facebook profile (id, name, email) of the account just logged in. With an e-mail address the
 * social sign-up starts at once; without one, a sheet asks for it first.
 */
public final class ProfileRequestCallback implements GraphRequest.GraphJSONObjectCallback {
    public final LoginAct activity;

    public ProfileRequestCallback(LoginAct act) {
        this.activity = act;
    }

    @Override
    public final void onCompleted(JSONObject profile, GraphResponse response) {
        if (profile == null) {
            return;
        }
        // optString returns an empty string rather than null for a missing key, so the isEmpty
        // test below also catches a profile with no email field.
        String id = profile.optString("id");
        String name = profile.optString("name");
        String email = profile.optString("email");
        if (!email.isEmpty()) {
            this.activity.setEmail(email);
            this.activity.getPrefs().setLoginType("facebook");
            this.activity.setSocialAccountId(id);
            this.activity.getBinding().loadingBar.setVisibility(View.VISIBLE);
            this.activity.showLoading();
            this.activity.getViewModel().signUp(name, email, null, id, "facebook");
            this.activity.sendPreSignupSocialEvent(name, email, null, id, "facebook");
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(this.activity);
        LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ButtonInputBinding sheet = DataBindingUtil.inflate(inflater, R.layout.bsd_enter_email, null, false);
        dialog.setContentView(sheet.getRoot());
        // The pair lets both listeners reach the same dialog and its binding.
        Pair<BottomSheetDialog, ButtonInputBinding> dialogHolder = new Pair<>(dialog, sheet);
        sheet.actionButton.setOnClickListener(new EmailContinueClickListener(sheet, dialogHolder, this.activity, id, name));
        sheet.iconView.setOnClickListener(new FacebookLogoutClickListener(dialogHolder, this.activity));
        dialog.show();
    }
}
