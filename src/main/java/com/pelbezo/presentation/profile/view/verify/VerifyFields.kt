package com.pelbezo.presentation.profile.view.verify

import app.databinding.EmailVerifyBinding2
import app.databinding.ProfileFieldBinding
import app.databinding.RetakeFailureBinding
import app.databinding.ScrollCardsBinding
import app.databinding.VerificationPendingBinding
import app.databinding.VerifyPhotoBinding
import com.pelbezo.presentation.base.BaseAct

// The names VerifactionAct reads for views that the binding bases hold under other names (the
// slot each base field is bound to is the view the screen means), as in
// app/databinding/ScreenFieldNames.kt.

// activity_verifaction: the four status rows and the toolbar icons
internal val ScrollCardsBinding.clEmail get() = this.topCard
internal val ScrollCardsBinding.clMobile get() = this.thirdCard
internal val ScrollCardsBinding.clPhoto get() = this.fourthCard
internal val ScrollCardsBinding.clVideo get() = this.fifthCard
internal val ScrollCardsBinding.ivInfo get() = this.rightArrow
internal val ScrollCardsBinding.ivBack get() = this.leftArrow

// one status row
internal val ProfileFieldBinding.card get() = this.fullFillUpRootCard
internal val ProfileFieldBinding.subtitleView get() = this.badgeTextView
internal val ProfileFieldBinding.statusText get() = this.tvTitle
internal val ProfileFieldBinding.itemLayout get() = this.root

// the sheets
internal val RetakeFailureBinding.btnAction get() = this.submitButton
internal val VerificationPendingBinding.btnAction get() = this.actionButton
internal val VerificationPendingBinding.iconView get() = this.avatarImage
internal val VerifyPhotoBinding.btnAction get() = this.actionButton
internal val EmailVerifyBinding2.btnAction get() = this.actionButton
internal val EmailVerifyBinding2.btnSecondary get() = this.iconView

// the screens' preferences (BaseAct.prefs)
internal val BaseAct<*, *>.session get() = this.prefs

// activity_get_verify (GetVerifyAct): the sample and the user's video players, and its sheet
internal val app.databinding.PriceCardBinding.staticEcoPlayer get() = this.startSlot
internal val app.databinding.PriceCardBinding.userEcoPlayer get() = this.footerSlot
internal val app.databinding.VideoCardBinding.verifyVideoPlayer get() = this.playerView
internal val VerificationPendingBinding.ivUserPhoto get() = this.photoImage

// activity_verify_otp (VerifyOtpAct)
internal val app.databinding.ProfileBinding5.btnSubmit get() = this.primaryButton
internal val app.databinding.ProfileBinding5.hiddenOtpInput get() = this.bioEdit
