package com.pelbezo.presentation.profile.view.myprofileview

import com.pelbezo.presentation.base.BaseAct
import com.pelbezo.presentation.base.BaseFrag
import com.pelbezo.presentation.base.BaseVM

// The screens of this package read their view model as getViewModel(); the bases hold it as the
// property viewModel, which each screen overrides with its own.

internal fun <VM : BaseVM> BaseFrag<*, VM>.getViewModel(): VM = viewModel!!

internal fun <VM : BaseVM> BaseAct<*, VM>.getViewModel(): VM = viewModel!!
