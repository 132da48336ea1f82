package billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * Google Play subscription purchases of the plans screen. The plans' store details are read into
 * [productDetailsMap]; a purchase reported as bought by the store goes to [listener] with the
 * plan id the purchase was started for, anything else as a failed purchase.
 */
class BillingHelper(val activity: Activity, private val listener: Listener) : PurchasesUpdatedListener {

    interface Listener {
        fun onPurchase(purchase: Purchase, orderId: String?)
        fun onPurchaseFailed()
    }

    interface PaymentResultListener {
        fun onPurchaseComplete(purchase: Purchase, productId: String?)
        fun onPaymentFailed()
    }

    /** The plan (server id) of the purchase being made. */
    var subscriptionId: String? = null

    /** Store details of the plans, by Play product id. */
    val productDetailsMap = HashMap<String, ProductInfo>()

    var billingClient = PlayBillingClient(activity, this)

    private var accountId: String? = null

    /**
     * Connects to the store and reads the details of the given Play product ids.
     */
    fun queryProductDetails(productIds: List<String?>?) {
        val ids = productIds.orEmpty().filterNotNull()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    billingClient.queryProductDetails(ids) { products ->
                        products.forEach { productDetailsMap[it.productId] = it }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * Starts over with a new client for the purchase of [productId] by [userId], and reads that
     * product's details again.
     */
    fun reCreateClient(productId: String, userId: String?) {
        billingClient.endConnection()
        billingClient = PlayBillingClient(activity, this)
        accountId = userId
        queryProductDetails(listOf(productId))
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val bought = purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.orEmpty()
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && bought.isNotEmpty()) {
            bought.forEach { listener.onPurchase(it, subscriptionId) }
        } else {
            listener.onPurchaseFailed()
        }
    }
}
