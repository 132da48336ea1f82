/*
 * Click handler that passes the phone number fixed at construction, together with GetVerifyAct, to
 * ImageLoaderUtils.openVideoUrl.
 */
package app.profile.verify;

import android.view.View;

import com.pelbezo.presentation.profile.view.verify.GetVerifyAct;

import app.util2.ImageLoaderUtils;

public final class SendOtpClickListener implements View.OnClickListener {
    public final GetVerifyAct activity;
    public final String phoneNumber;

    /**
     * The number is stored once, so every click passes the same string.
     */
    public SendOtpClickListener(String phoneNumber, GetVerifyAct activity) {
        this.phoneNumber = phoneNumber;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        GetVerifyAct getVerifyAct = this.activity;

        ImageLoaderUtils.openVideoUrl(getVerifyAct, phoneNumber);


    }
}
