/*
 * Runs the signed-in user's own profile screen: profile counters, completion score, verification
 * badge, current subscription card, and the purchase of a plan through either a UPI app or Play
 * billing. init sets up the feature pager and asks the view model for subscription detail and the
 * profile. Every answer comes back through onUiState, which branches on the response type and
 * often fires the next request: subscription detail leads to the plan list, and a verified or
 * confirmed payment leads back to subscription detail. Payment results and the coupon screen are
 * fragments added to one container, tracked by isPaymentStatusShown and removed together by
 * closePaymentStatus. Remote config switches and an optional deep link decide which sheet opens
 * and which payment path runs.
 */
package com.pelbezo.presentation.profile.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.android.billingclient.api.Purchase
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.gson.Gson
import com.pelbezo.R
import com.pelbezo.core.model.CreateOrderModel
import com.pelbezo.core.model.GenerateMediaURLModel
import com.pelbezo.core.model.GetViewProfileModel
import com.pelbezo.core.model.SubscriptionDataItem
import com.pelbezo.core.model.SubscriptionDetailModel
import com.pelbezo.core.model.SubscriptionPlansModel
import com.pelbezo.core.model.TransactionItemModel
import com.pelbezo.core.model.UPIPaymentStatusModel
import com.pelbezo.core.model.UPITransactionModel
import com.pelbezo.core.model.VerifySignatureModel
import com.pelbezo.presentation.base.navigate
import com.pelbezo.presentation.base.showErrorSnackbar
import com.pelbezo.presentation.base.startActivityForResultWithBundle
import com.pelbezo.presentation.dashboard.view.DashboardAct
import com.pelbezo.presentation.filter.FilterActivity
import com.pelbezo.presentation.main.pre_auth.view.LanguageSelectionAct
import com.pelbezo.presentation.profile.view.coupon.CouponFragment
import com.pelbezo.presentation.profile.view.myprofileview.MyProfileViewAct
import com.pelbezo.presentation.profile.view.verify.VerifactionAct
import com.pelbezo.presentation.profile.vm.ProfileVM
import com.pelbezo.util.SpeedyLinearLayoutManager

import app.dashboard.PurchaseClickListener
import app.profile.BannerPageChangeListener
import app.profile.BaseUserProfileAct as BaseVMActivity
import app.profile.CouponResultListener
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import com.pelbezo.core.model.LoginModel
import app.profile.SubscriptionSelectListener
import app.profile.UserProfileIntentHandler
import app.profile.UserProfilePageChangeCallback

import analytics.AnalyticsEvent
import analytics.MyProfileAnalytics
import analytics.SubscriptionAnalytics

import billing.BillingHelper
import cache.InterestsCache
import com.pelbezo.remoteconfig.RemoteConfigProvider
import app.databinding.PagerBinding
import app.databinding.ProfileScreenBinding2
import app.list.BindingListAdapter
import logging.Logger2 as Logger
import pagination.EndlessScrollController
import progress.ProgressDialogHelper
import app.theme.AppTheme
import state.UiState
import app.ui3.AppSelectHandler
import app.ui3.IntentForwarder
import app.ui3.UpiChooserModel
import app.util2.DateUtils2
import app.util2.IntBoolPair

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import java.io.File
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

import javax.inject.Inject
import app.databinding.couponStartDate
import app.databinding.ivVerifyLogo
import app.databinding.paymentStatusContainer
import app.databinding.premiumFeaturesCard
import app.databinding.premiumViewPager
import app.databinding.wormDotsIndicator

/**
 * Takes Play billing callbacks as BillingHelper.Listener and the payment screens' callbacks
 * (dismiss, retry, help, upgrade) as PremiumInfoFragment.PaymentClickListener. binding and prefs
 * are not declared here and are reached through the base activity.
 */
class UserProfileAct : BaseVMActivity<ProfileScreenBinding2, ProfileVM>(), BillingHelper.Listener,
    PremiumInfoFragment.PaymentClickListener {
    /**
     * These three counts are kept as strings, filled from the profile response and handed to
     * MyProfileViewAct when the edit area is tapped.
     */
    private var basicInfoCount: String? = null
    private var interestCount: String? = null
    private var mediaCount: String? = null
    /**
     * Stays null until a profile response for an active account arrives, so the edit screen can
     * receive null for verifaction_status.
     */
    private var isVerified: Boolean? = null
    /**
     * Returned to the caller as user_subscribed when the screen is left with the back button.
     */
    private var isSubscribed: Boolean = false
    /**
     * While true, back closes the stacked payment or coupon fragments instead of leaving the
     * screen.
     */
    private var isPaymentStatusShown: Boolean = false
    private var premiumAdapter: PremiumInfoPagerAdapter? = null
    @Inject
    lateinit var subscriptionAnalytics: SubscriptionAnalytics
    @Inject
    lateinit var myProfileAnalytics: MyProfileAnalytics
    @Inject
    lateinit var remoteConfigProvider: RemoteConfigProvider
    /**
     * Created in init; payment paths show it and the status or verify responses hide it.
     */
    private var progressDialog: ProgressDialogHelper? = null
    /**
     * Assigned only when the plans sheet is built, so reading it before the first
     * showSubscriptionDialog throws UninitializedPropertyAccessException.
     */
    lateinit var subscriptionPlansAdapter: BindingListAdapter<SubscriptionDataItem>

    private val profileViewModel: ProfileVM by viewModels()
    /**
     * Built on first use; init touches it through queryProductDetails, so it exists when onDestroy
     * ends its connection.
     */
    val billingHelper: BillingHelper by lazy { BillingHelper(this, this) }
    /**
     * Picks a single image; its result comes back through onActivityResult.
     */
    private val imagePicker: EasyImage by lazy { EasyImage.Builder(this).allowMultiple(false).build() }

    @JvmField var loginResponse: LoginModel.LoginResModel? = null
    /**
     * Starts as true, so showSubscriptionDialog does nothing until a subscription detail response
     * reports that the user has no active plan.
     */
    private var hasActivePlan: Boolean = true
    /**
     * Read from the launching intent in init; when set, the plans sheet opens by itself once plans
     * load and the subscribe prompt blinks.
     */
    private var fromSubscriptionRequest: Boolean = false
    @JvmField var totalCount: Int? = null
    /**
     * Kept so the failure fragment can show the reference of the UPI payment that was checked.
     */
    private var lastTransactionNum: String? = null
    /**
     * When present, the plans response runs handleDeepLink instead of the automatic sheet, and
     * back goes to the dashboard instead of returning a result.
     */
    private var deepLinkUri: Uri? = null
    /**
     * Holds profilePercentage as text; a missing value becomes the string null through toString.
     */
    private var latestPercentage: String = ""
    private var profileCompletion: String = ""
    /**
     * Replaced on every plans response and kept sorted by amount; the plans sheet and the lite
     * check read it.
     */
    @JvmField val subscriptionItems: ArrayList<SubscriptionDataItem?> = ArrayList()
    /**
     * Three banner texts, or four when voice chat is enabled, built in init and cycled in the
     * plans sheet.
     */
    private val premiumSliderItems: ArrayList<SubscriptionPlansModel?> = ArrayList()
    /**
     * Request code for the UPI app launch, matched in onActivityResult.
     */
    val upiPaymentRequestCode = 1999
    /**
     * Filled in init from resources, and again from them before each trim in refreshPlanAdapters,
     * so that buttons never outnumber features.
     */
    @JvmField val premiumFeatures: ArrayList<String> = ArrayList()
    /**
     * Button labels for the feature pager, reloaded and trimmed with premiumFeatures in
     * refreshPlanAdapters.
     */
    @JvmField
    val premiumButtons: ArrayList<String> = ArrayList()

    /**
     * Handles three kinds of result: images from the picker, the edited image from FilterActivity
     * under code 121, and the return from a UPI app.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker checks the request code itself, so its callbacks fire only for its own
        // results and other codes pass on to the checks below.
        imagePicker.handleActivityResult(requestCode, resultCode, data, this, object : DefaultCallback() {
            override fun onCanceled(source: MediaSource) {

            }

            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                // Only the first file is used; it goes to FilterActivity by absolute path and
                // comes back under request code 121.
                if (imageFiles.isNotEmpty()) {
                    val gImg = imageFiles[0]
                    val bundle = bundleOf("imageUrl" to gImg.file.absolutePath)
                    startActivityForResultWithBundle(FilterActivity::class.java, 121, bundle)
                }
            }

            override fun onImagePickerError(t: Throwable, source: MediaSource) {
                t.printStackTrace()
            }
        })
        // FilterActivity hands back the filtered photo; it is uploaded as the editor uploads its photos.
        if (requestCode == 121 && resultCode == RESULT_OK) {
            viewModel.imageFile.value = File(data?.getStringExtra("imageUrl").orEmpty())
            // This starts a chain through onUiState: a GenerateMediaURLModel triggers uploadMedia,
            // and a successful AwsImage saves the stored filename with setMedia.
            viewModel.generateMediaUrl("jpg", "image/jpg", "user_images")
        }
        // The server order status is requested whatever result code the UPI app returns, so cancel
        // and failure still end in a UPIPaymentStatusModel that shows success or failure.
        if (requestCode == upiPaymentRequestCode) {
            val transactionNum = viewModel.transactionId.value
            // The progress dialog is not shown once the activity is finishing.
            if (!isFinishing) {
                progressDialog?.show()
            }
            // Saved before the status call so that showPaymentFailed can pass it to the failure
            // fragment.
            lastTransactionNum = transactionNum
            viewModel.getUpiOrderStatus(transactionNum ?: "")
            showLoading()
            // Only a RESULT_OK return logs the raw response text the UPI app put in the response
            // extra.
            if (resultCode == RESULT_OK) {
                val response = data?.getStringExtra("response")
                subscriptionAnalytics.eventListener.handle(
                    AnalyticsEvent(
                        "upi_response", mapOf(
                            "response" to response.orEmpty(),
                            "transaction_id" to (viewModel.transactionId.value.orEmpty()),
                            "plan_name" to (viewModel.selectedPlan.value?.androidProduct.orEmpty()),
                            "user" to (prefs.loginResponse?.data?.id.orEmpty()),
                            "payment_mode" to "UPI"
                        )
                    )
                )
            }
        }
    }

    /**
     * False here, so the base activity does not manage a loading state of its own.
     */
    override fun needsLoadingState(): Boolean = false

    /**
     * Branches on the class of the Success payload; each known branch updates views or prefs and
     * often asks the view model for the next response. Every Success ends in hideLoading below.
     */
    override fun onUiState(state: UiState) {
        when (state) {
            is UiState.Success -> {
                when (val response = state.data) {
                    is SubscriptionDetailModel -> {
                        Logger.log("Response: subscriptionDetails - ${response.meta}")
                        hasActivePlan = response.meta?.isSubscribed == true
                        // Stores whether the popup feature is allowed, taken straight from
                        // isFeatureAllow.
                        prefs.setPopupFlag(response.meta?.isFeatureAllow == true)
                        if (response.meta?.isSubscribed == true) {
                            isSubscribed = true
                            // Plans with no type get purple text on the default background and
                            // typed plans get white text on the premium background; the backIcon
                            // choice below uses the same test.
                            val color = ContextCompat.getColor(this, if (response.data?.type == null) R.color.solid_purple else R.color.white)
                            binding.premiumFeaturesCard.visibility = View.GONE
                            binding.cvPlanBg.visibility = View.VISIBLE

                            // Only an active status shows the plan card; a subscribed meta with
                            // any other status shows the features card and counts as no active
                            // plan.
                            if (response.data?.status == "active") {
                                binding.apply {
                                    premiumFeaturesCard.visibility = View.GONE
                                    cvPlanBg.visibility = View.VISIBLE
                                    infoFour.apply {
                                        text = response.data?.name
                                        setTextColor(color)
                                    }
                                    infoSeven.apply {
                                        // A blank endDate is shown as an unlimited plan; otherwise
                                        // the end date is formatted with formatEndDate.
                                        val isUnlimited = response.data?.endDate.isNullOrBlank()
                                        text = if (isUnlimited) {
                                            (resources.getString(R.string.txt_unlimited) + " " + resources.getString(R.string.tv_plan))
                                        } else {
                                            getString(R.string.txt_ends_on, response.data?.endDate?.formatEndDate())
                                        }
                                        setTextColor(color)
                                    }
                                    backIcon.setImageResource(
                                        if (response.data?.type == null) {
                                            R.drawable.ic_profile_bg_design
                                        } else {
                                            R.drawable.premium_card_background
                                        }
                                    )
                                    // This block writes infoSeven again and fills priceView: with
                                    // an end date it shows the days left from DateUtils2.daysLeft,
                                    // without one it shows the never-ends text.
                                    priceView.apply {
                                        val isUnlimited = response.data?.endDate.isNullOrEmpty()
                                        if (!isUnlimited) {
                                            infoSeven.visibility = View.VISIBLE
                                            infoSeven.text = getString(R.string.txt_ends_on, response.data?.endDate?.formatEndDate())
                                            text = "${DateUtils2.daysLeft(response.data?.endDate)} ${resources.getString(R.string.days_left)}"
                                            visibility = View.VISIBLE
                                        } else {
                                            infoSeven.text = (this@UserProfileAct.resources.getString(R.string.txt_unlimited) + " " + this@UserProfileAct.resources.getString(R.string.tv_plan))
                                            text = resources.getString(R.string.never_ends)
                                            visibility = View.VISIBLE
                                        }
                                    }
                                    val preferences = prefs.loginResponse
                                    // Marks the cached login response as subscribed in memory; it
                                    // is not passed to setLoginResponse here.
                                    preferences?.meta?.is_subscribed = true
                                    hasActivePlan = true // Mark hasActivePlan as true
                                }
                            } else {
                                binding.apply {
                                    cvPlanBg.visibility = View.GONE
                                    badgeView.visibility = View.VISIBLE
                                    pagerTitle.visibility = View.VISIBLE
                                    backIcon.setImageResource(
                                        if (response.data?.type == null) {
                                            R.drawable.ic_profile_bg_design
                                        } else {
                                            R.drawable.premium_card_background
                                        }
                                    )
                                    premiumFeaturesCard.visibility = View.VISIBLE
                                }
                                hasActivePlan = false // Ensuring hasActivePlan is false in this branch
                                viewModel.getSubscriptionPlans()
                            }
                        } else {
                            // No subscription: the card asks the user to subscribe, and it blinks
                            // in bold when the screen was opened as a subscription request.
                            val color = ContextCompat.getColor(this, R.color.solid_purple)
                            binding.apply {
                                cvPlanBg.visibility = View.GONE
                                premiumFeaturesCard.visibility = View.VISIBLE
                                infoFour.apply {
                                    text = getString(R.string.you_didn_t_choose_any_plan)
                                    setTextColor(color)
                                }
                                infoSeven.apply {
                                    text = getString(R.string.subscribe_now)
                                    setTextColor(color)
                                    if (fromSubscriptionRequest) {
                                        typeface = Typeface.DEFAULT_BOLD
                                        animation = AnimationUtils.loadAnimation(context, R.anim.blink_anim)
                                    }
                                }
                                backIcon.setImageResource(R.drawable.ic_profile_bg_design)
                            }
                        }
                        // A used coupon restyles the coupon row as active with its start date.
                        if (response.data?.couponUsed == true) {
                            showCouponActive(response)
                        }
                        // Each detail response asks for the plan list, whose answer fills
                        // subscriptionItems and refreshes the feature pager.
                        viewModel.getSubscriptionPlans()
                    }

                    is SubscriptionPlansModel -> {
                        // Any result code other than 200 only shows the generic error, leaving the
                        // previous plan list in place.
                        if (response.resCode != 200) {
                            showErrorSnackbar(getString(R.string.txt_went_wrong))
                        } else {
                            totalCount = response.meta?.total
                            subscriptionItems.apply {
                                clear()
                                // Sorted by amount in ascending order; a plan with a null amount
                                // sorts before all priced ones, as compareValues places null
                                // first.
                                response.data?.let { addAll(it.toMutableList().sortedBy { plan -> plan?.amount }) }
                            }
                            // The androidProduct ids are stored as JSON for later billing lookups;
                            // null ids are dropped in savePrefrence.
                            val subscriptionPlans = response.data?.map { it?.androidProduct }
                            subscriptionPlans?.let { savePrefrence(it) }

                            // A deep link is acted on once plans are known, since its payment
                            // screen lists subscriptionItems.
                            if (deepLinkUri != null) {
                                // Handle deep link with the fetched subscription data
                                handleDeepLink()
                            }

                            // Runs after subscriptionItems is replaced, because whether a lite
                            // plan exists decides which buttons stay.
                            refreshPlanAdapters()

                            // Check if the app was opened through a deep link
                            if (deepLinkUri == null) {
                                // Show subscription dialog if no deep link
                                if (fromSubscriptionRequest) {
                                    showSubscriptionDialog()
                                }
                            }
                        }
                    }

                    is CreateOrderModel -> {
                        // The order is only logged here.
                        Logger.log("Response: CreateOrder - $response")
                        if (response.resCode != 200) {
                            showErrorSnackbar(getString(R.string.txt_went_wrong))
                        } else {
                            val orderId = response.data?.id
                        }
                    }

                    is VerifySignatureModel -> {
                        // Result of the Play purchase check started in onPurchase; a 200 code with
                        // status active counts as success, anything else shows the failure screen.
                        Logger.log("Response: verifySignature - $response")
                        if (response.resCode != 200) {
                            showPaymentFailed()
                        } else {
                            if (response.status == "active") {
                                showPaymentSuccess()
                                // A copy with the new subscribed flag is saved through
                                // setLoginResponse, then the cached object is also forced to true.
                                val preferences = prefs.loginResponse?.copy()
                                preferences?.meta?.is_subscribed = response.isSubscribed
                                prefs.setLoginResponse(preferences)
                                prefs.loginResponse?.meta?.is_subscribed = true
                                isSubscribed = true

                                binding.apply {
                                    // Stops the bold blinking prompt started when the screen came
                                    // from a subscription request.
                                    infoSeven.typeface = Typeface.DEFAULT
                                    infoSeven.clearAnimation()
                                }
                            } else {
                                showPaymentFailed()
                            }
                            // Refreshes the subscription detail so the plan card replaces the
                            // features card.
                            viewModel.getSubscriptionDetail()
                        }
                        // Hides the progress dialog and loading state for every verify response,
                        // successful or not.
                        progressDialog?.hide()
                        hideLoading()
                    }

                    is GetViewProfileModel -> {
                        Log.e("Response: userProfileAct - ", "${response.data?.flags?.verifiedStaus}")
                        // Only an active account updates the photo, badge, counts and cards; the
                        // trusted score below is shown in every case.
                        if (response.meta?.accountStatus == "active") {
                            prefs.loginResponse?.data?.profilePhoto = response.data?.profilePhoto
                            // Only the exact status verified shows the gold badge and the verify
                            // logo.
                            isVerified = response.data?.flags?.verifiedStaus == "verified"
                            if (isVerified == true) {
                                binding.apply {
                                    titleView.apply {
                                        text = resources.getString(R.string.tv_photo_verified)
                                        setTextColor(ContextCompat.getColor(this@UserProfileAct, R.color.white))
                                        setCompoundDrawables(null, null, null, null)
                                        backgroundTintList = ContextCompat.getColorStateList(this@UserProfileAct, R.color.gold)
                                    }
                                    ivVerifyLogo.visibility = View.VISIBLE
                                }
                            } else {
                                binding.ivVerifyLogo.visibility = View.GONE
                            }
                            // Stored in the shared InterestsCache for other screens to read.
                            InterestsCache.interests = response.data?.interests
                            binding.infoFive.text = response.data?.fullName
                            response.data?.let { data ->
                                binding.labelView.text = getString(R.string.gender_and_years, data.gender, data.age)
                            }
                            // Profile photo counts as one media item besides the gallery images and videos
                            var totalMedia = if (!response.data?.media?.profileImages.isNullOrEmpty() || response.data?.media?.profileImages != null) {
                                // With 3 gallery images and 2 videos the count is 3 + 1 + 2 = 6;
                                // with no image list it starts at 1 for the profile photo.
                                response.data?.media?.profileImages!!.size + 1
                            } else {
                                1
                            }
                            if (!response.data?.media?.profileVideos.isNullOrEmpty()) {
                                totalMedia += response.data?.media?.profileVideos!!.size
                            }
                            mediaCount = totalMedia.toString()
                            // Only entries with a slug count, from basics and then things: 4
                            // slugged basics and 2 slugged things give 6.
                            var totalBasicInfo = if (response.data?.myBasics != null || !(response.data?.myBasics as List<*>?).isNullOrEmpty()) {
                                response.data?.myBasics!!.filter { it?.slug != null }.size
                            } else {
                                0
                            }
                            if (!response.data?.myThings.isNullOrEmpty() || response.data?.myThings != null) {
                                totalBasicInfo += response.data?.myThings!!.filter { it?.slug != null }.size
                            }
                            basicInfoCount = totalBasicInfo.toString()
                            // Null when the profile has no interest list, and then passed on as
                            // null.
                            interestCount = response.data?.interests?.size?.toString()
                            // Animate Profile Score
                            response.data?.let { data ->
                                data.flags?.profilePercentage?.let { percentage ->
                                    animateProfileScore(percentage)
                                }
                            }
                            // Rebuilt so the completion content reads the latest profile data.
                            setupComposeContent()
                            latestPercentage = response.data?.flags?.profilePercentage.toString()
                            val flags = response.data?.flags
                            flags?.let {
                                if (it.likes != null) {
                                    // A card is shown only for a count of at least 1; a null count
                                    // leaves that card's visibility as it was.
                                    if (response.data?.flags?.likes!! >= 1) {
                                        viewModel.likeCardVisible.set(true)
                                        binding.infoTwo.text = it.likes.toString()
                                    } else {
                                        viewModel.likeCardVisible.set(false)
                                    }
                                }
                                if (it.matches != null) {
                                    if (response.data?.flags?.matches!! >= 1) {
                                        viewModel.matchCardVisible.set(true)
                                        binding.infoThree.text = it.matches.toString()
                                    } else {
                                        viewModel.matchCardVisible.set(false)
                                    }
                                }
                                if (it.chats != null) {
                                    if (response.data?.flags?.chats!! >= 1) {
                                        viewModel.chatCardVisible.set(true)
                                        binding.infoOne.text = it.chats.toString()
                                    } else {
                                        viewModel.chatCardVisible.set(false)
                                    }
                                }
                            }
                        }
                        // A missing score is shown as 0.0.
                        val doubleScore = response.data?.trusted_score ?: 0.0
                        binding.footerText.text = doubleScore.toString()
                    }

                    is GenerateMediaURLModel -> viewModel.imageFile.value?.let { viewModel.url = response.data?.filename; viewModel.uploadMedia(it, response.data?.url) }
                    is ProfileVM.AwsImage -> if (response.isUploaded) viewModel.setMedia(imageUrl = viewModel.url)
                    is UPITransactionModel -> {
                        progressDialog?.hide()
                        if (response.resCode != 200) {
                            showErrorSnackbar(getString(R.string.txt_went_wrong))
                        } else {
                            response.data?.let { launchUpiPayment(it) }
                        }
                    }

                    is UPIPaymentStatusModel -> {
                        progressDialog?.hide()
                        if (response.resCode != 200) {
                            showPaymentFailed()
                        } else {
                            if (response.data?.status == "success") {
                                showPaymentSuccess()
                                prefs.loginResponse?.meta?.is_subscribed = true
                                isSubscribed = true

                                binding.apply {
                                    infoSeven.typeface = Typeface.DEFAULT
                                    infoSeven.clearAnimation()
                                }
                                // Analytics
                                prefs.loginResponse?.data?.id?.let {
                                    // Purchase success is logged only when a user id is cached.
                                    subscriptionAnalytics.logPurchaseSuccess(
                                        viewModel.selectedPlan.value?.name.orEmpty(),
                                        response.data?.transaction_id.orEmpty(),
                                        it
                                    )
                                }
                                // The UPI transaction id is passed both as order id and as
                                // purchase token.
                                logPurchase(viewModel.selectedPlan.value?.androidProduct.orEmpty(), response.data?.transaction_id.orEmpty(), response.data?.transaction_id.orEmpty(), "UPI")
                                viewModel.getSubscriptionDetail()
                            } else {
                                showPaymentFailed()
                            }
                        }
                    }
                }
                hideLoading()
            }

            is UiState.Loading -> {}
            is UiState.Error -> throw IllegalStateException("null")
            else -> {}
        }
    }

    /**
     * Passes the billing status code and message on to the view model.
     */
    override fun onStatusChanged(statusCode: Int, message: String) {
        viewModel.sendGameRequest(statusCode, message)
    }

    /**
     * Removes all fragments attached to the activity, not just the last one, so stacked coupon,
     * success and failure screens go together, then hides their container.
     */
    fun closePaymentStatus() {
        // Get the FragmentManager
        val fragmentManager = supportFragmentManager
        // Get all fragments from the FragmentManager
        val fragments: List<Fragment> = fragmentManager.fragments
        // Iterate through the fragments and remove each one
        fragments.forEach { fragment ->
            fragmentManager.beginTransaction().remove(fragment).commit()
        }
        isPaymentStatusShown = false
        binding.paymentStatusContainer.visibility = View.GONE
    }

    /**
     * The order id from billing is preferred; without it the selected plan's id is used, and with
     * neither nothing is verified.
     */
    override fun onPurchase(purchase: Purchase, orderId: String?) {
        val planId = orderId ?: viewModel.selectedPlan.value?.id
        if (planId != null) {
            CoroutineScope(Dispatchers.Main).launch {
                viewModel.verifySignature(planId, purchase)
            }
        }
    }

    /**
     * Expects year-month-day text split on hyphens, with at least three parts or the destructuring
     * throws. The month name follows prefs.language: on API 26 and up from java.time Month, below
     * that from the months array entry whose index equals the month number. With no language set
     * the month slot prints null.
     */
    fun String.formatEndDate(): String {
        val (year, month, day) = split("-")
        val monthName = prefs.language?.let { Locale(it) }?.let { local ->
            Integer.parseInt(month).let { monthInt ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Month.of throws for a number outside 1 to 12, as parseInt does for
                    // non-numeric text.
                    Month.of(monthInt).getDisplayName(TextStyle.FULL, local)
                } else {
                    (resources.getStringArray(R.array.array_months_list).foldIndexed("") { index, result, value -> if (monthInt == index) value else result })
                }
            }
        }
        return "$day $monthName, $year"
    }

    /**
     * Dismissing a payment screen clears all stacked payment fragments.
     */
    override fun onDismissed() {
        closePaymentStatus()
    }

    override val viewModel: ProfileVM get() = profileViewModel
    /**
     * Called from the plans response; screenName payment opens the plans sheet, profile with type
     * coupon opens the coupon screen, and any other combination does nothing.
     */
    private fun handleDeepLink() {
        // Retrieve query parameters screenName and type if needed
        val screenName = deepLinkUri?.getQueryParameter("screenName")
        val type = deepLinkUri?.getQueryParameter("type")
        // Handle the deep link based on parameters
        when {
            screenName == "payment" -> {
                // Open the payment dialog
                showSubscriptionDialog()
            }

            screenName == "profile" && type == "coupon" -> {
                // Open the fragment directly for coupon
                showCouponFragment() // Shows the CouponFragment
            }
        }
    }

    /**
     * The transaction id is stored first because onActivityResult reads it back to ask for the
     * order status.
     */
    fun launchUpiPayment(response: TransactionItemModel) {
        viewModel.transactionId.value = response.transactionID
        // Builds a UPI pay link from the order: payee address, payee name, merchant code,
        // transaction reference, amount and currency.
        val uri =
            "upi://pay?pa=${response.merchantVPA}&pn=${response.merchantName}" + "&mc=${response.mc}" + "&tr=${response.transactionID}" + "&mode=00&am=${response.amount}&cu=${response.currency}"

        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(uri)
        }

        // The checkout event is logged only when a user id is cached.
        prefs.loginResponse?.data?.id?.let {
            subscriptionAnalytics.eventListener.handle(
                AnalyticsEvent(
                    "upi_checkout", mapOf(
                        "plan_name" to response.planName.orEmpty(),
                        "transaction_id" to response.transactionID.orEmpty(),
                        "user" to it,
                        "payment_mode" to "UPI"
                    )
                )
            )
        }

        // With the chooser enabled, the installed UPI apps are listed in a bottom sheet; otherwise
        // the system resolves the link directly with a result expected under
        // upiPaymentRequestCode.
        if (remoteConfigProvider.isUpiChooserEnabled()) {
            val restrictedApps = remoteConfigProvider.getRestrictedUPIApps()
            val chooserModel = UpiChooserModel(intent, restrictedApps)
            val chooserHandler = UserProfileIntentHandler(this)
            // Lists every installed activity that can open the upi pay link, with its label,
            // package, activity name and icon.
            val resolveInfos = packageManager.queryIntentActivities(intent, PackageManager.GET_META_DATA)
            var upiApps: List<UpiChooserModel.UpiApp> = emptyList()
            val installedApps = ArrayList<UpiChooserModel.UpiApp>()
            if (resolveInfos.isNotEmpty()) {
                resolveInfos.forEach {
                    installedApps.add(
                        UpiChooserModel.UpiApp(
                            packageManager.getApplicationLabel(
                                packageManager.getApplicationInfo(it.activityInfo.packageName, PackageManager.GET_META_DATA)
                            ),
                            it.activityInfo.packageName,
                            it.activityInfo.name,
                            packageManager.getApplicationIcon(it.activityInfo.packageName)
                        )
                    )
                }
                upiApps = installedApps
            }
            chooserModel.apps = upiApps
            // Apps listed as restricted in remote config are hidden from the chooser
            val filteredApps = upiApps.filter { !chooserModel.resolvedPackages.contains(it.packageName) }
            if (filteredApps.isNotEmpty()) {
                // Selections in the sheet go through AppSelectHandler and IntentForwarder to
                // UserProfileIntentHandler.
                val intentUpiHandler = IntentForwarder(chooserHandler as (Intent) -> Unit)
                val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
                dialog.cornerRadius(null, R.dimen._24dp)
                dialog.customView(R.layout.custom_payment_chooser)
                val upiApp = dialog.getCustomView()
                    .findViewById<RecyclerView>(R.id.apps_recyclerview)!!
                val upiAppSelectHandler =
                    AppSelectHandler(chooserModel, dialog, intentUpiHandler)
                upiApp.adapter = UpiChooserModel.UpiAppAdapter(ArrayList(filteredApps), upiAppSelectHandler)
                dialog.show()
            } else {
                // Shown when no app is left, whether none is installed or all are restricted.
                Toast.makeText(this, "No UPI Apps found", Toast.LENGTH_SHORT).show()
            }
            // Both the full app list and the restricted packages are logged whether or not the
            // sheet was shown.
            subscriptionAnalytics.eventListener.handle(
                AnalyticsEvent(
                    "available_upi_apps", mapOf(
                        "upi_apps" to chooserModel.allApps.map { it.packageName },
                    )
                )
            )
            subscriptionAnalytics.eventListener.handle(
                AnalyticsEvent(
                    "restricted_upi_apps", mapOf(
                        "upi_apps" to chooserModel.resolvedPackages
                    )
                )
            )
        } else {
            // A missing handler for the link lands in the catch and shows the no-UPI-apps message.
            try {
                startActivityForResult(intent, upiPaymentRequestCode)
            } catch (e: Exception) {
                // Handle exceptions
                showErrorSnackbar(getString(R.string.no_upi_apps_found))
            }
        }
    }

    /**
     * A failed Play purchase shows the failure screen and logs the failure with the selected
     * plan's product id, or empty text.
     */
    override fun onPurchaseFailed() {
        showPaymentFailed()
        val planName = viewModel.selectedPlan.value?.androidProduct ?: ""
        val userId = prefs.loginResponse?.data?.id ?: ""
        subscriptionAnalytics.eventListener.handle(
            AnalyticsEvent(
                "subscription_failure", mapOf(
                    "user" to userId,
                    "plan_name" to planName,
                    "payment_mode" to "Gplay"
                )
            )
        )
    }

    /**
     * Adds the coupon screen on top of anything already in the container; its result arrives
     * through the hi_hello_coupon listener set in init.
     */
    fun showCouponFragment() {
        binding.paymentStatusContainer.visibility = View.VISIBLE
        val supportFragment = CouponFragment()
        supportFragmentManager.beginTransaction()
            .add(R.id.payment_status_container, supportFragment)
            .commit()
        isPaymentStatusShown = true
    }

    /**
     * Extras are read before any request so that onUiState sees fromSubscriptionRequest and
     * deepLinkUri when answers arrive. getSubscriptionDetail starts the chain of detail and then
     * plans, and getViewProfile fills the profile part.
     */
    override fun init() {
        premiumFeatures.addAll(resources.getStringArray(R.array.premium_features))
        premiumButtons.addAll(resources.getStringArray(R.array.premium_buttons))

        // The extra is read only when present, so fromSubscriptionRequest keeps false otherwise.
        if (intent.hasExtra("subscription_request")) {
            fromSubscriptionRequest = intent.getBooleanExtra("subscription_request", false)
        }
        if (intent.hasExtra("deep_link")) {
            // A deep link extra that is not a Uri leaves deepLinkUri null.
            deepLinkUri = intent.extras?.get("deep_link") as? Uri
        }

        // Banners are inserted at fixed positions; the voice chat banner is appended as the fourth
        // only when remote config enables it.
        premiumSliderItems.apply {
            add(
                0,
                SubscriptionPlansModel(
                    textHeader = getString(R.string.tv_unlimited_likes),
                    textSubtitle = getString(R.string.tv_unlimited_likes_subtitle),
                    logo = R.drawable.ic_app_icon
                )
            )
            add(
                1,
                SubscriptionPlansModel(
                    textHeader = getString(R.string.tv_see_who_like_you),
                    textSubtitle = getString(R.string.tv_see_who_like_you_subtitle),
                    logo = R.drawable.ic_app_icon
                )
            )
            add(
                2,
                SubscriptionPlansModel(
                    textHeader = getString(R.string.tv_advance_profile_search),
                    textSubtitle = getString(R.string.tv_advance_profile_search_subtitle),
                    logo = R.drawable.ic_slider_search
                )
            )
            if (remoteConfigProvider.isVoiceChatEnabled()) {
                add(
                    3,
                    SubscriptionPlansModel(
                        textHeader = getString(R.string.tv_voice_chat),
                        textSubtitle = getString(R.string.tv_voice_chat_subtitle),
                        logo = R.drawable.ic_slider_voice
                    )
                )
            }
        }

        loginResponse = prefs.loginResponse

        lifecycleScope.launchWhenStarted {
            prefs.languageFlow.value.collectLatest { }
        }

        progressDialog = ProgressDialogHelper(this)

        viewModel.getSubscriptionDetail()
        viewModel.profileData.value = prefs.loginResponse
        // With a stored percentage of 70 this gives 70%; the animated score replaces it once the
        // profile arrives.
        profileCompletion = "${loginResponse?.data?.flags?.profilePercentage}%"
        binding.tvProfileCompleted.text = getString(R.string.tv_70_profile_completed, profileCompletion)
        if ((loginResponse?.data?.trusted_score ?: 0.0) != 0.0) {
            binding.ivVerified
        }
        setupComposeContent()

        // The pager adapter and page callback are set once here; refreshPlanAdapters later reloads
        // the lists they show.
        premiumAdapter = PremiumInfoPagerAdapter(this@UserProfileAct)
        val handler = Handler(Looper.getMainLooper())

        // The main-looper handler lets the callback post work back on the UI thread.
        binding.premiumViewPager.registerOnPageChangeCallback(UserProfilePageChangeCallback(handler, this@UserProfileAct))
        binding.premiumViewPager.adapter = premiumAdapter
        binding.wormDotsIndicator.attachTo(binding.premiumViewPager)
        binding.wormDotsIndicator.visibility = View.VISIBLE

        prefs.loginResponse?.data?.id?.let { viewModel.getViewProfile(it) }

        val notificationBundle = intent.getBundleExtra("notification_intent")
        intent.getBundleExtra("show_subscription_popup")
        // toString turns a missing bundle or type into the string null, which matches no branch.
        when (notificationBundle?.get("type").toString()) {
            "subscription-fail" -> {

            }

            "subscription-expire" -> {

            }

            "subscription-success" -> {

            }
        }

        // Clears the app's cache directory on each start; failures are ignored.
        try {
            deleteRecursively(cacheDir)
        } catch (_: Exception) {
        }
        // Queries Play product details with the plan ids saved in prefs.
        billingHelper.queryProductDetails(prefs.subscriptionPlans)
        // Tied to this activity's lifecycle, so coupon results are received only while it is
        // started.
        supportFragmentManager.setFragmentResultListener("hi_hello_coupon", this, CouponResultListener(this))
        if (remoteConfigProvider.isCouponEnabled()) {
            binding.rlCouponLayout.visibility = View.VISIBLE
        } else {
            binding.rlCouponLayout.visibility = View.GONE
        }
        val latest = remoteConfigProvider.getAppUpdateDetails()
        latest?.let {
            // The update card shows the remote version name only when the remote version code is
            // above this fixed threshold.
            if (it.currentAppVersionCode > 101065) {
                binding.counterView.text = "Version ${it.currentAppVersionName}"
                binding.cvAppUpdate.visibility = View.VISIBLE
            } else {
                binding.cvAppUpdate.visibility = View.GONE
            }
        }
        // Opens the refund policy page from resources in whatever app handles the link.
        binding.actionButton.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, resources.getString(R.string.refund_policy_url).toUri()
                )
            )
        }

    }


    /**
     * Drops null ids and stores the rest as a JSON array, such as two ids giving
     * ["lite","premium"].
     */
    private fun savePrefrence(planNames: List<String?>) {
        planNames.let {
            val data = Gson().toJson(it.filterNotNull())
            prefs.editor.putString("subscription_plans", data).apply()
        }
    }

    /**
     * Deletes children depth-first and stops at the first one that fails, returning false. A file
     * that exists neither as a directory nor as a file returns false. On success the given
     * directory itself is removed too.
     */
    private fun deleteRecursively(file: File): Boolean {
        var deleted = false
        if (file.isDirectory) {
            file.list().forEach { child ->
                if (!deleteRecursively(File(file, child))) {
                    return false
                }
            }
            deleted = file.delete()
        } else if (file.isFile) {
            deleted = file.delete()
        }
        return deleted
    }

    /** Called by the plans sheet's Play button once the purchase flow has been started. */
    fun onPurchaseInitiated(productId: String, paymentMethod: String) = logBeginCheckout(productId, paymentMethod)

    /**
     * Plan ids platinum, super, premium and lite each log their own event first, then
     * begin_checkout and sub_flow_start are logged with the same parameters; any other id logs
     * only the last two.
     */
    fun logBeginCheckout(plan: String, paymentMode: String) {
        val userId = prefs.loginResponse?.data?.id

        // Log specific plan events based on the plan parameter
        when (plan) {
            "platinum" -> subscriptionAnalytics.eventListener.handle(AnalyticsEvent("checkout_platinum", null))
            "super" -> subscriptionAnalytics.eventListener.handle(AnalyticsEvent("checkout_super", null))
            "premium" -> subscriptionAnalytics.eventListener.handle(AnalyticsEvent("checkout_premium", null))
            "lite" -> subscriptionAnalytics.eventListener.handle(AnalyticsEvent("lite", null))
        }

        // Prepare parameters for analytics
        val parameters = mapOf(
            "user" to (userId ?: ""),
            "plan_name" to plan,
            "payment_mode" to paymentMode
        )

        // Log general analytics events with parameters
        subscriptionAnalytics.eventListener.handle(AnalyticsEvent("begin_checkout", parameters))
        subscriptionAnalytics.eventListener.handle(AnalyticsEvent("sub_flow_start", parameters))
    }

    /**
     * The plan-specific event follows the selected plan's androidProduct, not the plan argument;
     * the purchase and subscription_success events carry the argument.
     */
    fun logPurchase(plan: String, orderId: String?, purchaseToken: String?, paymentMode: String) {
        val userId = prefs.loginResponse?.data?.id

        when (viewModel.selectedPlan.value?.androidProduct) {
            "platinum" -> subscriptionAnalytics.eventListener.handle(AnalyticsEvent("platinum", null))
            "super" -> subscriptionAnalytics.eventListener.handle(AnalyticsEvent("super", null))
            "premium" -> subscriptionAnalytics.eventListener.handle(AnalyticsEvent("premium", null))
            "lite" -> subscriptionAnalytics.eventListener.handle(AnalyticsEvent("lite", null))
        }

        // Prepare parameters for analytics
        val parameters = mapOf(
            "user" to (userId ?: ""),
            "plan_name" to plan,
            "order_id" to orderId,
            "purchase_token" to purchaseToken,
            "payment_mode" to paymentMode
        )

        // Log general analytics events with parameters
        subscriptionAnalytics.eventListener.handle(AnalyticsEvent("purchase", parameters))
        subscriptionAnalytics.eventListener.handle(AnalyticsEvent("subscription_success", parameters))
    }

    private fun setupComposeContent() {
        // The composition is disposed when the view tree's lifecycle is destroyed; calling
        // setContent again replaces it.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            AppTheme.ThemeContent(false) {
                ProfileCompletionContent(this@UserProfileAct)
            }
        }
        // The compose view is disabled after its content is set.
        binding.composeView.isEnabled = false
    }

    /**
     * Compares the clicked view against binding views by identity and logs a profile analytics
     * event for most of them.
     */
    override fun onClick(v: View) {
        with(binding) {
            if (v == sheetView.ivSettings) {
                navigate(SettingAct::class.java)
                myProfileAnalytics.logEvent("settings_tap")
            } else if (v == sheetView.ivBack) {
                onBackPressed()
            } else if (v == detailView) {
                myProfileAnalytics.logEvent("edit_profile_tap")
                navigate(
                    MyProfileViewAct::class.java, bundleOf(
                        "from_profile_photo" to false, "latest_percentage" to latestPercentage, "verifaction_status" to isVerified, "basic_info" to basicInfoCount, "interest_count" to interestCount, "media_count" to mediaCount
                    )
                )
            } else if (v == statusView) {
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    // The share text links to this app's Play Store page, built from the package
                    // name.
                    val shareBody =
                        "Your friend has invited you to Join Hi Hello App. https://play.google.com/store/apps/details?id=${this@UserProfileAct.packageName}"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                    startActivity(Intent.createChooser(shareIntent, "Share Via"))
                } catch (e: Exception) {
                }
                myProfileAnalytics.logEvent("invite_tap")
            } else if (v == hintView) {
                navigate(LanguageSelectionAct::class.java, bundleOf("com.yudiz.language" to true))
                myProfileAnalytics.logEvent("change_language_tap")
            } else if (v == thirdCard) {
                myProfileAnalytics.logEvent("like_tap")
                // Posts the likes menu id on the event bus and closes this screen, leaving the
                // menu change to whoever receives it.
                org.greenrobot.eventbus.EventBus.getDefault().post(IntBoolPair(R.id.menu_likes, false))
                finish()
            } else if (v == fourthCard || v == secondCard) {
                myProfileAnalytics.logEvent("chat_tap")
                org.greenrobot.eventbus.EventBus.getDefault().post(IntBoolPair(R.id.menu_chat, false))
                finish()
            } else if (v == titleView) {
                myProfileAnalytics.logEvent("get_verified_tap")
                navigate(VerifactionAct::class.java)
            } else if (v == subtitleView || v == rlCouponLayout) {
                showCouponFragment()
            } else if (v == ivVerified) {
                navigate(ProfileScoreFaqAct::class.java)
            }
        }
    }

    /**
     * Logs which UPI app was picked in the custom chooser, before it is opened.
     */
    fun logSelectedUpiApp(packageName: String?) {
        subscriptionAnalytics.eventListener.handle(
            AnalyticsEvent("upi_app_selected", mapOf("upi_app" to packageName.orEmpty()))
        )
    }

    /**
     * Counts from 0 up to the score over one second; for a score of 70 the text steps through the
     * percentages from 0% to 70%.
     */
    private fun animateProfileScore(targetScore: Int) {
        ValueAnimator().apply {
            setObjectValues(0, targetScore)
            addUpdateListener {
                // The cast holds because integer start and end values make the animator use
                // integer evaluation.
                val animatedValue = it.animatedValue as Int
                binding.tvProfileCompleted.text = getString(R.string.tv_70_profile_completed, "$animatedValue%")
            }
            duration = 1000
            start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the Play billing connection opened by BillingHelper.
        billingHelper.billingClient.endConnection()
    }

    override fun onPaymentButtonClicked() {
        myProfileAnalytics.logEvent("upgrade_hi_hello_tap")
        showSubscriptionDialog()
    }

    /**
     * Clears the selected plan, status and transaction id before reopening the sheet, so a retry
     * starts a new plan choice and a new order.
     */
    override fun onPaymentRetry() {
        closePaymentStatus()
        viewModel.apply {
            selectedPlan.value = null
            transactionStatus.value = null
            transactionId.value = null
        }
        showSubscriptionDialog()
    }

    /**
     * Does nothing while hasActivePlan is true. Otherwise it builds a new sheet each time with the
     * banner slider, the plans list and a buy button that is disabled until a plan is picked.
     */
    fun showSubscriptionDialog() {
        viewModel.bottomSheetShown.value = false
        if (!hasActivePlan) {
            // Create the BottomSheetDialog
            val bottomSheetDialog = BottomSheetDialog(this)
            // Inflate the sheet view
            val layoutInflaterAndroid = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val sheetBinding = DataBindingUtil.inflate<PagerBinding>(
                layoutInflaterAndroid, R.layout.subscription_bottom_dailog, null, false
            )
            // Set the view into the dialog
            bottomSheetDialog.setContentView(sheetBinding.root)
            bottomSheetDialog.window?.setBackgroundDrawableResource(
                R.color.transparent
            )
            // Set up adapters and handlers
            sheetBinding.apply {
                // Disabled through both calls; SubscriptionSelectListener gets the button and this
                // activity to handle selection.
                actionButton.isEnabled = false
                actionButton.setEnable(false)
                subscriptionTextSlider.apply {
                    orientation = ViewPager2.ORIENTATION_HORIZONTAL
                    adapter = BindingListAdapter(
                        layoutId = R.layout.row_text_silder,
                        items = premiumSliderItems,
                    )
                    val handler = Handler()
                    registerOnPageChangeCallback(
                        BannerPageChangeListener(
                            handler, textSlider, premiumSliderItems, textSliderIndecator, subscriptionTextSlider
                        )
                    )
                }

                // Clears earlier selections so each new sheet opens with no plan chosen.
                subscriptionItems.forEach {
                    it?.isSelected = false
                }
                subscriptionPlansAdapter = BindingListAdapter(
                    layoutId = R.layout.row_subscritiopn_plans,
                    items = ArrayList(),
                    variableId = 45,
                    clickHandler = SubscriptionSelectListener(actionButton, this@UserProfileAct) as (View, SubscriptionDataItem, Int) -> Unit,
                )
                recyclerView?.apply {
                    layoutManager = SpeedyLinearLayoutManager(this@UserProfileAct)
                    EndlessScrollController(this, subscriptionPlansAdapter, false)
                }
                // Only non-null plans are shown, in the amount order of subscriptionItems.
                subscriptionPlansAdapter.updateItems(list = subscriptionItems.filterNotNull())

                //Intro Scroll
                lifecycleScope.launch {
                    // Waits 15 seconds before every step and 3 more after each page change; once
                    // position passes the banner count it resets to 0 for the next round. It runs
                    // in lifecycleScope, so it lasts until the activity is destroyed, not until
                    // the sheet closes.
                    var position = 0
                    while (true) {
                        delay(15000)
                        try {
                            if (position <= premiumSliderItems.size) {
                                subscriptionTextSlider.currentItem = position
                                delay(3000)
                                position++
                            } else {
                                position = 0
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

                actionButton.setOnClickListener {
                    // The sheet is closed before either payment path starts.
                    bottomSheetDialog.dismiss()
                    // With UPI on, the plan is paid through a UPI order; otherwise Play sells it.
                    if (remoteConfigProvider.isUpiEnabled()) {
                        // The UPI path asks for an order; its UPITransactionModel answer reaches
                        // launchUpiPayment. Nothing happens when no plan is selected.
                        viewModel.selectedPlan.value?.id?.let { viewModel.initiateUPIOrder(it) }
                    } else {
                        PurchaseClickListener(this@UserProfileAct, bottomSheetDialog to sheetBinding, 1).onClick(it)
                    }
                }
            }
            bottomSheetDialog.show()
        }
    }

    /**
     * Success and failure screens are added to the same container on top of anything there, and
     * isPaymentStatusShown makes back remove them.
     */
    fun showPaymentSuccess() {
        binding.paymentStatusContainer.visibility = View.VISIBLE
        val supportFragment = PaymentSuccessFragment()
        supportFragment.apply {
            paymentClickListener = this@UserProfileAct
        }
        supportFragmentManager.beginTransaction()
            .add(R.id.payment_status_container, supportFragment)
            .commit()
        isPaymentStatusShown = true
    }

    fun showPaymentFailed() {
        binding.paymentStatusContainer.visibility = View.VISIBLE
        val supportFragment = PaymentFailedFragment().apply {
            // Passes the last UPI reference and the selected plan's amount as text, each possibly
            // null.
            arguments = bundleOf(
                "transaction_num" to lastTransactionNum, "transaction_amount" to viewModel.selectedPlan.value?.amount?.toString()
            )
            paymentClickListener = this@UserProfileAct
        }
        supportFragmentManager.beginTransaction()
            .add(R.id.payment_status_container, supportFragment)
            .commit()
        isPaymentStatusShown = true
    }

    /**
     * Reloads the profile each time the activity comes back from the stopped state, so counts and
     * the badge follow edits made on other screens.
     */
    override fun onRestart() {
        super.onRestart()
        prefs.loginResponse?.data?.id?.let {
            viewModel.getViewProfile(
                it
            )
        }
    }

    /**
     * Turns the coupon row into an active badge with a wallet icon and shows the subscription
     * start date.
     */
    private fun showCouponActive(model: SubscriptionDetailModel) {
        binding.rlCouponLayout.backgroundTintList = ContextCompat.getColorStateList(this, R.color.colorPrimary)
        binding.subtitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.wallet, 0, 0, 0)
        val layoutParams = binding.subtitleView.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.subtitleView.layoutParams = layoutParams
        binding.subtitleView.text = getString(R.string.active)
        binding.couponStartDate.text = "From ${model.data?.startDate}"
        binding.couponStartDate.visibility = View.VISIBLE
    }

    /**
     * Reloads both lists from resources and trims them. With voice chat off, feature 2 is removed.
     * Without a lite plan, buttons 2 and then 0 go, so [A, B, C, D] becomes [A, B, D] and then [B,
     * D]. Each list needs at least three entries or removeAt throws.
     */
    private fun refreshPlanAdapters() {
        // Each plans response trims the full lists again (a second trim of trimmed lists would
        // remove pages that are no longer there).
        premiumFeatures.apply { clear(); addAll(resources.getStringArray(R.array.premium_features)) }
        premiumButtons.apply { clear(); addAll(resources.getStringArray(R.array.premium_buttons)) }
        if (!remoteConfigProvider.isVoiceChatEnabled()) {
            premiumFeatures.removeAt(2)
        }
        val hasLitePlan = subscriptionItems.any { it?.androidProduct == "lite" }
        if (!hasLitePlan) {
            premiumButtons.removeAt(2)
            premiumButtons.removeAt(0)
        }
        // Keep one button per feature page
        if (premiumFeatures.size < premiumButtons.size) {
            val trimmedButtons = premiumButtons.take(premiumFeatures.size)
            premiumButtons.clear()
            premiumButtons.addAll(trimmedButtons)
        }
        premiumAdapter?.notifyDataSetChanged()
        // Setting the adapter again makes the pager rebuild its pages from the trimmed lists.
        binding.premiumViewPager.adapter = premiumAdapter
    }

    override fun onBackPressed() {
        // A screen opened from a deep link goes back to the dashboard with NEW_TASK and CLEAR_TOP
        // instead of returning a result.
        if (deepLinkUri != null) {
            prefs.setFirstTime(false)
            startActivityOfTxt(
                DashboardAct::class.java, flags = listOf(
                    Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            )
            finish()
            return
        }
        // Leaves only when no payment screen or back-stack entry is showing, and returns whether
        // the user is now subscribed; otherwise back only closes the payment fragments.
        if (!isPaymentStatusShown && supportFragmentManager.backStackEntryCount <= 0) {
            val resultIntent = Intent()
            resultIntent.putExtras(bundleOf("user_subscribed" to isSubscribed))
            setResult(RESULT_OK, resultIntent)
            myProfileAnalytics.logEvent("my_profile_back_click")
            super.onBackPressed()
        } else {
            closePaymentStatus()
        }
    }

    /**
     * Opens the refund policy page; any failure to start an activity is ignored.
     */
    override fun onHelpRequested() {
        val refundPolicyUrl = resources.getString(R.string.refund_policy_url)
        try {
            startActivity(Intent(Intent.ACTION_VIEW, refundPolicyUrl.toUri()))
        } catch (e: Exception) {
        }
    }

}
