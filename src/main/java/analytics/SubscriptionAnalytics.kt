package analytics

import app.analytics2.EventListener

/**
 * Analytics of the plans and checkout flow; events go straight to the app's event listener.
 */
class SubscriptionAnalytics(val eventListener: EventListener) {

    /** A confirmed plan purchase, with the plan name, its transaction and the user. */
    fun logPurchaseSuccess(planName: String, transactionId: String, userId: String) =
        eventListener.handle(
            AnalyticsEvent(
                "purchase_success",
                mapOf("plan_name" to planName, "transaction_id" to transactionId, "user" to userId)
            )
        )
}
