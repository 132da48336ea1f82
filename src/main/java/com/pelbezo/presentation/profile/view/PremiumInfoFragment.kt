/*
 * Shows an upgrade prompt whose description and button label come from the fragment arguments. It
 * also defines the PaymentClickListener callbacks that the payment result fragments use too.
 * Tapping the button calls onPaymentButtonClicked on the host-assigned listener, or does nothing
 * when none is set.
 */
package com.pelbezo.presentation.profile.view

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.pelbezo.R

class PremiumInfoFragment : Fragment(R.layout.premium_dialog) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    var paymentClickListener: PaymentClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives null, and TextView.setText shows null as empty text.
        val upgradeTitle = arguments?.getString("upgrade_title")
        val upgradeButtonText = arguments?.getString("upgrade_button_text")
        val tvPremiumDesc: MaterialTextView =
            view.findViewById(R.id.tv_premium_desc)!!
        tvPremiumDesc.setText(upgradeTitle)
        val premiumInfoButton = view.findViewById<MaterialButton>(R.id.premium_info_button)!!
        premiumInfoButton.setText(upgradeButtonText)
        premiumInfoButton.setOnClickListener {
            paymentClickListener?.onPaymentButtonClicked()
        }
    }

    /**
     * The host implements this, and each method is triggered by one button in this fragment or in
     * the payment result fragments.
     */
    interface PaymentClickListener {
        fun onPaymentButtonClicked()
        fun onDismissed()
        fun onPaymentRetry()
        fun onHelpRequested()
    }
}
