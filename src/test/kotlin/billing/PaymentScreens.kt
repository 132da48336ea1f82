// Test helper of the payment tests: the profile hub's payment screens as a user meets them (the
// plans sheet, the UPI app chooser, the status screen over the hub), what Play and UPI apps hand
// back, and the remote config values the config server serves.
package billing

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelbezo.R
import com.pelbezo.presentation.profile.view.PremiumInfoFragment
import com.pelbezo.presentation.profile.view.ProfileSession
import com.pelbezo.presentation.profile.view.UserProfileAct
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Serves the app's remote config defaults (notes/jobs.md §8) with the given values changed. */
fun serveRemoteConfig(vararg changed: Pair<String, Any>) {
    val values = mutableMapOf<String, Any>(
        "custom_upi_chooser_enabled" to true, "pay_via_google_play_enabled" to true, "pay_via_upi_enabled" to false,
        "restricted_upi_app_list" to "", "is_voice_call_enabled" to false, "coupons_enabled" to false, "games_enabled" to false
    )
    values.putAll(changed)
    FirebaseRemoteConfig.getInstance().setDefaultsAsync(values)
}

/** Opens the plans sheet with the premium carousel's button, as the user does. */
fun UserProfileAct.openPlans() = supportFragmentManager.fragments.first { it is PremiumInfoFragment }
    .requireView().findViewById<View>(R.id.premium_info_button)!!.performClick()

/** Taps the row at [index] of the list [listId] of the dialog shown last (the plans sheet, the UPI app chooser). */
fun tapRow(listId: Int, index: Int) {
    val list = ShadowDialog.getLatestDialog()!!.findViewById<RecyclerView>(listId)!!
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, list.measuredHeight)
    val row = list.findViewHolderForAdapterPosition(index)!!.itemView
    // The part of the row that takes the tap: the view holding the row's click listener.
    generateSequence(listOf(row)) { views -> views.filterIsInstance<ViewGroup>().flatMap { group -> (0 until group.childCount).map(group::getChildAt) }.ifEmpty { null } }
        .flatten().first { it.hasOnClickListeners() }.performClick()
}

/** On the plans sheet: picks the plan at [index] and taps the buy (Google Play) button. */
fun buyPlan(index: Int) {
    tapRow(R.id.rv_price, index)
    ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.btn_save)!!.performClick()
}

/** What Play hands the app for a bought subscription with this purchase token. */
fun playReportsBought(hub: UserProfileAct, token: String) = hub.billingHelper.onPurchasesUpdated(
    BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
    mutableListOf(Purchase("""{"orderId":"GPA.$token","purchaseToken":"$token","purchaseState":0}""", "sig"))
)

/**
 * With UPI payments on, buys the first plan on the plans sheet and pays it by UPI with the one UPI
 * app installed, chosen in the app's own chooser; returns the intent the UPI app was started with.
 */
fun payWithUpiApp(session: ProfileSession, hub: UserProfileAct): Intent {
    val packages = shadowOf(session.app.packageManager)
    val upiApp = ComponentName("in.bank.upi", "in.bank.upi.PayActivity")
    packages.installPackage(PackageInfo().apply {
        packageName = upiApp.packageName
        applicationInfo = ApplicationInfo().apply { packageName = upiApp.packageName }
    })
    packages.setApplicationIcon(upiApp.packageName, ColorDrawable())
    packages.addActivityIfNotPresent(upiApp)
    packages.addIntentFilterForActivity(upiApp, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("upi") })

    serveRemoteConfig("pay_via_upi_enabled" to true)
    hub.openPlans()
    buyPlan(0)
    session.idle()
    tapRow(R.id.apps_recyclerview, 0)
    val sent = shadowOf(hub).nextStartedActivityForResult
    assertEquals(1999, sent.requestCode)
    assertEquals(upiApp.packageName, sent.intent.`package`)
    return sent.intent
}

/** The screen shown over the hub last (payment success/failure, coupon, coupon status), or null. */
val UserProfileAct.statusScreen: Fragment?
    get() = supportFragmentManager.findFragmentById(R.id.payment_status_container)
