/*
 * One click handler serves two screens, chosen by the id given at construction. Id 0 treats the
 * host as the sign-up screen: it ends the provider session, clears preferences, logs a back event
 * and moves to login. Any other id treats the host as the verification screen and opens its video.
 * The host is cast to the class for that id, so a mismatched pair throws ClassCastException on the
 * first click.
 */
package app.entrymodule.wiring;

import android.content.Context;
import android.view.View;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.entrymodule.view.SignUpAct;
import com.pelbezo.presentation.main.pre_auth.view.LoginAct;
import com.pelbezo.presentation.profile.view.verify.GetVerifyAct;

import analytics.AnalyticsEvent;
import com.pelbezo.analytics.feature.CynoZoSignUpAnalytics;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import app.util2.ImageLoaderUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

public final class ScreenClickListener implements View.OnClickListener {

    public final int screenId;
    public final BaseAct host;

    public ScreenClickListener(BaseAct host, int screenId) {
        this.screenId = screenId;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int which = screenId;
        BaseAct baseAct = host;
        switch (which) {
            case 0: {
                SignUpAct signUpAct = (SignUpAct) baseAct;
                Intrinsics.checkNotNullParameter(signUpAct, "this$0");
                // The stored login type picks which provider session to end; any other value,
                // including null, skips both provider sign-outs.
                if (Intrinsics.areEqual(signUpAct.getPrefs().getLoginType(), "facebook")) {
                    LoginManager.getInstance().logOut();
                }
                if (Intrinsics.areEqual(signUpAct.getPrefs().getLoginType(), "google")) {
                    Context applicationContext = signUpAct.getApplicationContext();
                    GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
                    GoogleSignInClient signInClient = GoogleSignIn.getClient(applicationContext, googleSignInOptions);
                    // Sign-out and access revocation run asynchronously with activity-bound
                    // completion callbacks, and the steps below do not wait for them.
                    signInClient.signOut().addOnCompleteListener(signUpAct, new SignOutCallback(null, null));
                    signInClient.revokeAccess().addOnCompleteListener(signUpAct, new RevokeAccessCallback(null, null));
                }
                // This must follow both getLoginType reads above, because those reads decide which
                // provider sign-out runs.
                signUpAct.getPrefs().clear();
                CynoZoSignUpAnalytics analyticsTracker = signUpAct.getSignUpAnalytics();
                AnalyticsEvent analyticsEvent = new AnalyticsEvent("signup_screen_back", null);
                analyticsTracker.getEventLogger().track(analyticsEvent);
                // This activity and those beneath it with the same affinity finish before the
                // login screen starts, so back from login does not return here.
                signUpAct.finishAffinity();
                // Mask 14 leaves every argument after the class at its default value.
                signUpAct.startActivityOfTxt(LoginAct.class, null, null, true);
                return;
            }
            default: {
                GetVerifyAct verifyAct = (GetVerifyAct) baseAct;
                Intrinsics.checkNotNullParameter(verifyAct, "this$0");
                ImageLoaderUtils.openVideoUrl(verifyAct, verifyAct.videoUrl);
                return;
            }
        }
    }
}
