/*
 * Gives each screen's view names as read-only extension properties on the shared binding classes,
 * and each getter returns one field of its receiver. Because of the JvmName, Java screens call
 * them as static methods of ScreenFieldNames, such as getProfileGrid(binding), with the binding
 * passed as the first argument. No getter stores anything: each one reads its field on every
 * access, and its type is inferred from that field's declared type. Where one name appears on
 * several binding classes, Kotlin chooses by the receiver's static type and Java chooses by
 * overload.
 */
@file:JvmName("ScreenFieldNames")

package app.databinding

// The names the screens read for views that the binding bases hold under other names
// (the slot each base field is bound to is the view the screen means).

// fragment_home_feed (HomeFeedFrag)
val CardStackBinding.cardStackView get() = this.cardStack
/**
 * profileGrid reads optionsList, so a screen's profile-grid code works on whatever the layout put
 * in that slot. Renaming optionsList in the binding base breaks this line at compile time, not at
 * run time.
 */
val CardStackBinding.profileGrid get() = this.optionsList
val CardStackBinding.loadMoreProgressbar get() = this.loadingBar
val CardStackBinding.loadingAnimation get() = this.animationView
val CardStackBinding.ivProfilePic get() = this.profileImage
val CardStackBinding.backButton get() = this.undoButton
/**
 * ivChangeGridType resolves to boostButton, so any click handler or visibility a screen sets
 * through it lands on the view bound to the boostButton slot.
 */
val CardStackBinding.ivChangeGridType get() = this.boostButton
val CardStackBinding.planButton get() = this.likeButton
val CardStackBinding.filterButton get() = this.dislikeButton
val CardStackBinding.menuButton get() = this.superLikeButton
/**
 * Unlike its neighbours, viewModel returns the binding's variable mViewModel and not a view, so it
 * yields whatever value that variable holds at the moment of the call.
 */
val CardStackBinding.viewModel get() = this.mViewModel

// fragment_like (LikeFragment)
val DashboardBinding2.btnGetPremium get() = this.firstToggleButton
val DashboardBinding2.btnGoPremium get() = this.secondToggleButton
val DashboardBinding2.btnKeepSending get() = this.thirdToggleButton
val DashboardBinding2.btnGetLikeSubscription get() = this.fourthToggleButton
val DashboardBinding2.clNoDataFound get() = this.bodyLayout
val DashboardBinding2.clNoGameChallengeFound get() = this.footerLayout
/**
 * This is a second ivProfilePic. In Java it is getIvProfilePic(DashboardBinding2), an overload
 * beside the CardStackBinding and CardImageBinding versions, and in Kotlin the receiver type picks
 * it.
 */
val DashboardBinding2.ivProfilePic get() = this.bannerImage
val DashboardBinding2.rcvGameActivity get() = this.listView
val DashboardBinding2.rcvLikes get() = this.secondListView
val DashboardBinding2.rcvMatches get() = this.thirdListView
/**
 * The three toggles map in the same order as the three lists above: game activity to
 * actionButtonOne and listView, likes to actionButtonTwo and secondListView, matches to
 * actionButtonThree and thirdListView.
 */
val DashboardBinding2.toggleGameActivity get() = this.actionButtonOne
val DashboardBinding2.toggleLikes get() = this.actionButtonTwo
val DashboardBinding2.toggleMatches get() = this.actionButtonThree

// activity_dashboard (DashboardAct) and its included dummy_spotlight
val MainActivityBinding.dummyLayout get() = this.toolbarBinding
val MainActivityBinding.walkthroughLayout get() = this.container
/**
 * The aliases from here on need a CardImageBinding receiver, because MainActivityBinding itself
 * carries none of these names.
 */
val CardImageBinding.feedMediaViewPager get() = this.photo
val CardImageBinding.ivLikedUser get() = this.container
val CardImageBinding.ivDislikedUser get() = this.card
val CardImageBinding.ivOptionMenu get() = this.playIcon
val CardImageBinding.ivProfilePic get() = this.thumbnail
val CardImageBinding.ivVerify get() = this.actionIcon
val CardImageBinding.tvName get() = this.label

// fragment_search (SearchFragment); its ranking toggles are the members secondButton,
// thirdButton and fourthButton
val FilterScreenBinding.advancedSearch get() = this.firstButton
val FilterScreenBinding.resetButton get() = this.headerText
val FilterScreenBinding.relationshipHeader get() = this.bottomPanel
/**
 * The education and relationship content map to leftPanel and rightPanel. Swapping these two lines
 * would swap which panel the screen treats as each section.
 */
val FilterScreenBinding.llEducationContent get() = this.leftPanel
val FilterScreenBinding.llRelationshipContent get() = this.rightPanel

// activity_report_profile (ReportProfileAct), by view id
val DashboardDescriptionBinding.rcvReportProfileMenu get() = this.recyclerView

// activity_profile (ProfileActivity), by view id
val DashboardFragmentBinding2.cardAudio get() = this.cardFirst
val DashboardFragmentBinding2.cardRvMyBasic get() = this.layoutBottom
val DashboardFragmentBinding2.constraintLayoutRoot get() = this.containerPrimary
val DashboardFragmentBinding2.errorInfoText get() = this.titleText
val DashboardFragmentBinding2.exoVideo get() = this.cardThird
val DashboardFragmentBinding2.exoVideoPlayer get() = this.playerView
val DashboardFragmentBinding2.ivPlaceholderProfileImage get() = this.avatarImage
/**
 * ivProfileImage resolves to viewPager, while ivPlaceholderProfileImage is avatarImage. Code that
 * reaches for the profile image therefore gets the pager slot.
 */
val DashboardFragmentBinding2.ivProfileImage get() = this.viewPager
val DashboardFragmentBinding2.tvAboutDesc get() = this.textFirst
val DashboardFragmentBinding2.tvAboutTitle get() = this.textSecond
val DashboardFragmentBinding2.tvMyBasicsHeader get() = this.textThird
val DashboardFragmentBinding2.tvMyThingsHeader get() = this.textFourth

// fragment_chat (ChatFragment), by view id
val DashboardBinding.cardNewMatch get() = this.actionsLayout
val DashboardBinding.rcvChats get() = this.matchesList
val DashboardBinding.rcvNewMatches get() = this.suggestionsList
val DashboardBinding.swipeRefresh get() = this.refreshLayout

// activity_select_city (SelectCityActivity), by view id
val SearchListBinding.rvLocation get() = this.resultsList

// activity_filter (FilterActivity), by view id
val ChatActionsBinding.recyclerView get() = this.listView

// activity_user_profile (UserProfileAct), by view id
val ProfileScreenBinding2.couponStartDate get() = this.captionView
val ProfileScreenBinding2.ivVerifyLogo get() = this.rightIcon
val ProfileScreenBinding2.paymentStatusContainer get() = this.frameContainer
val ProfileScreenBinding2.premiumFeaturesCard get() = this.bottomLayout
val ProfileScreenBinding2.premiumViewPager get() = this.pager
val ProfileScreenBinding2.tvTrustScore get() = this.footerText
val ProfileScreenBinding2.wormDotsIndicator get() = this.dotsIndicator

// coupon_fragment (CouponFragment), by view id
val ResultsListBinding.etCouponCode get() = this.queryField
val ResultsListBinding.loadingProgress get() = this.loadingBar

// fragment_fav_movie (FavMovieFrag), by view id
val ProfileEditBinding.edtFavMovieDesc get() = this.emailInput

// fragment_my_voice (MyVoiceFrag), by view id
val ProfileBinding.cardPlayVoice get() = this.cardView
val ProfileBinding.llExpandingPortion get() = this.contentLayout
val ProfileBinding.rvVoiceQue get() = this.recyclerView
val ProfileBinding.tvTabToRecord get() = this.subtitleText

// fragment_long_profile_interest (ZalveTroInterestFrag), by view id
val ProfileListBinding.rvInterestList get() = this.recyclerList
val ProfileListBinding.staticText get() = this.emptyTitle

// activity_add_video (AddVideoActivity), by view id
val ProfileScreenBinding.exoVideo get() = this.cardView
val ProfileScreenBinding.videoContainer get() = this.playerContainer
val ProfileScreenBinding.videoRoot get() = this.rootLayout

// fragment_college (CollegeFragment), by view id
val ProfileFormBinding2.etSelectState get() = this.passwordLayout
val ProfileFormBinding2.llNoDataFound get() = this.optionsLayout
val ProfileFormBinding2.loadingProgress get() = this.progressBar
val ProfileFormBinding2.rvSlug get() = this.recyclerView

// fragment_community (CommunityFrag), by view id
val ProfileEditBinding2.rvCommunityList get() = this.recyclerView
val ProfileEditBinding2.swipeRefresh get() = this.swipeRefreshLayout
val ProfileEditBinding2.tvNoDataFound get() = this.emptyText

// fragment_edit_profile_view (EditProfileViewFrag), by view id
val ProfileDetailsBinding.cardMyBasic get() = this.photoCard
val ProfileDetailsBinding.editProfileScrollView get() = this.scrollContainer
val ProfileDetailsBinding.edtMyBio get() = this.inputField
val ProfileDetailsBinding.exoVideo get() = this.videoCard
val ProfileDetailsBinding.rvImageViews get() = this.photoList
val ProfileDetailsBinding.tvTitle get() = this.counter
val ProfileDetailsBinding.tvTrackSubtitle get() = this.titleText
val ProfileDetailsBinding.voiceLayout get() = this.contentLayout

// fragment_my_profile_view (MyProfileViewFrag), by view id
val ProfileSummaryBinding.cardAudio get() = this.cardTwo
/**
 * The card numbers do not follow the order of the names: bio is cardOne, audio is cardTwo, and
 * exoVideo is cardSeven.
 */
val ProfileSummaryBinding.cardBio get() = this.cardOne
val ProfileSummaryBinding.cardInterest get() = this.cardThree
val ProfileSummaryBinding.cardLocation get() = this.cardFour
val ProfileSummaryBinding.cardMyBasic get() = this.cardFive
val ProfileSummaryBinding.cardMyThings get() = this.cardSix
val ProfileSummaryBinding.exoVideo get() = this.cardSeven
val ProfileSummaryBinding.exoVideoPlayer get() = this.videoPlayer
val ProfileSummaryBinding.flSlider get() = this.videoContainer
val ProfileSummaryBinding.ivProfileImage get() = this.avatar
val ProfileSummaryBinding.profileSlider get() = this.pager
val ProfileSummaryBinding.sliderIndecator get() = this.icon5

// fragment_slug_data (SlugDataFrag), by view id
val ProfileBinding6.tvNoDataFound get() = this.titleText

// fragment_star_sign (StarSignFrag), by view id
val ProfileFragmentBinding.rvStarSign get() = this.recyclerView
val ProfileFragmentBinding.tvNoDataFound get() = this.titleText

// activity_get_verify (GetVerifyAct), by view id
val PriceCardBinding.ivStaticImg get() = this.startImage
val PriceCardBinding.llImg get() = this.startLayout

// activity_verifaction (VerifactionAct), by view id
val ScrollCardsBinding.rootScrollView get() = this.scrollContainer

// activity_verify_otp (VerifyOtpAct), by view id
val ProfileBinding5.edt1 get() = this.nameText
val ProfileBinding5.edt2 get() = this.emailText
val ProfileBinding5.edt3 get() = this.phoneText
val ProfileBinding5.edt4 get() = this.addressText
val ProfileBinding5.edt5 get() = this.cityText
val ProfileBinding5.edt6 get() = this.zipText
/**
 * A screen that shows its timer through tvTimer writes to hintText.
 */
val ProfileBinding5.tvTimer get() = this.hintText
