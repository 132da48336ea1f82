/*
 * Receives the outcome of a Facebook login for the login screen. Cancellation is ignored and
 * errors are only logged. On success it turns off focus on the screen's input field and
 * asynchronously asks the Graph API for the account's id, name and email, with
 * ProfileRequestCallback handling the response.
 */
package app.preauth;

import logging.Logger2;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

import android.os.Bundle;

import com.pelbezo.presentation.main.pre_auth.view.LoginAct;

public final class FacebookProfileCallback implements FacebookCallback<LoginResult> {
    public final LoginAct activity;

    public FacebookProfileCallback(LoginAct act) {
        this.activity = act;
    }

    @Override
    public final void onCancel() {
        // cancelled login needs no handling
    }

    @Override
    public final void onError(FacebookException error) {
        Logger2.log("onError: " + error);
    }

    @Override
    public final void onSuccess(LoginResult loginResult) {
        AccessToken.Companion.getCurrentAccessToken();
        // Focus stays off until FacebookLogoutClickListener turns touch focus back on.
        this.activity.getBinding().inputField.setFocusable(false);
        // request the user's profile fields for the logged-in account
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new ProfileRequestCallback(this.activity));
        Bundle parameters = new Bundle();
        // Comma-separated list of profile fields the request asks for; ProfileRequestCallback gets
        // only these.
        parameters.putString("fields", "id,name,email");
        request.setParameters(parameters);
        // Returns at once; the profile arrives later through the callback.
        request.executeAsync();
    }
}
