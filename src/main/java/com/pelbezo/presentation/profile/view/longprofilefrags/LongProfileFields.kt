package com.pelbezo.presentation.profile.view.longprofilefrags

import app.databinding.ActionButtonBinding
import app.databinding.ProfileBinding
import app.databinding.ProfileHeaderBinding
import app.databinding.ProfileListBinding
import app.databinding.TextActionBinding

// The names the screens of this package read for views their bindings hold under other names.

// fragment_my_voice (MyVoiceFrag, RecordCountdownTimer): the record icon is the one the binding
// swaps between the active and inactive voice icon, the play button the one it swaps between play
// and pause.

internal val ProfileBinding.ivVoiceRecord get() = this.imageFour
internal val ProfileBinding.playButton get() = this.imageThree
internal val ProfileBinding.btnSave get() = this.actionButton
internal val ActionButtonBinding.btnProfileMain get() = this.button
internal val TextActionBinding.titleText get() = this.title
internal val TextActionBinding.backButton get() = this.icon

// fragment_long_profile_interest (ZalveTroInterestFrag): the top bar is the included text-action
// bar, the save button the included action button (enabled through the binding), the empty view
// the included header with the no-results texts.
internal val ProfileListBinding.incTopAppBar get() = this.emptyState
internal val TextActionBinding.tvTitle get() = this.title
internal val TextActionBinding.btnBack get() = this.icon
internal val TextActionBinding.btnZalveTroSkip get() = this.label
internal val ProfileListBinding.btnSave get() = this.toolbar
internal fun ActionButtonBinding.setIsEnabled(enabled: Boolean) = setEnabled(enabled)
internal val ProfileListBinding.tvNoDataFound get() = this.adapterHolder
internal val ProfileHeaderBinding.llNoDataFoundRoot get() = this.container
internal val ProfileListBinding.edtCommon get() = this.inputLayout
