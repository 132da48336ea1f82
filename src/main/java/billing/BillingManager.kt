package billing

import com.android.billingclient.api.Purchase

/**
 * Play Billing callbacks of the screens that sell plans.
 */
class BillingManager {

    interface PurchaseListener {
        fun onPurchaseCompleted(purchase: Purchase, planId: String?)
        fun onPaymentFailed()
    }
}
