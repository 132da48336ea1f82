/*
 * Verifies a six-digit phone code, then either opens the dashboard for a known user or sends a new
 * user to sign-up. init reads the number, checksum, verification id and custom_id from the
 * launching intent, starts the SMS Retriever with a receiver, starts the countdown and gates the
 * button on a full code. verifyOtp picks one of two paths from the remote firebaseSmsEnabled flag:
 * a Firebase phone credential built from sendOtp, or a server check through
 * viewModel.verifyCustomId using customId. Server answers come back through onUiState, where a
 * verified code leads to viewModel.login and the login answer decides the next screen. The
 * receiver registered in init is unregistered in onDestroy.
 */
package com.pelbezo.presentation.main.pre_auth.view

import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.pelbezo.R
import com.pelbezo.core.model.LoginModel
import com.pelbezo.core.model.OTPModel
import com.pelbezo.core.model.VerifyOTPModel
import com.pelbezo.presentation.dashboard.view.DashboardAct
import com.pelbezo.presentation.entrymodule.view.SignUpAct
import com.pelbezo.presentation.entrymodule.vm.SignUpVM
import common.ScrollRunnable
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OtpBase
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject
import logging.Logger2
import app.preauth.OtpBaseAct
import preauth.OtpClickableSpan
import preauth.OtpCountdownTimer
import preauth.OtpFailureListener
import app.preauth.OtpVerifyListener
import app.preauth.PhoneOtpAuthListener
import analytics.AnalyticsEvent
import com.pelbezo.analytics.feature.LoginEventTracker
import app.ui3.playShakeAnimation
import state.UiState
import util.hideKeyboard
import app.util2.AppUtil

@AndroidEntryPoint
class OTPVerificationAct : OtpBaseAct<OtpBase, SignUpVM>() {

    /**
     * Returned by needsLoadingState, so this screen always asks the base class for a loading
     * state.
     */
    val shouldAnimate = true

    override val viewModel: SignUpVM by viewModels()
    /**
     * Firebase verification id used as the first argument of PhoneAuthProvider.getCredential; set
     * from the intent and replaced by OtpVerificationCallbacks.onCodeSent after a resend.
     */
    var sendOtp: String? = null
    var enteredOtp: String? = null
    var smsReceiver: OTPRetriverBroadcast? = null
    var countryCode: String = ""
    /**
     * Server-side id for the custom verification path; when null the non-Firebase path cannot
     * verify and shows an error instead.
     */
    var customId: String? = null

    @Inject
    lateinit var analytics: LoginEventTracker

    override fun needsLoadingState(): Boolean = shouldAnimate

    override fun isLocationRequired(): Boolean = false


    var contactNo: String = ""
    var checksum: String = ""
    private val listPosition: MutableMap<Int, Boolean> = mutableMapOf(
        0 to false,
        1 to false,
        2 to false,
        3 to false,
        4 to false,
        5 to false
    )

    /**
     * Routes view-model results by payload type: VerifyOTPModel is the code check, LoginModel is
     * the login that follows it, and OTPModel is a resend.
     */
    override fun onUiState(uiState: UiState) {

        when (uiState) {

            is UiState.Success -> {

                when (val data = uiState.data) {

                    is LoginModel -> {

                        val loginResponse = data.loginData
                        val code = loginResponse.resCode

                        when {

                            // 200 means an existing account: the token and response are stored
                            // before the dashboard opens, so the next screen can read them from
                            // prefs.
                            code == 200 -> {
                                prefs.setSignInComplete(false)

                                val meta = loginResponse.meta
                                prefs.setAuthToken(meta?.authToken)
                                prefs.setLoginResponse(loginResponse)

                                prefs.setSafetyFlag(true)
                                prefs.setFirstTime(false)

                                analytics.tracker.track(AnalyticsEvent("user_login", null))

                                // NEW_TASK with CLEAR_TOP plus finishAffinity leaves the dashboard
                                // as the only screen, so back does not return to this flow.
                                startActivityOfTxt(
                                    cls = DashboardAct::class.java,
                                    flags = listOf(
                                        Intent.FLAG_ACTIVITY_NEW_TASK,
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    )
                                )

                                hideKeyboardAndFinish()
                                finishAffinity()

                                analytics.logEvent(
                                    "existing_user",
                                    "phone"
                                )
                            }

                            // 403 is treated as an unknown number: first-time flags are set and
                            // the login type is stored as phone before opening SignUpAct.
                            code == 403 -> {
                                prefs.setSafetyFlag(false)
                                prefs.setFirstTime(true)

                                prefs.setLoginType("phone")

                                startActivityOfTxt(SignUpAct::class.java)
                                finishAffinity()

                                analytics.logEvent(
                                    "new_user",
                                    "phone"
                                )
                            }

                            else -> {
                                val errorMessage =
                                    loginResponse.meta?.message.orEmpty()
                                // Any other code shows the server message, or an empty one if meta
                                // or message is null, and re-enables the button only when six
                                // digits are still entered.
                                showErrorSnackbar(errorMessage)
                                binding.signUpButton.isEnabled = binding.pinView.text?.length == 6
                            }
                        }
                    }

                    is VerifyOTPModel -> {

                        val verifyOTPData = data

                        when (verifyOTPData.resCode) {

                            // OTP verified, now call login API
                            200 -> {
                                // The code counts as valid only when the nested data is present;
                                // the login then needs the checksum from the same response, and if
                                // that checksum is null nothing further happens.
                                val otpdata = verifyOTPData.data?.data

                                if (otpdata != null) {
                                    verifyOTPData.data?.checksum?.let {
                                        viewModel.login(contactNo, it)

                                        analytics.logOtpVerified()
                                    }
                                } else {
                                    val message = getString(R.string.txt_otp_is_not_valid)
                                    showErrorSnackbar(message)

                                    resetOtpField(shakeOTP = true)

                                    analytics.logOtpFailure("incorrect_otp")
                                }
                            }

                            else -> {
                                // A non-200 answer keeps the typed digits, so the user can retry
                                // without retyping.
                                resetOtpField(shakeOTP = false)

                                analytics.logOtpFailure("incorrect_otp")

                                val message =
                                    getString(R.string.something_went_wrong_please_try_again)
                                showErrorSnackbar(message)
                            }
                        }
                    }

                    // A resend answers with a new custom_id: the code it sent is checked against that.
                    is OTPModel -> customId = data.data?.customerID
                }

                // Runs for every Success payload, including OTPModel, so a resend also clears the
                // loader.
                hideLoading()
            }

            is UiState.Loading -> {
            }

            is UiState.Error -> {
                hideLoading()
                // After an error the button follows the current entry: 6 digits re-enables it, 5
                // leaves it off.
                binding.signUpButton.isEnabled = binding.pinView.text?.length == 6
            }

            else -> {}
        }
    }

    /**
     * Restores the button from its progress state back to the continue label and shows the timer
     * text again; with shakeOTP it also shakes, clears the digits and vibrates.
     */
    fun resetOtpField(shakeOTP: Boolean) {

        binding.signUpButton.progress.visibility = View.GONE
        binding.signUpButton.setText(resources.getString(R.string.btn_continue))

        binding.fourthText.visibility = View.VISIBLE

        if (shakeOTP) {
            binding.pinView.playShakeAnimation()
            binding.pinView.text?.clear()

            AppUtil.vibrate(this)
        }

        // Read after any clearing, so a shake always leaves the button disabled, and without a
        // shake it reflects what is still typed.
        binding.signUpButton.isEnabled = binding.pinView.text?.length == 6
    }

    /**
     * Accepts only a six-character string; anything else leaves the field alone, but a field that
     * already holds six characters is still verified.
     */
    fun fillOtp(otp: String) {
        if (!(otp.isEmpty())) {
            if (otp.length == 6) {
                binding.pinView.setText(otp)
            }
        }

        binding.pinView.text?.let {
            if (it.length == 6) {
                verifyOtp()
            }
        }
    }

    /**
     * extractOtp is static so SMS text can be parsed without an activity instance.
     */
    companion object {

        @JvmStatic
        fun extractOtp(message: String): String? {
            // The empty alternative lets the pattern match anywhere, so the first run of six
            // digits wins: "Code 123456 valid" gives "123456", and "1234567" gives "123456".
            val pattern = Pattern.compile("(|^)\\d{6}")
            val matcher: Matcher = pattern.matcher(message)
            if (matcher.find()) {
                return matcher.group(0)
            }
            return null
        }

    }

    /**
     * Adds a PhoneOtpAuthListener for the number to the FirebaseAuth instance; called from init
     * and again on each resend.
     */
    fun startFirebaseAuthListener(mobileNumber: String) {
        Logger2.info("Resend: fierbase mobile - $mobileNumber")
        FirebaseAuth.getInstance().addAuthStateListener(PhoneOtpAuthListener(this, mobileNumber))
    }

    // A failed request is reported on apiResults, not as UiState.Error, so it is routed there.
    override fun onApiError(code: Int, message: String?) = onUiState(UiState.Error)

    /**
     * Intent extras fill the state used by both verification paths, so this must run before
     * verifyOtp.
     */
    override fun init() {

        val bundle = intent.extras
        checksum = bundle?.getString("com.yudiz.checksum").toString()
        contactNo = bundle?.getString("com.yudiz.login").toString()
        sendOtp = bundle?.getString("otp_data")
        countryCode = bundle?.getString("country_code_data").toString()

        customId = bundle?.getString("custom_id")

        // The span covers the whole "sent to" sentence including the trailing space, from start (0
        // on the empty builder) to its end.
        val clickableSpan = OtpClickableSpan()
        val sb = SpannableStringBuilder()
        val start = sb.length
        sb.append(getString(R.string.otp_send_to_mobile, countryCode, contactNo) + " ")

        sb.setSpan(
            clickableSpan,
            start,
            sb.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val spannableString = SpannedString(sb)
        binding.secondText.text = spannableString

        // setEnable and isEnabled are both set wherever the button changes state, keeping its look
        // and its clickability in step.
        binding.signUpButton.setEnable(false)

        val enabled =
            prefs.appData?.phoneAuthType?.android?.firebaseSmsEnabled == true
        if (enabled) {
            startFirebaseAuthListener(contactNo)
        }

        // The retriever is started before the receiver is registered; the receiver only accepts
        // broadcasts from senders holding SmsRetriever.SEND_PERMISSION.
        val client : SmsRetrieverClient = SmsRetriever.getClient(this)
        client.startSmsRetriever()

        val intentFilter = IntentFilter().apply {
            addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        }
        this.smsReceiver = OTPRetriverBroadcast()
        this.smsReceiver?.listener = OtpSmsCallback(this)
        ContextCompat.registerReceiver(
            this,
            this.smsReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )

        binding.pinView.setAnimationEnable(true)
        binding.fourthText.text = "00:00"
        startOTPTimer()

        // Posted so the scroll runs after layout, once the view has a size.
        binding.scrollView.post(ScrollRunnable(this@OTPVerificationAct, 1))
        binding.pinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Every edit re-evaluates the button: it becomes usable only at exactly six
                // characters.
                binding.signUpButton.setEnable(s.length == 6)

                binding.signUpButton.isEnabled = s.length == 6
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    private fun startOTPTimer() {
        OtpCountdownTimer(this).start()
    }

    /**
     * Shared by the button, fillOtp and auto-fill; it swaps the button label for a white spinner
     * before checking the code.
     */
    fun verifyOtp() {
        binding.signUpButton.setText("")
        binding.signUpButton.progress.visibility = View.VISIBLE
        binding.signUpButton.progress.indeterminateTintList = ColorStateList.valueOf(Color.WHITE)

        this.enteredOtp = binding.pinView.text?.toString()

        val enabled =
            prefs.appData?.phoneAuthType?.android?.firebaseSmsEnabled == true
        if (enabled) {
            binding.signUpButton.setEnable(false)
            binding.signUpButton.isEnabled = false
            Logger2.debug("OTP: length - ${enteredOtp?.length}")
            // Copied into a local val so the null and length checks also hold for the Firebase
            // call.
            val otp = enteredOtp
            if (otp != null && otp.length == 6) {
                //verify OTP
                try {
                    val credential =
                        PhoneAuthProvider.getCredential(sendOtp ?: "", otp)
                    FirebaseAuth.getInstance().signInWithCredential(credential)
                        .addOnCompleteListener(this, OtpVerifyListener(this))
                        .addOnFailureListener(OtpFailureListener(this))
                } catch (e: Exception) {
                    e.message
                    hideLoading()
                    resetOtpField(shakeOTP = true)

                    val message = getString(R.string.txt_otp_is_not_valid)
                    showErrorSnackbar(message)

                    analytics.logOtpFailure(e.message ?: "incorrect_otp")
                }
            } else {
                // Fewer than six digits on the Firebase path only clears the loader; the button
                // stays disabled until the watcher sees six again.
                hideLoading()
            }
        } else {
            if (customId != null) {
                binding.signUpButton.setEnable(false)
                // The result arrives later in onUiState as a VerifyOTPModel.
                viewModel.verifyCustomId(customId!!, enteredOtp.toString())
            } else {
                val msg = "Unable to verify number, please try again"
                this@OTPVerificationAct.showErrorSnackbar(msg)
            }
        }

        // Logged on every call, whichever path ran and whether or not it could verify.
        analytics.logTap("verify_otp_tap")
    }

    /**
     * Firebase phone-verification callbacks; only onCodeSent changes state, by storing the new
     * verification id that verifyOtp will use.
     */
    class OtpVerificationCallbacks(
        private val activity: OTPVerificationAct,
        private val mobileNumber: String
    ) :
        PhoneAuthProvider.OnVerificationStateChangedCallbacks() {


        override fun onCodeSent(
            sentOtp: String,
            forceResendingToken: PhoneAuthProvider.ForceResendingToken
        ) {
            activity.sendOtp = sentOtp

            Logger2.info("Resend: onCodeSend mobile - $mobileNumber")
        }

        override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
            Logger2.info("OTP: onVerificationCompleted - $phoneAuthCredential")
        }

        override fun onVerificationFailed(firebaseException: FirebaseException) {
            Logger2.info("OTP: FirebaseException - $firebaseException")

            // Shown as a toast with Firebase's localized text rather than the snackbar used
            // elsewhere.
            Toast.makeText(activity, firebaseException.localizedMessage, Toast.LENGTH_SHORT).show()
        }

    }

    override fun onClick(view: View) {
        super.onClick(view)

        when (view) {
            // Resend: asks for a new code the same way init chose, then clears the entry, resets
            // loading and restarts the countdown.
            binding.thirdText -> {

                val enabled =
                    prefs.appData?.phoneAuthType?.android?.firebaseSmsEnabled == true
                if (enabled) {
                    startFirebaseAuthListener(contactNo)
                } else {
                    viewModel.sendOtpRequest(contactNo)
                }
                binding.pinView.text?.clear()

                binding.pinView.hideKeyboard()

                viewModel.isLoading.set(false)
                binding.fourthText.text = "00:00"

                startOTPTimer()
                // Without a shake, so the just-cleared field leaves the button disabled.
                resetOtpField(shakeOTP = false)

            }

            binding.titleText -> {

                // Result code 1008 tells the caller the language-change link was used.
                setResult(1008, Intent())
                hideKeyboardAndFinish()


                analytics.logTap("change_language_tap")
            }

            binding.verifyButton -> {
                hideKeyboardAndFinish()

                analytics.logTap("change_number_tap")
            }

            binding.signUpButton -> {
                verifyOtp()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in init; without it the receiver would outlive the activity.
        smsReceiver?.let { unregisterReceiver(it) }
    }

    /**
     * Compared with requestCode in onActivityResult; a result with any other code is ignored.
     */
    val SMS_CONSENT_REQUEST = 1001

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == SMS_CONSENT_REQUEST) {
            if (resultCode == RESULT_OK && data != null) {
                // The SMS text goes through extractOtp and then fillOtp, so a six-digit code
                // starts verification with no tap.
                data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    ?.let {
                        extractOtp(it)?.let {
                            this.fillOtp(it)
                        }
                    }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Runs after the default back handling, so the keyboard is hidden as this screen finishes.
        hideKeyboardAndFinish()
    }
}
