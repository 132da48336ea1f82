package com.pelbezo.presentation.profile.view.myprofileview

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionButtonBinding
import app.databinding.DualListBinding
import app.databinding.EditProfileBinding
import app.databinding.LoginFormBinding
import app.databinding.ProfileDetailsBinding
import app.databinding.ProfileEditBinding2
import app.databinding.ProfileFormBinding2
import app.databinding.ProfileScreenBinding
import app.databinding.ProfileSummaryBinding
import app.databinding.TextActionBinding

// The names the screens of this package read for the views and variables their bindings hold
// under other names (matched by the slot each is bound to and by what the binding does with it:
// the icons it swaps, the views it shows or hides, the lists it fills).

// fragment_edit_profile_view (EditProfileViewFrag)

internal val ProfileDetailsBinding.ivClose get() = this.backIcon
internal val ProfileDetailsBinding.playIcon get() = this.ivAudioPlay
internal val ProfileDetailsBinding.playIconVideo get() = this.ivVideoPlay
internal val ProfileDetailsBinding.playerView get() = this.videoPlayer
internal val ProfileDetailsBinding.message get() = this.tvAddVideo
internal val ProfileDetailsBinding.btnAddInterest get() = this.bioCard
internal val ProfileDetailsBinding.tvMyVoice get() = this.infoCard
internal val ProfileDetailsBinding.tvAddMoment get() = this.thumbnail
internal val ProfileDetailsBinding.tvAddMomentTxt get() = this.bioText
internal val ProfileDetailsBinding.ivRemoveRowVideo get() = this.shareIcon
internal val ProfileDetailsBinding.viewImagePhotoGuide get() = this.avatar
internal val ProfileDetailsBinding.ivReplaceVideo get() = this.editIcon
internal val ProfileDetailsBinding.viewImageVideoGuide get() = this.coverImage
internal val ProfileDetailsBinding.fmDelete get() = this.progress
internal val ProfileDetailsBinding.rvInterest get() = this.interestList

/** The RecyclerView decoration of the basics and things lists. */
internal var ProfileDetailsBinding.divider: RecyclerView.ItemDecoration?
    get() = this.decoration
    set(value) = setDecoration(value)

/** The screen handles the clicks and binds the rows of the lists. */
internal var ProfileDetailsBinding.handler: EditProfileViewFrag?
    get() = this.mClickListener as? EditProfileViewFrag
    set(value) {
        (this as EditProfileBinding).setClickListener(value)
        setPrompts(value)
    }

/** The rows of row_my_basics. */
internal var ProfileDetailsBinding.myBasicsList: ArrayList<*>?
    get() = this.interests
    set(value) = setInterests(value)

/** The rows of row_my_things. */
internal var ProfileDetailsBinding.myThingsModel: ArrayList<*>?
    get() = this.tags
    set(value) = setTags(value)

// activity_video_guide (VideoGuideAct)
internal val DualListBinding.rvDoS get() = this.firstList
internal val DualListBinding.rvDonT get() = this.secondList

// fragment_community (CommunityFrag): the top bar is the included text-action bar, the save
// button the included action button.
internal val ProfileEditBinding2.emptyStateInclude get() = this.topBar
internal val TextActionBinding.headerTitle get() = this.title
internal val TextActionBinding.backButton get() = this.icon
internal val TextActionBinding.closeButton get() = this.label
internal val ProfileEditBinding2.btnSave get() = this.compilationButton
internal val ActionButtonBinding.btnProfileMain get() = this.button
internal val ProfileEditBinding2.emailLayout get() = this.searchLayout

// fragment_college (CollegeFragment): the top bar is the included text-action bar (title, back,
// skip), the save button the included action button, the search field the email-styled one.
internal val ProfileFormBinding2.incTopAppBar get() = this.textActionInclude
internal val TextActionBinding.tvTitle get() = this.title
internal val TextActionBinding.btnBack get() = this.icon
internal val TextActionBinding.btnZalveTroSkip get() = this.label
internal val ProfileFormBinding2.btnSave get() = this.toolbarInclude
internal val ProfileFormBinding2.emailEdit get() = this.emailInput
internal val ProfileFormBinding2.inputLayout get() = this.emailLayout

// request_new_college_layout (CollegeFragment's request sheet): the state list, the one text of
// the result, the college name asked for.
internal val LoginFormBinding.spinnerDropdown get() = this.codeDropdown
internal val LoginFormBinding.titleText1 get() = this.titleText
internal val LoginFormBinding.dropdownStateField get() = this.nameLayout.editText!!

// fragment_my_profile_view (MyProfileViewFrag): the name-and-age text.
internal val ProfileSummaryBinding.tvUserName get() = this.text4

// activity_add_video (AddVideoActivity): the back icon at the top, the remove-video icon.
internal val ProfileScreenBinding.clickListener get() = this.headerImage
internal val ProfileScreenBinding.ivRemoveRowVideo get() = this.avatarImage
