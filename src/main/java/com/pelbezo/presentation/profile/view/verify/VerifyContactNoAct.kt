/*
 * Collects a contact number and leads on to `VerifyOtpAct`. `init` builds a title sentence with
 * two bold, purple, clickable links (terms of use and privacy notice) and attaches
 * `ContactNoTextWatcher`, which receives this activity, to the input. Pressing the button hides
 * the keyboard and passes `contactNumber` under "verify_contact_number".
 */
package com.pelbezo.presentation.profile.view.verify

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.pelbezo.R
import com.pelbezo.presentation.base.BaseVM
import com.pelbezo.presentation.profile.vm.ProfileVM
import state.UiState
import app.profile.verify.ContactNoTextWatcher
import app.profile.verify.PrivacyPolicyClickableSpan
import app.profile.verify.TermsOfUseClickableSpan
import app.profile.verify.VerifyContactNoBaseActivity
import util.hideKeyboard
import com.pelbezo.presentation.base.navigate
import app.databinding.ProfileFormBinding

class VerifyContactNoAct : VerifyContactNoBaseActivity<ProfileFormBinding, ProfileVM>() {

    private val profileViewModel by viewModels<ProfileVM>()
    @JvmField
    var contactNumber = ""

    override fun needsLoadingState(): Boolean = false

    override val viewModel: ProfileVM get() = profileViewModel

    /**
     * Intentionally empty: this screen reacts to no view-model state.
     */
    override fun onUiState(uiState: UiState) {

    }

    override fun init() {
        //color text
        val spannable = SpannableStringBuilder().apply {
            append("${getString(R.string.term_condition_msg)} ")
            val termsSpan = TermsOfUseClickableSpan(this@VerifyContactNoAct)
            val termsBoldSpan = StyleSpan(android.graphics.Typeface.BOLD)
            val termsColorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    this@VerifyContactNoAct,
                    R.color.solid_purple
                )
            )
            // Recorded before appending, so every span covers exactly the appended link text. For
            // example, if the text so far is 20 characters and the link is 12, the spans cover
            // [20, 32).
            val termsPos = length
            append(getString(R.string.terms_of_use))
            // `INCLUSIVE_EXCLUSIVE` spans do not grow over text appended at their end, so the "
            // and " that follows stays unstyled.
            setSpan(
                termsColorSpan,
                termsPos,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(termsBoldSpan, termsPos, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // The clickable span is layered on top of the color and bold spans over the same
            // range.
            setSpan(termsSpan, termsPos, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            append(" ${getString(R.string.and)} ")
            val privacySpan = PrivacyPolicyClickableSpan(this@VerifyContactNoAct)
            val privacyBoldSpan = StyleSpan(android.graphics.Typeface.BOLD)
            val privacyColorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    this@VerifyContactNoAct,
                    R.color.solid_purple
                )
            )
            val privacyPos = length
            append(getString(R.string.privacy_notice))
            setSpan(
                privacyColorSpan,
                privacyPos,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(privacyBoldSpan, privacyPos, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(privacySpan, privacyPos, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // Without `LinkMovementMethod`, taps on the `ClickableSpan` links would not be delivered.
        binding.title.movementMethod = LinkMovementMethod.getInstance()
        // Wraps the builder as an immutable `SpannedString` carrying its spans.
        binding.title.text = SpannedString(spannable)

        //Text Watcher
        binding.input.addTextChangedListener(ContactNoTextWatcher(this))
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.button -> {
                binding.input.hideKeyboard()
                navigate(
                    VerifyOtpAct::class.java, bundleOf("verify_contact_number" to contactNumber)
                )
            }

            // The header's start icon closes the screen without navigating.
            binding.header.startIcon -> hideKeyboardAndFinish()
        }
    }

}
