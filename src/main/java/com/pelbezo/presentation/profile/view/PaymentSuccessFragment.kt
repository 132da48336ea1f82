/*
 * Shows a payment-success screen whose only action, the close icon, calls onDismissed on the
 * listener the host assigned, and does nothing if none is set.
 */
package com.pelbezo.presentation.profile.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.pelbezo.R

class PaymentSuccessFragment : Fragment(R.layout.payment_success_layout) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    var paymentClickListener: PremiumInfoFragment.PaymentClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener {
            paymentClickListener?.onDismissed()
        }
    }
}
