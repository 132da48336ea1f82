package com.pelbezo.presentation.profile.view

import app.databinding.PagerBinding
import app.databinding.ProfileScreenBinding2
import app.databinding.ToolbarBinding

// The names UserProfileAct reads for views that the binding bases hold under other names (the
// slot each base field is bound to is the view the screen means), as in
// app/databinding/ScreenFieldNames.kt.

// activity_user_profile
internal val ProfileScreenBinding2.cvPlanBg get() = this.firstCard
internal val ProfileScreenBinding2.rlCouponLayout get() = this.fifthCard
internal val ProfileScreenBinding2.tvProfileCompleted get() = this.infoSix
internal val ProfileScreenBinding2.cvAppUpdate get() = this.contentLayout
internal val ProfileScreenBinding2.ivVerified get() = this.leftIcon

// its toolbar
internal val ToolbarBinding.ivSettings get() = this.iconEnd
internal val ToolbarBinding.ivBack get() = this.iconStart

// the plans sheet (subscription_bottom_dailog)
internal val PagerBinding.subscriptionTextSlider get() = this.viewPager
internal val PagerBinding.textSlider get() = this.leftArrow
internal val PagerBinding.textSliderIndecator get() = this.rightArrow
