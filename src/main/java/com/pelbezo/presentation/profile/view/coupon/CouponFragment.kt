/*
 * Lets the user type a coupon code, has the view model validate it, and shows the result by adding
 * a CouponStatusFragment into the activity's layout. onClick trims the input, disables the search
 * button, shows the loading dialog, logs an analytics event and starts validateCouponCoroutine.
 * handleState then re-enables the button, dismisses the dialog and picks success or failure, and
 * showPaymentStatus logs that outcome and adds the status screen. setupViews creates the dialog
 * and the adapter, and fills the list with two fixed coupons once the fragment is started.
 */
package com.pelbezo.presentation.profile.view.coupon

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.coupon.CouponAdapter
import analytics.AnalyticsEvent
import analytics.MyProfileAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelbezo.R
import com.pelbezo.core.model.Coupon
import com.pelbezo.core.model.CouponDataModel
import com.pelbezo.core.model.ValidateCouponModel
import com.pelbezo.presentation.base.BaseFrag
import com.pelbezo.presentation.profile.vm.ProfileVM
import app.profile.coroutines.validateCouponCoroutine
import com.pelbezo.core.model.Coupon as CouponItem
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ResultsListBinding
import progress.ProgressDialogHelper
import util.hideKeyboard
import javax.inject.Inject
import state.UiState
import app.databinding.etCouponCode
import app.databinding.loadingProgress

@AndroidEntryPoint
class CouponFragment:Hilt_CouponFragment<ResultsListBinding,ProfileVM>() {

    /** What the coupon list reports when a coupon is tapped. */
    interface CouponCallback : (CouponItem) -> Unit

    lateinit var couponAdapter: CouponAdapter
    private  var loadingDialog: ProgressDialogHelper? = null
    override val viewModel: ProfileVM by viewModels()



    @Inject
    lateinit var myProfileAnalytics: MyProfileAnalytics

  /**
   * Both branches read the code from etCouponCode when the result arrives, so the logged code is
   * whatever the field holds at that moment. The status screen is added through the activity's
   * fragment manager rather than a child manager.
   */
  fun showPaymentStatus(status: Boolean, response: CouponDataModel?, desc: String?) {
        val couponStatus = CouponStatusFragment()
        val args = if(status){

            // When response is null, the logged "coupon_response" value is null, not an empty map.
            myProfileAnalytics.analytics.logEvent(
                AnalyticsEvent("coupon_success",

                    mapOf("coupon_code" to binding.etCouponCode.text.toString().trim(), "coupon_response" to response?.let {
                        // Round-trip through JSON to turn the model into a plain map
                        val responseMap: Map<String, Any?> = Gson().fromJson(Gson().toJson(it), object : TypeToken<Map<String, Any?>?>() {}.type)
                        responseMap
                    })))


            // The status screen uses this description as its title, so a null response gives a
            // null title.
            bundleOf("coupon_status" to true, "coupon_desc" to response?.description)
        }else{


            // The logged failure message falls back to an empty string, but the bundle keeps desc
            // as it is, which may be null.
            myProfileAnalytics.analytics.logEvent(
                AnalyticsEvent("coupon_failed",

                    mapOf("coupon_code" to binding.etCouponCode.text.toString().trim(), "coupon_response" to (desc?:""))))


            bundleOf("coupon_status" to false, "coupon_desc" to desc)

        }
        couponStatus.arguments=args
        // If the fragment is detached, no status screen is added, but the analytics event above
        // has already been logged.
        activity?.supportFragmentManager?.commit {
            add(R.id.payment_status_container, couponStatus)
        }
    }

    val isBottomNavVisible: Boolean
        get() = false

    override fun onClick(v: View) {

  if (v == binding?.searchButton) {

      val input = binding.etCouponCode.text.toString().trim()

      // Input made only of spaces, for example "   ", trims to "" and only shows the snackbar. The
      // view model is never called for it.
      if (input.isNotEmpty()){

          // Disabled until handleUiState receives a ValidateCouponModel or a non-success state, so
          // repeated taps cannot start a second validation meanwhile.
          binding.searchButton.isEnabled = false
          binding.etCouponCode.hideKeyboard()
          loadingDialog?.show();

          myProfileAnalytics.analytics.logEvent(
              AnalyticsEvent("apply_coupon_click",

                  mapOf("coupon_code" to input)))

          viewModel.validateCouponCoroutine(input)
      }else{
          showErrorSnackbar(this, "Please enter coupon code")
      }


        } else if (v == binding.clearIcon) {
          // The clear icon closes the screen through back handling. It does not empty the field.
          activity?.onBackPressed()
        }

    }


    override fun hasLoadingState() = false

    override fun setupViews() {

        // Created here because it needs a context. Until then, the null-safe calls on it do
        // nothing.
        loadingDialog = ProgressDialogHelper(requireContext());

    // Taps on coupons in the list have no effect.
    couponAdapter = CouponAdapter(object : CouponCallback { override fun invoke(coupon: CouponItem) {} })

        binding.resultsList.adapter = couponAdapter

        // The two coupons are fixed values. The list fills and the spinner hides once the
        // lifecycle reaches STARTED.
        lifecycleScope.launchWhenStarted {
            val list = listOf(
                Coupon(1, "Example Lite Membership", "Got 1 week premium subscription", "HH12345",false  ),
                Coupon(2, "Example Super Membership", "Got 1 month premium subscription", "HH34566",false),


                )
            couponAdapter.submitList(list)
            binding.loadingProgress.isGone = true
        }
    }

    /**
     * Success needs both resCode 200 and a non-null plan. For example, resCode 200 with a null
     * plan goes to the failure screen with meta's message. A Success carrying any other data type
     * is ignored.
     */
    override fun handleState(uiState: UiState) {
       if (uiState is UiState.Success){

           if (uiState.data is ValidateCouponModel){
               binding.searchButton.isEnabled = true
               loadingDialog?.dismiss();
           if (uiState.data.resCode==200&&uiState.data.data?.plan!=null){

               showPaymentStatus(true, uiState.data.data, null)


           }else{

               showPaymentStatus( false, null,uiState.data.meta?.message)
           }

           }
       } else if (!binding.searchButton.isEnabled) {
           binding.searchButton.isEnabled = true
           loadingDialog?.dismiss();
           showErrorSnackbar(this, "Could not validate coupon, please try again")
       }

    }
}
