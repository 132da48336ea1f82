/*
 * Receives SMS Retriever broadcasts and passes the message text of successful retrievals to
 * whatever listener the caller has assigned.
 */
package com.pelbezo.presentation.main.pre_auth.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class OTPRetriverBroadcast : BroadcastReceiver() {
    /**
     * Must be assigned before the broadcast arrives, otherwise the message is dropped.
     */
    var listener: SmsListener? = null
    override fun onReceive(context: Context?, intent: Intent) {

        if (intent.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
            val extras: Bundle? = intent.extras
            // A missing or non-Status extra gives a null code, which matches no branch, so only
            // SUCCESS triggers delivery.
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
            val mStatusCode = status?.statusCode
            when (mStatusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get SMS message contents
                    val mMessage = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as? String
                    // The message is null when the extra is absent or not a String.
                    listener?.onSmsReceived(mMessage)
                }
            }
        }
    }

    interface SmsListener {
        fun onSmsReceived(otp: String?)
    }

}
