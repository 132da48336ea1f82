/*
 * Runs the pre-auth login screen. It takes a ten-digit phone number, Google or Facebook sign-in,
 * or an OTPless deep link carrying a waId, and sends each to SignUpVM. Replies come back through
 * onUiState, which opens OTPVerificationAct, DashboardAct or SignUpAct depending on the payload
 * type and response code, and writes the session into prefs on the way. The fields email,
 * socialAccountId and countryCode carry values from the sign-in step to the later screen launch.
 * googleSignInClient and callbackManager are only created in init, so Google sign-in needs init to
 * have run first.
 */
package com.pelbezo.presentation.main.pre_auth.view

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.FEATURE_TELEPHONY
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.android.installreferrer.api.InstallReferrerClient
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.pelbezo.R
import analytics.AnalyticsEvent
import com.pelbezo.analytics.feature.CynoZoSignUpAnalytics
import com.pelbezo.analytics.feature.LoginEventTracker
import com.pelbezo.core.model.GenChecksumModel
import com.pelbezo.core.model.LoginModel
import com.pelbezo.core.model.OTPModel
import com.pelbezo.presentation.dashboard.view.DashboardAct
import com.pelbezo.presentation.entrymodule.view.AppNotAvailableAct
import com.pelbezo.presentation.entrymodule.view.SignUpAct
import com.pelbezo.presentation.entrymodule.vm.SignUpVM
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProgressInputBinding
import app.databinding.TwoItemBinding
import javax.inject.Inject
import logging.logCat
import app.preauth.FacebookProfileCallback
import app.preauth.InstallReferrerListener
import app.preauth.LoginBaseAct
import app.preauth.PrivacyClickSpan
import app.preauth.TermsClickSpan
import com.pelbezo.remoteconfig.RemoteConfigProvider
import state.UiState
import util.hideKeyboard

@AndroidEntryPoint
class LoginAct : LoginBaseAct<ProgressInputBinding, SignUpVM>() {
    /**
     * Backs the overridden viewModel property, so viewModel and signUpViewModel are the same
     * instance.
     */
    private val signUpViewModel by viewModels<SignUpVM>()

    @Inject
    lateinit var signUpAnalytics: CynoZoSignUpAnalytics

    @Inject
    lateinit var loginAnalytics: LoginEventTracker

    @Inject
    lateinit var remoteConfigProvider: RemoteConfigProvider
    /**
     * Never reassigned; needsLoadingState returns it, so the base class always gets true.
     */
    private val enabled = true

    private lateinit var googleSignInClient: GoogleSignInClient

    private lateinit var callbackManager: CallbackManager
    /**
     * Filled from the Google account in onActivityResult, then copied into prefs.email on a
     * 200/201 reply and passed to SignUpAct as an extra.
     */
    var email: String? = ""
    /**
     * Set to the Google account id and forwarded to SignUpAct when the server reports a new user.
     */
    var socialAccountId: String? = null
    /**
     * Reset to "91" in init. It prefixes the number sent to sendOtpRequest and goes to
     * OTPVerificationAct as country_code_data.
     */
    private var countryCode: String = "91"
    /**
     * A val that is never reassigned, so the otp_data extra always carries this initial value.
     */
    private val otpData: String = ""

    /**
     * Lazy, so the referrer client is only built when referrerClient is first read, which init
     * does only while no share URI is stored.
     */
    private val referrerClientLazy: Lazy<InstallReferrerClient> = lazy {
        InstallReferrerClient.newBuilder(this).build()
    }
    val referrerClient: InstallReferrerClient
        get() = referrerClientLazy.value
    /**
     * Holds the checksum from the last GenChecksumModel reply; it is passed to OTPVerificationAct
     * together with the typed number.
     */
    private var checksum: String? = ""

    /**
     * The bare ten-digit number passed to genChecksum, without the country code.
     */
    private var contactNo: String = ""

    /**
     * Builds the pre_signup_social event. The photo and apple id are always null, and Google
     * sign-in passes a null facebookId. The map keys are sent exactly as written.
     */
    fun sendPreSignupSocialEvent(
        fullName: String,
        email: String,
        googleId: String?,
        facebookId: String?,
        loginType: String?
    ) {
        val properties = mapOf(
            "fullName" to fullName,
            "email" to email,
            "profile_photo" to null,
            "gooogle_id" to googleId,
            "facebook_id" to facebookId,
            "apple_id" to null,
            "login_type" to loginType
        )
        signUpAnalytics.eventLogger.track(AnalyticsEvent("pre_signup_social", properties))
    }

    /**
     * Dispatches on the payload type. Every Success ends by hiding the loading bar and overlay,
     * even for payload types no branch matches.
     */
    @Suppress("SENSELESS_COMPARISON")
    override fun onUiState(uiState: UiState) {
        when (uiState) {
            is UiState.Success -> {
                when (val data = uiState.data) {
                    is GenChecksumModel -> {
                        checksum = data.data.checksum
                        binding.searchImage.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                        startActivityForResultOfTxt(
                            OTPVerificationAct::class.java,
                            1008,
                            bundleOf(
                                Pair("com.yudiz.login", binding.inputField.text?.toString()),
                                Pair("com.yudiz.checksum", checksum),
                                Pair("otp_data", otpData),
                                Pair("country_code_data", countryCode),
                                Pair("otp_code", null)
                            )
                        )
                    }

                    is OTPModel -> {
                        // Reply to sendOtpRequest. Same screen and request code as the checksum
                        // branch, but it carries the customerID instead of a checksum.
                        binding.searchImage.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                        startActivityForResultOfTxt(
                            OTPVerificationAct::class.java,
                            1008,
                            bundleOf(
                                Pair("com.yudiz.login", binding.inputField.text?.toString()),
                                Pair("country_code_data", countryCode),
                                Pair("custom_id", data.data?.customerID)
                            )
                        )
                    }

                    is LoginModel -> {
                        // Only the codes 200, 201, 422, 412 and 403 act; any other code just falls
                        // through to hiding the loaders.
                        when (data.loginData.resCode) {
                            200, 201 -> {
                                // The token and email are stored before any navigation, so the
                                // next screen can already read them.
                                prefs.authToken = data.loginData.meta?.authToken

                                prefs.email = email

                                signUpAnalytics.sendSignInScreenEvent(data.loginData)

                                // A non-null data block means the account exists, so the user goes
                                // to the dashboard; a null block sends them to sign-up with the
                                // email and social id.
                                if (data.loginData.data != null) {
                                    // Social logins keep the full response and set the safety
                                    // flag; other login types are only updated by the OTPless
                                    // check below.
                                    if (prefs.loginType == "facebook" || prefs.loginType == "google") {
                                        prefs.setLoginResponse(data.loginData)
                                        prefs.setSafetyFlag(true)
                                    }
                                    // Runs after the social check, so an OTPless mobile in meta
                                    // overrides loginType with "whatsapp" even after a Google
                                    // login.
                                    if (data.loginData.meta?.otpLessData?.userMobile != null) {
                                        prefs.setLoginResponse(data.loginData)
                                        prefs.setSafetyFlag(true)
                                        prefs.loginType = "whatsapp"
                                    }
                                    startActivityOfTxt(DashboardAct::class.java)
                                    // Clears every activity in this task, so back from the
                                    // dashboard cannot return to login.
                                    finishAffinity()
                                    // Logged after loginType may have changed to "whatsapp", so
                                    // the event reports the final type.
                                    loginAnalytics.logEvent("existing_user", prefs.loginType ?: "")
                                } else {
                                    startActivity(Intent(this, SignUpAct::class.java).apply {
                                        putExtra("com.yudiz.email", email)
                                        putExtra("social_account_id", socialAccountId)
                                    })
                                    loginAnalytics.logEvent("new_user", prefs.loginType ?: "")
                                }
                            }

                            // Clears the safety flag, marks first-time use and stores the OTPless
                            // mobile's last ten digits, so 91 followed by ten digits keeps just
                            // the ten. A null userMobile stores null.
                            422 -> {
                                prefs.setSafetyFlag(false)
                                prefs.setFirstTime(true)
                                data.loginData.meta?.otpLessData?.let { otpLessData ->
                                    prefs.phoneNumber = otpLessData.userMobile?.run {
                                        takeLast(10)
                                    }
                                    prefs.countryCode = "91"
                                }
                                // loginType becomes "phone" here, while the analytics event below
                                // reports "whatsapp".
                                prefs.loginType = "phone"
                                startActivityOfTxt(SignUpAct::class.java)
                                finishAffinity()
                                loginAnalytics.logEvent("new_user", "whatsapp")
                            }

                            // Opens sign-up only when the reply has no user id; with an id present
                            // this code does nothing.
                            412 -> {
                                if (data.loginData.data?.id == null) {
                                    startActivity(Intent(this, SignUpAct::class.java).apply {
                                        putExtra("com.yudiz.email", email)
                                        putExtra("social_account_id", socialAccountId)
                                    })
                                    loginAnalytics.logEvent("new_user", prefs.loginType ?: "")
                                }
                            }

                            // Only shows a toast; the loading views are still hidden after the
                            // when block.
                            403 -> Toast.makeText(
                                this,
                                "This Email Already Exist. Use Another Email.",
                                Toast.LENGTH_SHORT
                            ).show()

                        }
                    }
                }
                binding.loadingBar.visibility = View.GONE
                hideLoading()
            }

            is UiState.Error -> {
                binding.searchImage.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                binding.inputField.isEnabled = true
                binding.loadingBar.visibility = View.GONE
                hideLoading()
            }

            is UiState.Loading -> {

            }

            else -> {}
        }
    }

    override val viewModel: SignUpVM get() = signUpViewModel

    override fun isLocationRequired() = false


    // A failed request is reported on apiResults, not as UiState.Error, so it is routed there.
    override fun onApiError(code: Int, message: String?) = onUiState(UiState.Error)

    /**
     * Builds the consent sentence with purple, bold, clickable spans over the terms and privacy
     * phrases. It then sets up Google and Facebook login, the remote-config visibility, the
     * referrer read, the phone watcher and the country gate.
     */
    override fun init() {
        val finalText = SpannableStringBuilder()
        finalText.append("${getString(R.string.term_condition_msg)} ")

        val clickableSpanTermsOfUse = TermsClickSpan(this)

        // Captured before the append, so the three spans cover exactly the terms phrase.
        val start = finalText.length
        val boldTermsOfUse = StyleSpan(Typeface.BOLD)
        val colorTermsOfUse = ForegroundColorSpan(
            ContextCompat.getColor(
                this,
                com.pelbezo.R.color.solid_purple
            )
        )
        finalText.append(getString(R.string.terms_of_use))
        finalText.setSpan(
            colorTermsOfUse,
            start,
            finalText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        finalText.setSpan(
            boldTermsOfUse,
            start,
            finalText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        finalText.setSpan(
            clickableSpanTermsOfUse,
            start,
            finalText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        finalText.append(" ${getString(R.string.and)} ")

        val clickableSpanPrivacyNotice = PrivacyClickSpan(this)
        // Captured the same way as the first start, so the privacy spans cover only that phrase.
        val secondStart = finalText.length
        val boldPrivacyNotice = StyleSpan(Typeface.BOLD)
        val colorPrivacyNotice = ForegroundColorSpan(
            ContextCompat.getColor(
                this,
                com.pelbezo.R.color.solid_purple
            )
        )
        finalText.append(getString(R.string.privacy_notice))
        finalText.setSpan(
            colorPrivacyNotice,
            secondStart,
            finalText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        finalText.setSpan(
            boldPrivacyNotice,
            secondStart,
            finalText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        finalText.setSpan(
            clickableSpanPrivacyNotice,
            secondStart,
            finalText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // The closing message is appended after both spans end, so it takes none of their style.
        finalText.append(" ")
        finalText.append(getString(R.string.terms_condition_end_msg))
        // Frozen into an immutable SpannedString before it is handed to the view.
        val spannedText = SpannedString(finalText)
        // LinkMovementMethod is what passes taps on the text to the click spans.
        binding.errorText.movementMethod = LinkMovementMethod.getInstance()
        binding.errorText.text = spannedText

        // also assigns the same "91" to both prefs and the countryCode field.
        prefs.countryCode = "91".also { countryCode = it }

        // The ID token request uses the web client id, and requestEmail makes account.email
        // available in onActivityResult.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)

        Firebase.auth

        // The more-options hint is hidden only when both remote flags are off; social on with
        // other off still shows it.
        val isHiddenByRemote = remoteConfigProvider.isSocialLoginEnabled().not() &&
                remoteConfigProvider.isOtherOptionEnabled().not()
        if (!isHiddenByRemote) {
            binding.hintText.isVisible = true
        } else {
            binding.hintText.isVisible = false
        }

        // Shown only when the flag is exactly true; a missing appData or a null flag hides the
        // container.
        if (prefs.appData?.phoneAuthType?.android?.whatsappLoginEnabled == true) {
            binding.groupContainer.visibility = View.VISIBLE
        } else {
            binding.groupContainer.visibility = View.GONE
        }

        // Must exist before the Facebook button is used; onActivityResult checks isInitialized
        // before forwarding to it.
        callbackManager = CallbackManager.Factory.create()
        val loginManager = LoginManager.getInstance()
        loginManager.registerCallback(callbackManager, FacebookProfileCallback(this))

        // The install referrer is only read while no ads URI has been stored
        if (prefs.getShareUri().isNullOrBlank()) {
            // The listener delivers the referrer string to onReferrerSuccess.
            referrerClient.startConnection(InstallReferrerListener(this, ::onReferrerSuccess))
        }

        binding.inputField.isEnabled = true
        // Turns the send icon fully opaque at exactly ten characters and dims it to half opacity
        // otherwise; the click handler checks the same length.
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s?.length!! == 10) {
                    logCat("LoginAct: $s")
                    binding.searchImage.alpha = 1f
                } else binding.searchImage.alpha = 0.5f
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Devices without telephony skip the check. A network country other than "in" replaces
        // this screen with AppNotAvailableAct; an empty ISO, as with no network, also skips it.
        if (packageManager.hasSystemFeature(FEATURE_TELEPHONY)) {
            val tm = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            val countryCode = tm.networkCountryIso
            if (countryCode.isNotEmpty() && countryCode != "in") {
                startActivity(Intent(this, AppNotAvailableAct::class.java))
                finish()
            }
        }
    }

    /**
     * Writes the referrer into prefs through runOnUiThread, so the write happens on the main
     * thread.
     */
    private fun onReferrerSuccess(referrer: String) {
        runOnUiThread {
            prefs.setShareUri(referrer)
        }
    }

    /**
     * Deep links that reach a running instance arrive here; the launching intent is handled in
     * onCreate.
     */
    override fun onNewIntent(initialIntent: Intent) {
        super.onNewIntent(initialIntent)
        handleOtplessIntent(initialIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleOtplessIntent(intent)
    }


    /**
     * Acts only on a URI whose host contains "otpless" and which has a non-empty waId query
     * parameter; anything else is ignored.
     */
    private fun handleOtplessIntent(initialIntent: Intent?) {
        val uri = initialIntent?.data
        // check for Otpless
        if (initialIntent != null && uri != null && uri.host != null && uri.host?.contains("otpless") == true) {
            val waId = initialIntent.data?.getQueryParameter("waId")
            if (waId.isNullOrEmpty()) return
            hideKeyboard(binding.inputField)
            showLoading()
            binding.loadingBar.visibility = View.VISIBLE
            // The reply comes back to onUiState as a LoginModel and is handled by its resCode
            // branches.
            viewModel.fetchWhatsAppUser(waId)
        }
    }

    fun startGoogleSignIn() {

        // The bar is hidden again on ApiException or at the end of a Success state.
        binding.loadingBar.visibility = View.VISIBLE
        val signInIntent: Intent = googleSignInClient.getSignInIntent()

        // Request code 102 is what onActivityResult matches to read the Google result.
        startActivityForResult(signInIntent, 102)
    }

    @SuppressLint("SetTextI18n")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to Facebook first, so its login callback fires. The guard covers
        // results that arrive before init has created the manager.
        if (::callbackManager.isInitialized) {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 102) {
            // getResult throws ApiException on failure, which the catch below handles.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)

                email = account.email?.trim()

                // Name is "given family" with trimmed parts and missing parts left empty, so a
                // lone given name "Asha" gives "Asha " with a trailing space.
                viewModel.signUp(
                    "${account.givenName?.trim() ?: ""} ${account.familyName?.trim() ?: ""}",
                    email ?: "",
                    account.id, null, "google"
                )
                // The Google type and id are recorded here for the onUiState branches that read
                // loginType and socialAccountId.
                account.id.let { data ->
                    prefs.loginType = "google"
                    socialAccountId = data
                }
                val fullName = "${account.givenName?.trim() ?: ""} ${account.familyName?.trim() ?: ""}"
                val emailAddress = email ?: ""
                sendPreSignupSocialEvent(fullName, emailAddress, account.id, null, "google")
            } catch (e: ApiException) {
                // A failed sign-in only logs and hides the bar; the user sees no message.
                logCat("Google sign in failed $e")
                binding.loadingBar.visibility = View.GONE
            }
        }
    }

    /**
     * After the default back handling, finishAffinity closes every activity in the task.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }

    /**
     * Matches on view identity. The base handler runs first, then the branch for the tapped view.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.titleText -> {
                startActivityOfTxt(LanguageSelectionAct::class.java)
                loginAnalytics.logTap("change_language_tap")
            }

            binding.clearImage -> {
                startGoogleSignIn()
                loginAnalytics.logTap("login_with_google_tap")
            }

            binding.backImage -> {
                com.facebook.login.LoginManager.getInstance().logInWithReadPermissions(
                    this,
                    listOf(
                        "public_profile", "email", "user_friends"
                    )
                )
                loginAnalytics.logTap("login_with_fb_tap")
            }

            binding.searchImage -> {
                // Exactly ten characters are required; shorter or longer input shows the
                // invalid-number snackbar.
                if (binding.inputField.length() == 10) {
                    binding.searchImage.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                    hideKeyboard(binding.inputField)
                    prefs.phoneNumber = binding.inputField.text?.toString()

                    contactNo = binding.inputField.text.toString()

                    // With Firebase SMS enabled it requests a checksum for the bare number;
                    // otherwise the OTP request gets the country code in front, e.g. "91" plus the
                    // ten digits.
                    if (prefs.appData?.phoneAuthType?.android?.firebaseSmsEnabled == true) {
                        viewModel.genChecksum(contactNo)
                    } else {
                        viewModel.sendOtpRequest(
                            "$countryCode${binding.inputField.text?.toString()}"
                        )
                    }
                    // Stays disabled until an Error state or onResume re-enables the field.
                    binding.inputField.isEnabled = false
                    showLoading()
                    loginAnalytics.logTap("phone_registration_tap")
                } else {
                    showErrorSnackbar(resources.getString(R.string.fui_invalid_phone_number))
                }
            }

            binding.hintText -> {
                val bottomSheetDialog = BottomSheetDialog(this)
                val loginDialogBinding = DataBindingUtil.inflate<TwoItemBinding>(
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                    R.layout.more_options_dialog,
                    null,
                    false
                )
                bottomSheetDialog.setContentView(loginDialogBinding.root)
                bottomSheetDialog.window?.setBackgroundDrawableResource(R.color.transparent)
                val dialogPair = Pair(bottomSheetDialog, loginDialogBinding)

                // Each row of the sheet shows only when its remote-config flag is on.
                loginDialogBinding.firstItem.cardView.isVisible = remoteConfigProvider.isOtherOptionEnabled()

                loginDialogBinding.secondItem.cardView.isVisible = remoteConfigProvider.isSocialLoginEnabled()

                // The social row calls preventAutoSendSMS and the other row calls
                // preventWhatsAppAutoSend; both helpers dismiss the sheet through dialogPair.
                loginDialogBinding.secondItem.cardView.setOnClickListener {
                    preventAutoSendSMS(
                        this@LoginAct,
                        dialogPair
                    )
                }
                loginDialogBinding.firstItem.cardView.setOnClickListener {
                    preventWhatsAppAutoSend(
                        this@LoginAct,
                        dialogPair
                    )
                }

                bottomSheetDialog.show()
                loginAnalytics.logTap("more_options_tap")
            }

            // Opens the fixed URL with ACTION_VIEW, and only if the resolved activity is exported.
            // If nothing resolves, nothing happens.
            binding.actionImage, binding.rootLayout -> {
                binding.logoImage.alpha = 1f
                val url = "https://login.example"
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                try {
                    val act = i.resolveActivityInfo(packageManager, 0)
                    if (act != null) {
                        if (act.exported) ContextCompat.startActivity(this, i, null)
                    }
                } catch (_: ActivityNotFoundException) {
                    showErrorSnackbar("No Browser app found.")
                } catch (_: SecurityException) {
                    showErrorSnackbar("Unable to open selected app.")
                }
            }
        }
    }

    override fun needsLoadingState(): Boolean = enabled

    override fun onResume() {
        super.onResume()
        // Re-enables the field disabled on send, for example when the user returns from OTP
        // verification.
        binding.inputField.isEnabled = true
    }
}

/**
 * The SMS row of the more-options sheet: closes the sheet and puts the cursor in the phone field,
 * so the code goes out only when the user sends the number.
 */
fun preventAutoSendSMS(activity: LoginAct, dialogPair: Pair<BottomSheetDialog, TwoItemBinding>) {
    // The sheet is dismissed first so the phone field can take focus.
    dialogPair.first.dismiss()
    activity.binding.inputField.requestFocus()
}

/**
 * The WhatsApp row of the more-options sheet: closes the sheet and opens the WhatsApp login page,
 * which comes back to LoginAct through the OTPless deep link.
 */
fun preventWhatsAppAutoSend(activity: LoginAct, dialogPair: Pair<BottomSheetDialog, TwoItemBinding>) {
    dialogPair.first.dismiss()
    // Reuses the actionImage click branch, so it also resets logoImage alpha before opening the
    // URL.
    activity.onClick(activity.binding.actionImage)
}
