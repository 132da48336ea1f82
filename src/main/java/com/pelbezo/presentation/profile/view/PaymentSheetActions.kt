package com.pelbezo.presentation.profile.view

import androidx.databinding.ViewDataBinding
import app.dashboard.PurchaseClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelbezo.presentation.profile.vm.ProfileVM

/**
 * The Google Play button of UserProfileAct's payment-method sheet (app.dashboard.DialogClickListener):
 * buys the plan picked on the plans sheet (subscriptionData) through the hub's BillingHelper, as
 * PurchaseClickListener's UserProfileAct branch does, and dismisses the sheet.
 */
fun ProfileVM.onDialogClick(activity: UserProfileAct, dialog: Pair<BottomSheetDialog, ViewDataBinding>) =
    PurchaseClickListener(activity, dialog, 1).onClick(null)
