/*
 * Verifies a phone number with a six-digit code through Firebase phone auth, then stores the
 * confirmed contact. The user types into one hidden input, and its text is mirrored character by
 * character into six digit views that animate as each slot fills. On submit the six views are
 * joined into the code, and a sign-in runs with a credential built from the stored verification id
 * sendOtp. Init starts an SMS Retriever task with a broadcast receiver, a countdown timer and an
 * auth state listener; the resend footer restarts the timer and registers a listener again.
 * Profile results arrive through onUiState and lead to the next screen, an error message, or back
 * to number entry, and sendOtp is kept across recreation through the saved-instance bundle.
 */
package com.pelbezo.presentation.profile.view.verify

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.activity.viewModels
import app.callbacks.FunctionSuccessListener as OnSuccessListenerAdapter
import app.common.TaskFailureListener
import app.profile.verify.SmsRetrieverFailureListener as CrashReporterCallback
import app.databinding.ProfileBinding5
import logging.Logger2
import app.profile.verify.NoOpClickableSpan
import app.profile.verify.OtpAuthStateListener
import app.profile.verify.OtpBase
import app.profile.verify.OtpCountdownTimer
import app.profile.verify.OtpInputFocusListener
import app.profile.verify.OtpSmsReceiver
import app.profile.verify.OtpTextWatcher
import app.profile.verify.OtpVerifyCompleteListener
import app.profile.verify.ReceiverRegistrar
import app.profile.verify.ScrollDownRunnable
import app.profile.verify.VerifyOtpBaseActivity
import state.UiState
import app.ui3.playShakeAnimation
import app.util2.AppUtil
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.pelbezo.R
import com.pelbezo.core.model.SetFullProfileModel
import com.pelbezo.presentation.base.BaseAct
import com.pelbezo.presentation.profile.vm.ProfileVM
import app.databinding.edt1
import app.databinding.edt2
import app.databinding.edt3
import app.databinding.edt4
import app.databinding.edt5
import app.databinding.edt6
import app.databinding.tvTimer

class VerifyOtpAct : VerifyOtpBaseActivity<ProfileBinding5, ProfileVM>() {

    companion object {
        const val STATE_NONE = 0
    }
    private val profileViewModel: ProfileVM by viewModels()
    @JvmField
    var sendOtp: String? = null
    /**
     * Keeps a reference to the receiver that init registers.
     */
    var smsReceiver: BroadcastReceiver? = null
    @JvmField
    var isReceiverRegistered = false
    @JvmField
    var phoneNumber = ""
    val countryCode = "+91"
    /**
     * One flag per digit slot, keys 0 to 5, set to true once that slot has played its entry
     * animation. setDigitText reads and updates these flags.
     */
    val digitFilled = hashMapOf(
        Pair(0, false),
        Pair(1, false),
        Pair(2, false),
        Pair(3, false),
        Pair(4, false),
        Pair(5, false)
    )

    private fun setDigitText(tv: TextView, value: String, index: Int) {
        // Animates only when a slot goes from empty to filled. Typing "12" animates slot 0; on the
        // next change slot 0 is already true and only gets its text, while slot 1 animates.
        // Clearing a slot resets its flag, so a retyped digit animates again.
        if (digitFilled[index] == false && value.isNotEmpty()) {
            val set = AnimationSet(false)

            set.addAnimation(AlphaAnimation(0f, 1f).apply { duration = 200 })
            // Fades in over 200 ms while sliding up from one view height below its place,
            // overshooting slightly over 500 ms.
            set.addAnimation(TranslateAnimation(0f, 0f, tv.height.toFloat(), 0f).apply {
                interpolator = OvershootInterpolator()
                duration = 500
            })
            set.reset()

            set.startTime = 0

            tv.text = value
            tv.clearAnimation()
            tv.startAnimation(set)

            digitFilled[index] = true
        } else {
            tv.text = value
            if (value.isEmpty()) digitFilled[index] = false
        }
    }

    fun resetOtpFields(shouldVibrate: Boolean) {
        binding.btnSubmit.progress.visibility = View.GONE
        binding.primaryButton.setText(resources.getString(R.string.tv_submit))
        // Clearing the hidden input fires its watcher, which also empties all six slots, resets
        // their flags and disables submit. The direct clears below then set the views to empty as
        // well.
        binding.hiddenOtpInput.text.clear()
        with(binding) {
            tvTimer.visibility = View.VISIBLE

            edt1.text = ""
            edt2.text = ""
            edt3.text = ""
            edt4.text = ""
            edt5.text = ""
            edt6.text = ""

            // Shake and vibration happen only after a failed attempt; the resend path passes
            // false.
            if (shouldVibrate) {
                edt1.playShakeAnimation()
                edt2.playShakeAnimation()
                edt3.playShakeAnimation()
                edt4.playShakeAnimation()
                edt5.playShakeAnimation()
                edt6.playShakeAnimation()
                AppUtil.vibrate(this@VerifyOtpAct)
            }
        }
    }

    override val viewModel: ProfileVM get() = profileViewModel

    override fun needsLoadingState(): Boolean = false

    override fun onUiState(uiState: UiState) {
        when (uiState) {
            is UiState.Success -> when (val model = uiState.data) {
                is SetFullProfileModel -> {
                    when (model.resCode) {
                        // On success, the stored login response takes the returned contact before
                        // moving on. CLEAR_TOP plus finish removes this screen from the back
                        // stack.
                        200 -> {
                            prefs.loginResponse?.data?.contact = model.data?.contact
                            val intent = Intent(this, VerifactionAct::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(intent)
                            finish()
                        }

                        // A 412 keeps the user on this screen with a message, while any other
                        // failure returns to VerifyContactNoAct.
                        412 -> {
                            val string = getString(R.string.mobile_already_registered)
                            BaseAct.showErrorSnackbar(this, string)
                        }

                        else -> {

                            val string = getString(R.string.something_went_wrong_please_try_again)
                            BaseAct.showErrorSnackbar(this, string)
                            val intent = Intent(this, VerifyContactNoAct::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(intent)
                            finish()
                        }
                    }
                }

                else -> {}
            }

            else -> {}
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == binding.btnSubmit) {

            // Replaces the label with a white spinner while sign-in runs; resetOtpFields restores
            // both.
            binding.primaryButton.setText("")
            binding.btnSubmit.progress.visibility = View.VISIBLE
            binding.btnSubmit.progress.indeterminateTintList =
                ColorStateList.valueOf(Color.WHITE)

            // Joins the six digit views, which mirror the hidden input, so a partial entry such as
            // "123" gives a length of 3.
            val enteredOtp =
                binding.edt1.text.toString() +
                        binding.edt2.text.toString() +
                        binding.edt3.text.toString() +
                        binding.edt4.text.toString() +
                        binding.edt5.text.toString() +
                        binding.edt6.text.toString()

            // Only the length is logged, never the digits.
            Logger2.log("OTP: enteredOtp length - ${enteredOtp.length}")

            // Requires all six digits and a non-empty verification id. The sendOtp ?: "" below is
            // only a fallback, since this check already rules out null.
            if (enteredOtp.length == 6 && sendOtp?.isNotEmpty() == true) {
                val credential = PhoneAuthProvider.getCredential(
                    sendOtp ?: "",
                    enteredOtp
                )

                // The completion listener is registered with this activity as its scope, so Play
                // Services removes it when the activity stops. Failures are also sent to a
                // separate listener.
                FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(
                    this, OtpVerifyCompleteListener(this)
                ).addOnFailureListener(TaskFailureListener(this, 2))

            } else {
                val string = getString(R.string.txt_went_wrong)
                BaseAct.showErrorSnackbar(this, string)
                resetOtpFields(true)
            }
        } else if (v == binding.footerText) {
            // Resend registers an auth state listener for the current number, turns off resend in
            // the view model, restarts the countdown from "00:00" and clears the fields without
            // shaking them.
            FirebaseAuth.getInstance()
                .addAuthStateListener(OtpAuthStateListener(this, phoneNumber))
            viewModel.canResend.set(false)
            binding.tvTimer.text = "00:00"
            OtpCountdownTimer(this).start()

            resetOtpFields(false)
        } else if (v == binding.avatarImage) {
            hideKeyboardAndFinish()
        } else if (v == binding.secondaryButton) {
            hideKeyboardAndFinish()
        }
    }

    override fun init() {
        val intentResult: Intent? = intent
        // Calling toString on a missing extra gives the text "null", so phoneNumber is never a
        // Kotlin null.
        phoneNumber = intentResult?.extras?.getString("verify_contact_number").toString()

        FirebaseAuth.getInstance()
            .addAuthStateListener(OtpAuthStateListener(this, phoneNumber))

        //SmsRetrieverAPI
        val client = SmsRetriever.getClient(this)
        // Starts listening for an SMS through SMS Retriever. The receiver below is registered
        // before the task's success and failure listeners are attached.
        val task = client.startSmsRetriever()

        val receiver = OtpSmsReceiver(this)
        smsReceiver = receiver
        // From API 26 on, registration goes through ReceiverRegistrar; older versions use
        // Context.registerReceiver with the same SMS_RETRIEVED filter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ReceiverRegistrar.registerReceiver(
                this,
                receiver,
                IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            )
        } else {
            registerReceiver(
                receiver,
                IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            )
        }

        task.addOnSuccessListener(OnSuccessListenerAdapter(OtpBase.successListener))
        task.addOnFailureListener(CrashReporterCallback())

        // Focus goes to the hidden input, the real text field behind the six digit views.
        binding.hiddenOtpInput.requestFocus()

        binding.subtitleText.text = SpannedString(SpannableStringBuilder().apply {
            val clickableSpan = NoOpClickableSpan()
            val sendTo =
                getString(R.string.otp_send_to_mobile, prefs.securePrefs.getString("6", ""), phoneNumber)

            // The builder is empty here, so start is 0 and the span covers the whole message.
            // INCLUSIVE_EXCLUSIVE lets text inserted at the start join the span, and wrapping the
            // builder in SpannedString gives an immutable copy.
            val start = length
            append(sendTo)
            setSpan(
                clickableSpan,
                start,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        })

        // Submit stays disabled until the hidden input reaches six characters.
        binding.primaryButton.setEnable(false)
        binding.edt6.addTextChangedListener(OtpTextWatcher(this))
        binding.tvTimer.text = "00:00"
        OtpCountdownTimer(this).start()

        // Scroll to the bottom
        binding.contentScroll.post(ScrollDownRunnable(this))

        binding.divider.setOnClickListener(OtpInputFocusListener(this))

        // Mirror the hidden input into the six digit views
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Slot i takes character i of the input, or "" when the text is shorter, so
                // deleting from the end clears the trailing slots. For example, "1234" fills slots
                // 0 to 3 and empties slots 4 and 5.
                setDigitText(binding.edt1, s.toString().getOrNull(0)?.toString() ?: "", 0)
                setDigitText(binding.edt2, s.toString().getOrNull(1)?.toString() ?: "", 1)
                setDigitText(binding.edt3, s.toString().getOrNull(2)?.toString() ?: "", 2)
                setDigitText(binding.edt4, s.toString().getOrNull(3)?.toString() ?: "", 3)
                setDigitText(binding.edt5, s.toString().getOrNull(4)?.toString() ?: "", 4)
                setDigitText(binding.edt6, s.toString().getOrNull(5)?.toString() ?: "", 5)

                // Both the button's label view and its container are enabled only at exactly six
                // characters.
                binding.primaryButton.setEnable(s.length == 6)
                binding.btnSubmit.isEnabled = s.length == 6
            }

            override fun afterTextChanged(s: Editable) {
            }
        }
        binding.hiddenOtpInput.addTextChangedListener(textWatcher)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Reads back the verification id saved under "otp_key" in onSaveInstanceState. Without it,
        // sendOtp would be null after recreation and submit would take the error branch.
        sendOtp = savedInstanceState.getString("otp_key")
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under the same key that onRestoreInstanceState reads.
        outState.putString("otp_key", sendOtp)
        super.onSaveInstanceState(outState)
    }
}
