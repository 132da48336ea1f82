/*
 * Shows a payment-failure screen that reports the transaction passed in its arguments and forwards
 * button taps to a listener the host assigns. The description appears only when both the
 * transaction number and the amount are non-empty; otherwise it is removed from the layout. The
 * retry, close and help buttons each call the matching PaymentClickListener method.
 */
package com.pelbezo.presentation.profile.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.pelbezo.R

class PaymentFailedFragment : Fragment(R.layout.payment_failed_layout) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Null until the host assigns it, and while it is null all three buttons do nothing.
     */
    var paymentClickListener: PremiumInfoFragment.PaymentClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val transactionNumber = arguments?.getString("transaction_num")
        val amount = arguments?.getString("transaction_amount")
        val paymentDesc: MaterialTextView =
            view.findViewById(R.id.tv_payment_failed_desc)!!
        if (amount != null && amount.isNotEmpty() && transactionNumber != null && transactionNumber.isNotEmpty()) {
            paymentDesc.setVisibility(View.VISIBLE)
            // With number "TX1" and amount "250", this shows "Transaction number TX1" on one line
            // and "₹250" on the next.
            val desc = "Transaction number $transactionNumber\n" + "₹$amount"
            paymentDesc.setText(desc)
        } else {
            paymentDesc.setVisibility(View.GONE)
        }

        view.findViewById<MaterialButton>(R.id.payment_retry)!!.setOnClickListener {
            paymentClickListener?.onPaymentRetry()
        }
        view.findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener {
            paymentClickListener?.onDismissed()
        }
        val helpButton = view.findViewById<MaterialButton>(R.id.need_help_button)!!
        helpButton.setOnClickListener {
            paymentClickListener?.onHelpRequested()
        }
    }
}
