@file:JvmName("ScreenFieldNames")

package app.databinding

// The names the screens read for views that the binding bases hold under other names
// (the slot each base field is bound to is the view the screen means).

// fragment_home_feed (HomeFeedFrag)
val CardStackBinding.cardStackView get() = cardStack
val CardStackBinding.profileGrid get() = optionsList
val CardStackBinding.loadMoreProgressbar get() = loadingBar
val CardStackBinding.loadingAnimation get() = animationView
val CardStackBinding.ivProfilePic get() = profileImage
val CardStackBinding.backButton get() = undoButton
val CardStackBinding.ivChangeGridType get() = boostButton
val CardStackBinding.planButton get() = likeButton
val CardStackBinding.filterButton get() = dislikeButton
val CardStackBinding.menuButton get() = superLikeButton
val CardStackBinding.viewModel get() = mViewModel

// fragment_like (LikeFragment)
val DashboardBinding2.btnGetPremium get() = firstToggleButton
val DashboardBinding2.btnGoPremium get() = secondToggleButton
val DashboardBinding2.btnKeepSending get() = thirdToggleButton
val DashboardBinding2.btnGetLikeSubscription get() = fourthToggleButton
val DashboardBinding2.clNoDataFound get() = bodyLayout
val DashboardBinding2.clNoGameChallengeFound get() = footerLayout
val DashboardBinding2.ivProfilePic get() = bannerImage
val DashboardBinding2.rcvGameActivity get() = listView
val DashboardBinding2.rcvLikes get() = secondListView
val DashboardBinding2.rcvMatches get() = thirdListView
val DashboardBinding2.toggleGameActivity get() = actionButtonOne
val DashboardBinding2.toggleLikes get() = actionButtonTwo
val DashboardBinding2.toggleMatches get() = actionButtonThree

// activity_dashboard (DashboardAct) and its included dummy_spotlight
val MainActivityBinding.dummyLayout get() = toolbarBinding
val MainActivityBinding.walkthroughLayout get() = container
val CardImageBinding.feedMediaViewPager get() = photo
val CardImageBinding.ivLikedUser get() = container
val CardImageBinding.ivDislikedUser get() = card
val CardImageBinding.ivOptionMenu get() = playIcon
val CardImageBinding.ivProfilePic get() = thumbnail
val CardImageBinding.ivVerify get() = actionIcon
val CardImageBinding.tvName get() = label

// fragment_search (SearchFragment); its ranking toggles are the members secondButton,
// thirdButton and fourthButton
val FilterScreenBinding.advancedSearch get() = firstButton
val FilterScreenBinding.resetButton get() = headerText
val FilterScreenBinding.relationshipHeader get() = bottomPanel
val FilterScreenBinding.llEducationContent get() = leftPanel
val FilterScreenBinding.llRelationshipContent get() = rightPanel

// activity_report_profile (ReportProfileAct), by view id
val DashboardDescriptionBinding.rcvReportProfileMenu get() = recyclerView

// activity_profile (ProfileActivity), by view id
val DashboardFragmentBinding2.cardAudio get() = cardFirst
val DashboardFragmentBinding2.cardRvMyBasic get() = layoutBottom
val DashboardFragmentBinding2.constraintLayoutRoot get() = containerPrimary
val DashboardFragmentBinding2.errorInfoText get() = titleText
val DashboardFragmentBinding2.exoVideo get() = cardThird
val DashboardFragmentBinding2.exoVideoPlayer get() = playerView
val DashboardFragmentBinding2.ivPlaceholderProfileImage get() = avatarImage
val DashboardFragmentBinding2.ivProfileImage get() = viewPager
val DashboardFragmentBinding2.tvAboutDesc get() = textFirst
val DashboardFragmentBinding2.tvAboutTitle get() = textSecond
val DashboardFragmentBinding2.tvMyBasicsHeader get() = textThird
val DashboardFragmentBinding2.tvMyThingsHeader get() = textFourth

// fragment_chat (ChatFragment), by view id
val DashboardBinding.cardNewMatch get() = actionsLayout
val DashboardBinding.rcvChats get() = matchesList
val DashboardBinding.rcvNewMatches get() = suggestionsList
val DashboardBinding.swipeRefresh get() = refreshLayout

// activity_select_city (SelectCityActivity), by view id
val SearchListBinding.rvLocation get() = resultsList

// activity_filter (FilterActivity), by view id
val ChatActionsBinding.recyclerView get() = recycler

// activity_user_profile (UserProfileAct), by view id
val ProfileScreenBinding2.couponStartDate get() = captionView
val ProfileScreenBinding2.ivVerifyLogo get() = rightIcon
val ProfileScreenBinding2.paymentStatusContainer get() = frameContainer
val ProfileScreenBinding2.premiumFeaturesCard get() = bottomLayout
val ProfileScreenBinding2.premiumViewPager get() = pager
val ProfileScreenBinding2.tvTrustScore get() = footerText
val ProfileScreenBinding2.wormDotsIndicator get() = dotsIndicator

// coupon_fragment (CouponFragment), by view id
val ResultsListBinding.etCouponCode get() = queryField
val ResultsListBinding.loadingProgress get() = loadingBar

// fragment_fav_movie (FavMovieFrag), by view id
val ProfileEditBinding.edtFavMovieDesc get() = emailInput

// fragment_my_voice (MyVoiceFrag), by view id
val ProfileBinding.cardPlayVoice get() = cardView
val ProfileBinding.llExpandingPortion get() = contentLayout
val ProfileBinding.rvVoiceQue get() = recyclerView
val ProfileBinding.tvTabToRecord get() = subtitleText

// fragment_long_profile_interest (ZalveTroInterestFrag), by view id
val ProfileListBinding.rvInterestList get() = recyclerList
val ProfileListBinding.staticText get() = emptyTitle

// activity_add_video (AddVideoActivity), by view id
val ProfileScreenBinding.exoVideo get() = cardView
val ProfileScreenBinding.videoContainer get() = playerContainer
val ProfileScreenBinding.videoRoot get() = rootLayout

// fragment_college (CollegeFragment), by view id
val ProfileFormBinding2.etSelectState get() = passwordLayout
val ProfileFormBinding2.llNoDataFound get() = optionsLayout
val ProfileFormBinding2.loadingProgress get() = progressBar
val ProfileFormBinding2.rvSlug get() = recyclerView

// fragment_community (CommunityFrag), by view id
val ProfileEditBinding2.rvCommunityList get() = recyclerView
val ProfileEditBinding2.swipeRefresh get() = swipeRefreshLayout
val ProfileEditBinding2.tvNoDataFound get() = emptyText

// fragment_edit_profile_view (EditProfileViewFrag), by view id
val ProfileDetailsBinding.cardMyBasic get() = photoCard
val ProfileDetailsBinding.editProfileScrollView get() = scrollContainer
val ProfileDetailsBinding.edtMyBio get() = inputField
val ProfileDetailsBinding.exoVideo get() = videoCard
val ProfileDetailsBinding.rvImageViews get() = photoList
val ProfileDetailsBinding.tvTitle get() = counter
val ProfileDetailsBinding.tvTrackSubtitle get() = titleText
val ProfileDetailsBinding.voiceLayout get() = contentLayout

// fragment_my_profile_view (MyProfileViewFrag), by view id
val ProfileSummaryBinding.cardAudio get() = cardTwo
val ProfileSummaryBinding.cardBio get() = cardOne
val ProfileSummaryBinding.cardInterest get() = cardThree
val ProfileSummaryBinding.cardLocation get() = cardFour
val ProfileSummaryBinding.cardMyBasic get() = cardFive
val ProfileSummaryBinding.cardMyThings get() = cardSix
val ProfileSummaryBinding.exoVideo get() = cardSeven
val ProfileSummaryBinding.exoVideoPlayer get() = videoPlayer
val ProfileSummaryBinding.flSlider get() = videoContainer
val ProfileSummaryBinding.ivProfileImage get() = avatar
val ProfileSummaryBinding.profileSlider get() = pager
val ProfileSummaryBinding.sliderIndecator get() = icon5

// fragment_slug_data (SlugDataFrag), by view id
val ProfileBinding6.tvNoDataFound get() = titleText

// fragment_star_sign (StarSignFrag), by view id
val ProfileFragmentBinding.rvStarSign get() = recyclerView
val ProfileFragmentBinding.tvNoDataFound get() = titleText

// activity_get_verify (GetVerifyAct), by view id
val PriceCardBinding.ivStaticImg get() = startImage
val PriceCardBinding.llImg get() = startLayout

// activity_verifaction (VerifactionAct), by view id
val ScrollCardsBinding.rootScrollView get() = scrollContainer

// activity_verify_otp (VerifyOtpAct), by view id
val ProfileBinding5.edt1 get() = nameText
val ProfileBinding5.edt2 get() = emailText
val ProfileBinding5.edt3 get() = phoneText
val ProfileBinding5.edt4 get() = addressText
val ProfileBinding5.edt5 get() = cityText
val ProfileBinding5.edt6 get() = zipText
val ProfileBinding5.tvTimer get() = hintText
