/*
 * Reads the Play install referrer once the referrer client has connected and passes the referrer
 * string to a callback, using an empty string whenever it cannot be read. After delivering the
 * referrer it also sends it to login analytics with its click and install-begin timestamps. If the
 * service disconnects, it reconnects the same client with itself as the listener, so setup runs
 * again.
 */
package app.preauth;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.pelbezo.presentation.main.pre_auth.view.LoginAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final LoginAct activity;
    /**
     * Receives the referrer, or "" on any failure or non-OK response. It is invoked exactly once
     * for each call to onInstallReferrerSetupFinished.
     */
    public final Function1<String, Unit> onReferrerResult;

    public InstallReferrerListener(LoginAct act, Function1<String, Unit> referrerSuccessCallback) {
        this.activity = act;
        this.onReferrerResult = referrerSuccessCallback;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int i) {
        String str = "";
        // Code 0 is the library's OK response. Code 1 (service unavailable), code 2 (feature not
        // supported) and any other code all deliver "".
        if (i == 0) {
            boolean delivered = false;
            try {
                ReferrerDetails installReferrer = this.activity.getReferrerClient().getInstallReferrer();
                Intrinsics.checkNotNullExpressionValue(installReferrer, "referrerClient.installReferrer");
                String referrer = installReferrer.getInstallReferrer();
                Intrinsics.checkNotNullExpressionValue(referrer, "response.installReferrer");
                // If reading fails before this call, the exception is printed and the
                // callback receives an empty referrer.
                this.onReferrerResult.invoke(referrer);
                // Set right after the callback, so a failure in the analytics step below does not
                // invoke the callback a second time.
                delivered = true;
                String string = installReferrer.getInstallReferrer();
                Intrinsics.checkNotNullExpressionValue(string, "response.installReferrer");
                // Both timestamps are in seconds, as the referrer details report them.
                long j = installReferrer.getReferrerClickTimestampSeconds();
                long j2 = installReferrer.getInstallBeginTimestampSeconds();
                this.activity.getLoginAnalytics().trackInstallReferrer(string, j, j2);
            } catch (Exception e) {
                e.printStackTrace();
                if (!delivered) {
                    this.onReferrerResult.invoke(str);
                }
            }
        } else if (i != 1) {
            if (i == 2) {
                this.onReferrerResult.invoke("");
                return;
            }
            this.onReferrerResult.invoke(str);
        } else {
            this.onReferrerResult.invoke(str);
        }
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        this.activity.getReferrerClient().startConnection(this);
    }
}
